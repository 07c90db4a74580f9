/*
 * Error callback for the confirm-order request. It closes the activity's progress indicator before
 * running ApiErrorCallback's default handling, so the indicator does not stay up after a failure.
 */
package com.alreno.shopingmall.ui.integral;

import android.content.Context;

import com.alreno.shopingmall.api.request.ApiErrorCallback;

class ConfirmIntegralDismissErrorHandler extends ApiErrorCallback
{

    final ConfirmIntegralOrderActivity activity;

    @Override
    public void onError(int i, String s)
    {
        activity.dismissProgress();
        super.onError(i, s);
    }

    ConfirmIntegralDismissErrorHandler(ConfirmIntegralOrderActivity confirmintegralorderactivity, Context context)
    {
        super(context);
        activity = confirmintegralorderactivity;
    }
}
