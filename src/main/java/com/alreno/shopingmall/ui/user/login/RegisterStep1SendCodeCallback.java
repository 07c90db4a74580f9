/*
 * When the verification code request succeeds, hides the progress dialog and opens
 * RegisterStep2Activity_ carrying the mobile number.
 */
package com.alreno.shopingmall.ui.user.login;

import java.util.Map;

class RegisterStep1SendCodeCallback
    implements com.android.volley.Response.Listener<Map<String, Object>>
{

    final RegisterStep1Activity activity;
    /**
     * Number captured when the request is made, passed on as the mobile extra to step 2.
     */
    final String mobile;

    RegisterStep1SendCodeCallback(RegisterStep1Activity activity, String mobile) {
        this.activity = activity;
        this.mobile = mobile;
    }

    @Override
    public void onResponse(Map<String, Object> map) {
        activity.dismissProgress();
        RegisterStep2Activity_
            .intentBuilder(activity).mobile(mobile).start();
    }

}
