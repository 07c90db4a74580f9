package com.alreno.shopingmall.ui.user.login;

import android.view.View;

class LoginByWeiboClickListener
    implements android.view.View.OnClickListener
{

    final LoginActivity_ activity;

    LoginByWeiboClickListener(LoginActivity_ activity) {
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
