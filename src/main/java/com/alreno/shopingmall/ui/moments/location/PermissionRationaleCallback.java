package com.alreno.shopingmall.ui.moments.location;

import android.support.v4.app.ActivityCompat;

import d.k.a.a.h.k_2;

class PermissionRationaleCallback implements k_2.a_2 {

    final ChooseLocationActivity activity;

    PermissionRationaleCallback(ChooseLocationActivity activity) {
        this.activity = activity;
    }

    /**
     * Request code 1 must match the one checked in
     * ChooseLocationActivity.onRequestPermissionsResult.
     */
    @Override
    public void a() {
        ActivityCompat.requestPermissions(activity, activity.locationPermissions, 1);
    }

    /**
     * Declining leaves locating unstarted, so the list never loads.
     */
    @Override
    public void cancel() {
    }
}
