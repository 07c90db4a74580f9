/*
 * Error callback for publishing photos: it runs the base ApiErrorCallback handling first, then
 * hides the activity's progress indicator.
 */
package com.alreno.shopingmall.ui.moments;

import android.content.Context;

import com.alreno.shopingmall.api.request.ApiErrorCallback;

class PublishPhotosErrorHandler extends ApiErrorCallback {
    final PublishPhotosActivity activity;

    PublishPhotosErrorHandler(PublishPhotosActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onError(int code, String message) {
        super.onError(code, message);
        activity.dismissProgress();
    }
}
