package com.alreno.shopingmall.ui.user.login;

import android.content.Context;

import com.alreno.shopingmall.api.request.ApiErrorCallback;

class RegisterStep1FailureCallback
    extends ApiErrorCallback
{

    final RegisterStep1Activity activity;

    RegisterStep1FailureCallback(RegisterStep1Activity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    /**
     * Errors go straight to ApiErrorCallback's handling with nothing added.
     */
    @Override
    public void onError(int statusCode, String message) {
        super.onError(statusCode, message);
    }

}
