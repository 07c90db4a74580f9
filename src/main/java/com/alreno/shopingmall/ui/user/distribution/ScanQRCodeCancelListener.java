package com.alreno.shopingmall.ui.user.distribution;

import android.view.View;

class ScanQRCodeCancelListener implements View.OnClickListener {
    final ScanQRCodeActivity activity;
    final d.k.a.a.h.k_2.a_2 dialog;

    ScanQRCodeCancelListener(ScanQRCodeActivity activity, d.k.a.a.h.k_2.a_2 dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The click only cancels the dialog and does nothing to the activity.
        dialog.cancel();
    }
}
