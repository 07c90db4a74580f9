/*
 * Applies a plus/reduce control's new count to the product's pack size, puts that product back on
 * the cart item, and reports the item to the row's change listener when one is set.
 */
package com.alreno.shopingmall.ui.shoppingCart;

import com.alreno.shopingmall.model.CartItem;
import com.alreno.shopingmall.model.Goods;
import com.alreno.shopingmall.ui.view.PlusReduceView;

class CartQuantityListener implements PlusReduceView.OnPlusReduceListener {
    final ShoppingItemView itemView;
    final Goods product;
    final CartItem cartItem;

    CartQuantityListener(ShoppingItemView itemView, Goods product, CartItem cartItem) {
        this.itemView = itemView;
        this.product = product;
        this.cartItem = cartItem;
    }

    @Override
    public void onValueChanged(int newValue) {
        // The new value is stored as given, and no range check happens here.
        this.product.setPackSize(newValue);
        this.cartItem.setGoods(this.product);
        if (this.itemView.itemChangeListener != null) {
            this.itemView.itemChangeListener.onItemChanged(this.cartItem);
        }
    }
}
