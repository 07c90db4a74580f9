package com.alreno.shopingmall.ui.shoppingCart;

import android.view.View;

/**
 * Forwards clicks to the activity's delete handler; the clicked view is ignored.
 */
class CartDeleteActionListener implements View.OnClickListener {
    final ShoppingCartActivity_ activity;

    CartDeleteActionListener(ShoppingCartActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onDeleteClick();
    }
}
