/*
 * Click listener for a confirm button. It calls proceed on the PermissionRequest it was given; the
 * activity reference is only stored.
 */
package com.alreno.shopingmall.ui.user.distribution;

import android.view.View;

class ScanPictureConfirmClickListener implements View.OnClickListener {

    final ScanPictureQRCodeActivity activity;
    final lib.devkit.core.common.util.PermissionRequest dialog;

    ScanPictureConfirmClickListener(ScanPictureQRCodeActivity activity, lib.devkit.core.common.util.PermissionRequest dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.proceed();
    }
}
