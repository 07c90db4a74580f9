/*
 * Error callback whose onError only forwards to ApiErrorCallback's default handling. It does not
 * touch the activity's progress indicator or any screen state.
 */
package com.alreno.shopingmall.ui.integral;

import android.content.Context;

import com.alreno.shopingmall.api.request.ApiErrorCallback;

class ConfirmIntegralRequestErrorHandler extends ApiErrorCallback
{

    final ConfirmIntegralOrderActivity activity;

    @Override
    public void onError(int i, String s)
    {
        super.onError(i, s);
    }

    ConfirmIntegralRequestErrorHandler(ConfirmIntegralOrderActivity confirmintegralorderactivity, Context context)
    {
        super(context);
        activity = confirmintegralorderactivity;
    }
}
