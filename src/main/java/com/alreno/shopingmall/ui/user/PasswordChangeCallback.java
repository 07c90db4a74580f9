/*
 * Runs after a password change succeeds: it shows a toast, replaces the screen stack with the main
 * screen and the login screen, logs the user out through MyApplication, and closes the password
 * form.
 */
package com.alreno.shopingmall.ui.user;

import android.content.Intent;

import com.alreno.shopingmall.MyApplication;
import com.alreno.shopingmall.ui.MainActivity_;
import com.alreno.shopingmall.ui.user.login.LoginActivity_;

class PasswordChangeCallback
        implements com.android.volley.Response.Listener<Void> {

    final UpdatePasswordActivity activity;

    PasswordChangeCallback(UpdatePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Void param) {
        activity.showToast("密码修改成功，请重新登录");
        // main screen on a cleared task, login screen on top of it
        Intent[] intents = {MainActivity_.intentBuilder(activity).flags(67141632).get(),
                LoginActivity_.builder(activity).get()};
        activity.startActivities(intents);
        MyApplication.getInstance().logout();
        // Closes the password form once the new screens have been started and the session dropped.
        activity.finish();
    }

}
