/*
 * Click listener for the cancel button of the location-permission rationale dialog that
 * ChooseLocationActivity shows; each click calls cancel() on the PermissionRequest it was given.
 */
package com.alreno.shopingmall.ui.moments.location;

import android.view.View;

import lib.devkit.core.common.util.PermissionRequest;

class CancelClickListener implements View.OnClickListener {

    final ChooseLocationActivity activity;
    final PermissionRequest callback;

    CancelClickListener(ChooseLocationActivity activity, PermissionRequest callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        callback.cancel();
    }
}
