/*
 * Click listener that forwards a click to proceed on the held PermissionRequest;
 * ScanQRCodeCancelListener is its counterpart and calls cancel.
 */
package com.alreno.shopingmall.ui.user.distribution;

import android.view.View;

class ScanQRCodeConfirmListener implements View.OnClickListener {
    final ScanQRCodeActivity activity;
    final lib.devkit.core.common.util.PermissionRequest dialog;

    ScanQRCodeConfirmListener(ScanQRCodeActivity activity, lib.devkit.core.common.util.PermissionRequest dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.proceed();
    }
}
