package com.alreno.shopingmall.ui.user.login;

import android.content.Context;

import com.alreno.shopingmall.api.request.ApiErrorCallback;

class ResetPasswordErrorListener extends ApiErrorCallback {

	final RestPasswordStep2Activity activity;

	ResetPasswordErrorListener(RestPasswordStep2Activity activity, Context context) {
		super(context);
		this.activity = activity;
	}

	@Override
	public void onError(int code, String msg) {
		// The base handling runs first; dismissProgress then clears the loading state left by the
		// failed request.
		super.onError(code, msg);
		activity.dismissProgress();
	}
}
