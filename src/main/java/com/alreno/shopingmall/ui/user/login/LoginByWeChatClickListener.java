/*
 * Click handler that forwards any click to LoginActivity_.loginByWeChat, ignoring which view was
 * clicked.
 */
package com.alreno.shopingmall.ui.user.login;

import android.view.View;

class LoginByWeChatClickListener
    implements android.view.View.OnClickListener
{

    final LoginActivity_ activity;

    LoginByWeChatClickListener(LoginActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.loginByWeChat();
    }

}
