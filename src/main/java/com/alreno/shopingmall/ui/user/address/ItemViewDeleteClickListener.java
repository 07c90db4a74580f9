/*
 * Click handler that forwards any click on its view to the address row's onDeleteClick method.
 */
package com.alreno.shopingmall.ui.user.address;

import android.view.View;

class ItemViewDeleteClickListener implements View.OnClickListener {

    final AddressListItemView_ itemView;

    ItemViewDeleteClickListener(AddressListItemView_ itemView) {
        this.itemView = itemView;
    }

    @Override
    public void onClick(View v) {
        itemView.onDeleteClick();
    }
}
