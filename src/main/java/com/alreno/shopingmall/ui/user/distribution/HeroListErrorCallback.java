/*
 * Handles a failed hero-list request for HeroListActivity: after the base error handling it calls
 * dismissProgress and passes the failure message to the activity's adapter.
 */
package com.alreno.shopingmall.ui.user.distribution;

import android.content.Context;

import com.alreno.shopingmall.api.request.ApiErrorCallback;

class HeroListErrorCallback extends ApiErrorCallback {

    final HeroListActivity activity;

    HeroListErrorCallback(HeroListActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onError(int code, String message) {
        super.onError(code, message);
        activity.dismissProgress();

        activity.adapter.onLoadFailed(message);
    }
}
