/*
 * Click handler that forwards any click on its view to the address list's addAddress method.
 */
package com.alreno.shopingmall.ui.user.address;

import android.view.View;

class AddClickListener implements View.OnClickListener {

    final AddressListsActivity_ activity;

    AddClickListener(AddressListsActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.addAddress();
    }
}
