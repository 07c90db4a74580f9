/*
 * Click handler for an address row's default check box: a checked box marks the row's address as
 * default and reports it to the row listener.
 */
package com.alreno.shopingmall.ui.user.address;

import android.view.View;

import com.orhanobut.logger.Logger;

class ItemDefaultCheckListener implements View.OnClickListener {

    final AddressListItemView itemView;

    ItemDefaultCheckListener(AddressListItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    public void onClick(View v) {
        boolean checked = itemView.checkBox.isChecked();
        // An unchecked box is checked again and nothing is sent, so a tap cannot clear the
        // default.
        if (!checked) {
            itemView.checkBox.setChecked(true);
            return;
        }
        itemView.checkBox.setChecked(checked);
        if (itemView.listener != null) {
            itemView.address.setFlagged(checked);
            Logger.d("address " + itemView.address.getId() + ", default:" + checked);
            itemView.listener.onDefaultChanged(itemView.address);
        }
    }
}
