/*
 * Error callback for the first registration step's request; it keeps ApiErrorCallback's handling
 * of the status code and message and also clears RegisterStep1Activity's progress dialog.
 */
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
     * After ApiErrorCallback's handling the progress dialog is dismissed.
     */
    @Override
    public void onError(int statusCode, String message) {
        super.onError(statusCode, message);
        activity.dismissProgress();
    }

}
