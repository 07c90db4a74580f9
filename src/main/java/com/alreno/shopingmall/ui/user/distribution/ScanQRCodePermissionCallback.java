package com.alreno.shopingmall.ui.user.distribution;

import android.support.v4.app.ActivityCompat;

class ScanQRCodePermissionCallback implements d.k.a.a.h.k_2.a_2 {

    final ScanQRCodeActivity activity;

    ScanQRCodePermissionCallback(ScanQRCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        ActivityCompat.requestPermissions(activity, activity.permissions, 1);
    }

    /**
     * Declining does nothing, so the scanner screen stays open.
     */
    @Override
    public void cancel() {

    }
}
