/*
 * Click listener that passes every click to the detail activity's onButtonClick handler.
 */
package com.alreno.shopingmall.ui.goods;

import android.view.View;

class GoodsDetailButtonListener implements View.OnClickListener {
    final GoodsDetailActivity activity;

    GoodsDetailButtonListener(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    public void onClick(View paramView) {
        this.activity.onButtonClick();
    }
}
