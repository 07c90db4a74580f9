/*
 * Click listener that passes every click to the activity through its static access$1900 entry
 * point.
 */
package com.alreno.shopingmall.ui.goods;

import android.view.View;

class GoodsDetailClickListener implements View.OnClickListener {
    final GoodsDetailActivity activity;

    GoodsDetailClickListener(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    public void onClick(View paramView) {
        GoodsDetailActivity.access$1900(this.activity);
    }
}
