/*
 * Passes an item checkbox change, together with the checkbox itself, to the activity check handler
 * that the select-all listener also calls.
 */
package com.alreno.shopingmall.ui.shoppingCart;

import android.widget.CompoundButton;

class CartSelectItemListener implements CompoundButton.OnCheckedChangeListener {
    final ShoppingCartActivity_ activity;

    CartSelectItemListener(ShoppingCartActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Both the new state and the source button are forwarded unchanged.
        this.activity.onCheckedChange(isChecked, buttonView);
    }
}
