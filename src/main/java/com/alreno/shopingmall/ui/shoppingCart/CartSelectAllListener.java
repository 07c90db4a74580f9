/*
 * Passes a select-all checkbox change, together with the checkbox itself, to the cart activity's
 * shared check handler.
 */
package com.alreno.shopingmall.ui.shoppingCart;

import android.widget.CompoundButton;

class CartSelectAllListener implements CompoundButton.OnCheckedChangeListener {
    final ShoppingCartActivity_ activity;

    CartSelectAllListener(ShoppingCartActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The per-item listener calls this same handler, so both routes share one entry point.
        this.activity.onCheckedChange(isChecked, buttonView);
    }
}
