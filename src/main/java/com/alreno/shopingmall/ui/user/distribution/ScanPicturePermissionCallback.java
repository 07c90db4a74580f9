/*
 * Permission request for the picture-scan screen. proceed asks the system for the activity's
 * permissions, and cancel closes the activity.
 */
package com.alreno.shopingmall.ui.user.distribution;

import android.support.v4.app.ActivityCompat;

class ScanPicturePermissionCallback implements lib.devkit.core.common.util.PermissionRequest {

    final ScanPictureQRCodeActivity activity;

    ScanPicturePermissionCallback(ScanPictureQRCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void proceed() {
        // The outcome arrives in the activity's onRequestPermissionsResult with request code 1.
        ActivityCompat.requestPermissions(activity, activity.permissions, 1);
    }

    @Override
    public void cancel() {
        activity.finish();
    }
}
