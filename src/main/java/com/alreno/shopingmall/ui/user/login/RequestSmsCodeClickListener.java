package com.alreno.shopingmall.ui.user.login;

import android.view.View;

/**
 * Forwards every click to onRequestSmsCodeClick() on the step 1 activity.
 */
class RequestSmsCodeClickListener implements View.OnClickListener {

	final RestPasswordStep1Activity_ activity;

	RequestSmsCodeClickListener(RestPasswordStep1Activity_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.onRequestSmsCodeClick();
	}
}
