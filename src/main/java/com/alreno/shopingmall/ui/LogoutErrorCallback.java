/*
 * Error path of the logout request; like the success path, it hides the progress dialog and calls
 * onLogoutComplete.
 */
package com.alreno.shopingmall.ui;

import android.content.Context;

import com.alreno.shopingmall.api.request.ApiErrorCallback;

class LogoutErrorCallback extends ApiErrorCallback {

    final SettingActivity activity;

    LogoutErrorCallback(SettingActivity contactsActivity, Context context) {
        super(context);
        activity = contactsActivity;

    }

    @Override
    public void onError(int statusCode, String msg) {
        // statusCode and msg are ignored, so a failed request still ends in onLogoutComplete.
        activity.dismissProgress();
        activity.onLogoutComplete();
    }
}
