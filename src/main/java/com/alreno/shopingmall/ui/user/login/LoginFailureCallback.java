/*
 * Error callback for the login request that adds dismissal of LoginActivity's progress dialog to
 * ApiErrorCallback's handling.
 */
package com.alreno.shopingmall.ui.user.login;

import android.content.Context;

import com.alreno.shopingmall.api.request.ApiErrorCallback;

class LoginFailureCallback
    extends ApiErrorCallback
{

    final LoginActivity activity;

    LoginFailureCallback(LoginActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onError(int statusCode, String message) {
        // The dialog is dismissed before delegating the same status code and message to the base
        // class.
        activity.dismissProgress();
        super.onError(statusCode, message);
    }

}
