/*
 * Permission request for the QR scan screen. proceed asks the system for the activity's
 * permissions with request code 1; cancel does nothing, so the activity stays open.
 */
package com.alreno.shopingmall.ui.user.distribution;

import android.support.v4.app.ActivityCompat;

class ScanQRCodePermissionCallback implements lib.devkit.core.common.util.PermissionRequest {

    final ScanQRCodeActivity activity;

    ScanQRCodePermissionCallback(ScanQRCodeActivity activity) {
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
