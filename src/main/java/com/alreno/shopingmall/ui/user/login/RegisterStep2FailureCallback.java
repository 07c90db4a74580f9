/*
 * Error callback for the second registration step's request that also clears
 * RegisterStep2Activity's progress dialog.
 */
package com.alreno.shopingmall.ui.user.login;

import android.content.Context;

import com.alreno.shopingmall.api.request.ApiErrorCallback;

class RegisterStep2FailureCallback
    extends ApiErrorCallback
{

    final RegisterStep2Activity activity;

    RegisterStep2FailureCallback(RegisterStep2Activity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onError(int statusCode, String message) {
        // Base handling runs first and the dialog is dismissed afterwards, the reverse of
        // LoginFailureCallback's order.
        super.onError(statusCode, message);
        activity.dismissProgress();
    }

}
