/*
 * Click listener that passes every click to the detail activity's actionClicked handler.
 */
package com.alreno.shopingmall.ui.goods;

import android.view.View;

class GoodsDetailActionListener implements View.OnClickListener {
    final GoodsDetailActivity_ activity;

    GoodsDetailActionListener(GoodsDetailActivity_ activity) {
        this.activity = activity;
    }

    public void onClick(View paramView) {
        this.activity.actionClicked();
    }
}
