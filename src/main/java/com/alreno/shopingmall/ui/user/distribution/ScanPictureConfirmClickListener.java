package com.alreno.shopingmall.ui.user.distribution;

import android.view.View;

class ScanPictureConfirmClickListener implements View.OnClickListener {

    final ScanPictureQRCodeActivity activity;
    final d.k.a.a.h.k_2.a_2 dialog;

    ScanPictureConfirmClickListener(ScanPictureQRCodeActivity activity, d.k.a.a.h.k_2.a_2 dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.a();
    }
}
