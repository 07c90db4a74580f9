/*
 * Click handler that forwards any click on its view to the address row's onEditClick method.
 */
package com.alreno.shopingmall.ui.user.address;

import android.view.View;

class ItemViewEditClickListener implements View.OnClickListener {

    final AddressListItemView_ itemView;

    ItemViewEditClickListener(AddressListItemView_ itemView) {
        this.itemView = itemView;
    }

    @Override
    public void onClick(View v) {
        itemView.onEditClick();
    }
}
