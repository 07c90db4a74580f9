package com.alreno.shopingmall.ui.user.login;

import java.util.Map;

class SmsSendCallback implements d.c.a.t.b_2<Map<String, Object>> {

	final RestPasswordStep1Activity activity;

	SmsSendCallback(RestPasswordStep1Activity activity) {
		this.activity = activity;
	}

	@Override
	public void a(Map<String, Object> stringObjectMap) {
		// The map in the response is ignored; loading is hidden before the countdown starts.
		activity.hideLoading();
		activity.onSmsCodeSent();
		activity.startCountdown();
	}


}
