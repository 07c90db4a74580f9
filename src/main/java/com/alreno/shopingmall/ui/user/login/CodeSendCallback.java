/*
 * Handles a successful code-send request for SendCodeActivity: hides the progress dialog, starts
 * the resend countdown, then notifies the activity.
 */
package com.alreno.shopingmall.ui.user.login;

import java.util.Map;

class CodeSendCallback implements com.android.volley.Response.Listener<Map<String, Object>> {

    final SendCodeActivity activity;

    CodeSendCallback(SendCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Map<String, Object> map) {
        activity.dismissProgress();
        activity.startCountDown();
        activity.onCodeSent();
    }

}
