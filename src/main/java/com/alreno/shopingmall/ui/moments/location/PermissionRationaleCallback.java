/*
 * PermissionRequest for the rationale dialog: proceed asks again for the activity's location
 * permissions with request code 1, which onRequestPermissionsResult handles, and cancel does
 * nothing.
 */
package com.alreno.shopingmall.ui.moments.location;

import android.support.v4.app.ActivityCompat;

import lib.devkit.core.common.util.PermissionRequest;

class PermissionRationaleCallback implements PermissionRequest {

    final ChooseLocationActivity activity;

    PermissionRationaleCallback(ChooseLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void proceed() {
        ActivityCompat.requestPermissions(activity, activity.locationPermissions, 1);
    }

    @Override
    public void cancel() {
    }
}
