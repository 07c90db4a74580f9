/*
 * On a successful registration response, hides the progress dialog, shows a success toast and logs
 * the returned User in through MyApplication.
 */
package com.alreno.shopingmall.ui.user.login;

import com.alreno.shopingmall.MyApplication;
import com.alreno.shopingmall.model.User;

class RegisterStep2SuccessCallback
    implements com.android.volley.Response.Listener<User>
{

    final RegisterStep2Activity activity;

    RegisterStep2SuccessCallback(RegisterStep2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(User user) {
        activity.dismissProgress();
        activity.showToast("注册成功");
        // Unlike LoginSuccessCallback, the activity is not finished here.
        MyApplication.getInstance().login(user);
    }

}
