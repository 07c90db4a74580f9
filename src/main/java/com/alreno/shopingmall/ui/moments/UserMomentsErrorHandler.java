/*
 * When loading a user's moments fails, runs the base error handling and then reports the message
 * to the adapter through onLoadFailed.
 */
package com.alreno.shopingmall.ui.moments;

import android.content.Context;

import com.alreno.shopingmall.api.request.ApiErrorCallback;

class UserMomentsErrorHandler extends ApiErrorCallback {

    final UserMomentsActivity activity;

    UserMomentsErrorHandler(UserMomentsActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onError(int code, String message) {
        super.onError(code, message);
        activity.adapter.onLoadFailed(message);
    }
}
