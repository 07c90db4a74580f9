package com.alreno.shopingmall.ui.user.login;

import android.content.Context;

import com.alreno.shopingmall.api.request.ApiErrorCallback;

/**
 * Error callback for step 1 requests; after the base ApiErrorCallback handling it dismisses the
 * progress dialog.
 */
class ActivityErrorHandler extends ApiErrorCallback {

	final RestPasswordStep1Activity activity;

	ActivityErrorHandler(RestPasswordStep1Activity activity, Context context) {
		super(context);
		this.activity = activity;
	}

	@Override
	public void onError(int code, String msg) {
		super.onError(code, msg);
		activity.dismissProgress();
	}
}
