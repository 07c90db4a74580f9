/*
 * CountDownTimer that reports the whole seconds left to the step 1 activity on each tick, then
 * calls onCountdownFinished(). The seconds are truncated, so 1999 ms reports 1.
 */
package com.alreno.shopingmall.ui.user.login;

import android.os.CountDownTimer;

/**
 * 短信验证码倒计时
 */
class SmsCountdownTimer extends CountDownTimer {

	final RestPasswordStep1Activity activity;

	SmsCountdownTimer(RestPasswordStep1Activity activity, long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.activity = activity;
	}

	@Override
	public void onFinish() {
		activity.onCountdownFinished();
	}

	@Override
	public void onTick(long millisUntilFinished) {
		activity.updateCountdown((int) (millisUntilFinished / 1000));
	}
}
