package com.alreno.shopingmall.ui.user.login;

import android.view.View;

class RegisterStep2RegisterClickListener
    implements android.view.View.OnClickListener
{

    final RegisterStep2Activity_ activity;

    RegisterStep2RegisterClickListener(RegisterStep2Activity_ activity) {
        this.activity = activity;
    }

    /**
     * Any click forwards to onRegisterClick(); the clicked view is ignored.
     */
    @Override
    public void onClick(View view) {
        activity.onRegisterClick();
    }

}
