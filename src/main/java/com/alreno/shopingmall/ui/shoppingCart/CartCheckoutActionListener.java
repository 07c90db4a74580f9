package com.alreno.shopingmall.ui.shoppingCart;

import android.view.View;

/**
 * Forwards clicks to the checkout handler, dropping the clicked view.
 */
class CartCheckoutActionListener implements View.OnClickListener {
    final ShoppingCartActivity_ activity;

    CartCheckoutActionListener(ShoppingCartActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onCheckoutClick();
    }
}
