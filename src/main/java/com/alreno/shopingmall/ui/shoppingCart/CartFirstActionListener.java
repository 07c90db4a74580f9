package com.alreno.shopingmall.ui.shoppingCart;

import android.view.View;

/**
 * Forwards clicks to the activity's first-action handler; the clicked view is ignored.
 */
class CartFirstActionListener implements View.OnClickListener {
    final ShoppingCartActivity_ activity;

    CartFirstActionListener(ShoppingCartActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onFirstActionClick();
    }
}
