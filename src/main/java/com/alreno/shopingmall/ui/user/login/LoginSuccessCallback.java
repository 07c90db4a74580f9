/*
 * On a successful login response, hides the progress dialog, hands the returned User to the
 * MyApplication instance and closes the login screen.
 */
package com.alreno.shopingmall.ui.user.login;

import com.alreno.shopingmall.MyApplication;
import com.alreno.shopingmall.model.User;

class LoginSuccessCallback
    implements com.android.volley.Response.Listener<User>
{

    final LoginActivity activity;

    LoginSuccessCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(User user) {
        activity.dismissProgress();
        MyApplication.getInstance().login(user);
        // finish() runs after login(user), so the user is recorded before the activity goes away.
        activity.finish();
    }

}
