package com.alreno.shopingmall.ui.user.login;

import android.view.View;

class RegisterStep2ScanQRCodeClickListener
    implements android.view.View.OnClickListener
{

    final RegisterStep2Activity_ activity;

    RegisterStep2ScanQRCodeClickListener(RegisterStep2Activity_ activity) {
        this.activity = activity;
    }

    /**
     * Any click forwards to onScanQRCodeClick(); the clicked view is ignored.
     */
    @Override
    public void onClick(View view) {
        activity.onScanQRCodeClick();
    }

}
