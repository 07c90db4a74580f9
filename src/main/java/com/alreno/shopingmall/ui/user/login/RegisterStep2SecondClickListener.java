package com.alreno.shopingmall.ui.user.login;

import android.view.View;

class RegisterStep2SecondClickListener
    implements android.view.View.OnClickListener
{

    final RegisterStep2Activity_ activity;

    RegisterStep2SecondClickListener(RegisterStep2Activity_ activity) {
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
