package com.alreno.shopingmall.ui.user.login;

import android.view.View;

class LoginSecondClickListener
    implements android.view.View.OnClickListener
{

    final LoginActivity_ activity;

    LoginSecondClickListener(LoginActivity_ activity) {
        this.activity = activity;
    }

    /**
     * Any click forwards to loginByWeibo(); the clicked view is ignored.
     */
    @Override
    public void onClick(View view) {
        activity.loginByWeibo();
    }

}
