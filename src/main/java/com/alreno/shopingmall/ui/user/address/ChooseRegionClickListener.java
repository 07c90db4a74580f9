/*
 * Click handler that forwards any click on its view to the add-address screen's chooseRegion
 * method.
 */
package com.alreno.shopingmall.ui.user.address;

import android.view.View;

class ChooseRegionClickListener implements View.OnClickListener {

    final AddAddressActivity_ activity;

    ChooseRegionClickListener(AddAddressActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.chooseRegion();
    }
}
