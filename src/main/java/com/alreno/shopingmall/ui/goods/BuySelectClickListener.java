/*
 * Click listener that passes every click on its view to the buy-selection view's onCloseClicked
 * handler.
 */
package com.alreno.shopingmall.ui.goods;

import android.view.View;

class BuySelectClickListener implements View.OnClickListener
{
    final BuySelectGoodsView_ view;

    BuySelectClickListener(BuySelectGoodsView_ view)
    {
        this.view = view;
    }

    public void onClick(View paramView)
    {
        this.view.onCloseClicked();
    }
}
