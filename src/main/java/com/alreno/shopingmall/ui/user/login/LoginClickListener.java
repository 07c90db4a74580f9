/*
 * Click handler that forwards any click to LoginActivity_.login, ignoring the clicked view.
 */
package com.alreno.shopingmall.ui.user.login;

import android.view.View;

class LoginClickListener
    implements android.view.View.OnClickListener
{

    final LoginActivity_ activity;

    LoginClickListener(LoginActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.login();
    }

}
