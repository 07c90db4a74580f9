/*
 * Click listener that forwards a click to cancel on the held PermissionRequest;
 * ScanQRCodeConfirmListener is its counterpart and calls proceed.
 */
package com.alreno.shopingmall.ui.user.distribution;

import android.view.View;

class ScanQRCodeCancelListener implements View.OnClickListener {
    final ScanQRCodeActivity activity;
    final lib.devkit.core.common.util.PermissionRequest dialog;

    ScanQRCodeCancelListener(ScanQRCodeActivity activity, lib.devkit.core.common.util.PermissionRequest dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }
}
