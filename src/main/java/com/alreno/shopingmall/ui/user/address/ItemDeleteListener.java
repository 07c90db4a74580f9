/*
 * Forwards a click to the row listener's onDelete with the row's address; nothing happens while no
 * listener is set.
 */
package com.alreno.shopingmall.ui.user.address;

import android.view.View;

class ItemDeleteListener implements View.OnClickListener {

    final AddressListItemView itemView;

    ItemDeleteListener(AddressListItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    public void onClick(View v) {
        if (itemView.listener != null) {
            itemView.listener.onDelete(itemView.address);
        }
    }
}
