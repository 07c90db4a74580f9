package com.alreno.shopingmall.ui.user.distribution;

import android.view.View;

class ScanQRCodeConfirmListener implements View.OnClickListener {
    final ScanQRCodeActivity activity;
    final d.k.a.a.h.k_2.a_2 dialog;

    ScanQRCodeConfirmListener(ScanQRCodeActivity activity, d.k.a.a.h.k_2.a_2 dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Confirming is left entirely to the dialog; the activity is not touched here.
        dialog.a();
    }
}
