/*
 * Click handler that forwards any click on its view to the add-address screen's save method.
 */
package com.alreno.shopingmall.ui.user.address;

import android.view.View;

class SaveClickListener implements View.OnClickListener {

    final AddAddressActivity_ activity;

    SaveClickListener(AddAddressActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.save();
    }
}
