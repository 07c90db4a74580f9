/*
 * Click handler that forwards any click to LoginActivity_.forgetPassword, ignoring which view was
 * clicked.
 */
package com.alreno.shopingmall.ui.user.login;

import android.view.View;

class ForgetPasswordClickListener
    implements android.view.View.OnClickListener
{

    final LoginActivity_ activity;

    ForgetPasswordClickListener(LoginActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.forgetPassword();
    }

}
