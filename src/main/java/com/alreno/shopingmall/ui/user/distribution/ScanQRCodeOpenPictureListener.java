/*
 * Click listener that opens ScanPictureQRCodeActivity for a result with request code 1. A picked
 * path comes back in the "imagePath" extra.
 */
package com.alreno.shopingmall.ui.user.distribution;

import android.content.Intent;
import android.view.View;

class ScanQRCodeOpenPictureListener implements View.OnClickListener {

    final ScanQRCodeActivity activity;

    ScanQRCodeOpenPictureListener(ScanQRCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, ScanPictureQRCodeActivity.class);
        activity.startActivityForResult(intent, 1);
    }
}
