/*
 * Click listener that passes every click to the detail activity's shareClicked handler.
 */
package com.alreno.shopingmall.ui.goods;

import android.view.View;

class GoodsDetailShareListener implements View.OnClickListener {
    final GoodsDetailActivity_ activity;

    GoodsDetailShareListener(GoodsDetailActivity_ activity) {
        this.activity = activity;
    }

    public void onClick(View paramView) {
        this.activity.shareClicked();
    }
}
