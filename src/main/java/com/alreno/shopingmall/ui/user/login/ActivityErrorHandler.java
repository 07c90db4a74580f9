package com.alreno.shopingmall.ui.user.login;

import android.content.Context;

import com.alreno.shopingmall.api.request.ApiErrorCallback;

/**
 * Error callback for step 1 requests; onError adds nothing beyond the base ApiErrorCallback
 * handling.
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
	}
}
