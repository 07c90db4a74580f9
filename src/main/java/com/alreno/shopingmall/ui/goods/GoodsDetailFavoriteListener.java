/*
 * Click listener that passes every click to the detail activity's favoriteClicked handler.
 */
package com.alreno.shopingmall.ui.goods;

import android.view.View;

class GoodsDetailFavoriteListener implements View.OnClickListener {
    final GoodsDetailActivity_ activity;

    GoodsDetailFavoriteListener(GoodsDetailActivity_ activity) {
        this.activity = activity;
    }

    public void onClick(View paramView) {
        this.activity.favoriteClicked();
    }
}
