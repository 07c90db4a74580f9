package com.alreno.shopingmall.ui;

import com.alreno.shopingmall.api.request.ApiErrorCallback;

/**
 * For a request made behind the screen's progress dialog: a failure dismisses the dialog, then
 * shows the message.
 */
public class ProgressErrorCallback extends ApiErrorCallback {

    final BaseActivity activity;

    public ProgressErrorCallback(BaseActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onError(int code, String message) {
        activity.dismissProgress();
        super.onError(code, message);
    }
}
