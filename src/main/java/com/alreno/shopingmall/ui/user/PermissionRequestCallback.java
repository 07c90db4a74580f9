/*
 * PermissionRequest whose proceed() asks the system for activity.permissions with request code 1,
 * so the answer reaches the activity's onRequestPermissionsResult with that code; cancel() does
 * nothing.
 */
package com.alreno.shopingmall.ui.user;

import android.support.v4.app.ActivityCompat;

class PermissionRequestCallback implements lib.devkit.core.common.util.PermissionRequest {

    final ProfileActivity activity;

    PermissionRequestCallback(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void proceed() {
        ActivityCompat.requestPermissions(activity, activity.permissions, 1);
    }

    @Override
    public void cancel() {

    }
}
