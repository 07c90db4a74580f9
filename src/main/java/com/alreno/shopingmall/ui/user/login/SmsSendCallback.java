/*
 * Volley success listener for the SMS code request. It ignores the response map, dismisses the
 * progress dialog, marks the code as sent and starts the countdown.
 */
package com.alreno.shopingmall.ui.user.login;

import java.util.Map;

class SmsSendCallback implements com.android.volley.Response.Listener<Map<String, Object>> {

	final RestPasswordStep1Activity activity;

	SmsSendCallback(RestPasswordStep1Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(Map<String, Object> stringObjectMap) {
		activity.dismissProgress();
		activity.onSmsCodeSent();
		activity.startCountdown();
	}


}
