/*
 * Copies a row checkbox's state into its cart item, then tells the row's change listener, if one
 * is set, so the cart can react to the new selection.
 */
package com.alreno.shopingmall.ui.shoppingCart;

import android.widget.CompoundButton;

import com.alreno.shopingmall.model.CartItem;

class CartItemCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final ShoppingItemView itemView;
    final CartItem cartItem;

    CartItemCheckedListener(ShoppingItemView itemView, CartItem cartItem) {
        this.itemView = itemView;
        this.cartItem = cartItem;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // This is stored before the listener is notified, so the listener sees the new flag.
        this.cartItem.setChecked(isChecked);
        if (this.itemView.itemChangeListener != null) {
            this.itemView.itemChangeListener.onItemChanged(this.cartItem);
        }
    }
}
