/*
 * Handles a failed area-user request for AreaUserActivity: after the base error handling it hides
 * the activity's progress bar and passes the failure message to the activity's adapter.
 */
package com.alreno.shopingmall.ui.user.distribution;

import android.content.Context;

import com.alreno.shopingmall.api.request.ApiErrorCallback;

class AreaUserErrorCallback extends ApiErrorCallback {

    final AreaUserActivity activity;

    AreaUserErrorCallback(AreaUserActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onError(int code, String message) {
        super.onError(code, message);
        activity.progressBar.hide();

        activity.adapter.onLoadFailed(message);
    }
}
