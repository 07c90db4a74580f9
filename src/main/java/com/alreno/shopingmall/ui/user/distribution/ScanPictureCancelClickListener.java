/*
 * Click listener for a cancel button. It calls cancel on the PermissionRequest it was given; the
 * activity reference is only stored.
 */
package com.alreno.shopingmall.ui.user.distribution;

import android.view.View;

class ScanPictureCancelClickListener implements View.OnClickListener {

    final ScanPictureQRCodeActivity activity;
    final lib.devkit.core.common.util.PermissionRequest dialog;

    ScanPictureCancelClickListener(ScanPictureQRCodeActivity activity, lib.devkit.core.common.util.PermissionRequest dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }
}
