/*
 * Click handler that forwards any click to LoginActivity_.loginByQQ, ignoring which view was
 * clicked.
 */
package com.alreno.shopingmall.ui.user.login;

import android.view.View;

class LoginByQQClickListener
    implements android.view.View.OnClickListener
{

    final LoginActivity_ activity;

    LoginByQQClickListener(LoginActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.loginByQQ();
    }

}
