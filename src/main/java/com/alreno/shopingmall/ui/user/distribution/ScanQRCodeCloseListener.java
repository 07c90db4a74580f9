/*
 * Click listener that closes the scan screen by finishing the held ScanQRCodeActivity.
 */
package com.alreno.shopingmall.ui.user.distribution;

import android.view.View;

class ScanQRCodeCloseListener implements View.OnClickListener {
    final ScanQRCodeActivity activity;

    ScanQRCodeCloseListener(ScanQRCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
