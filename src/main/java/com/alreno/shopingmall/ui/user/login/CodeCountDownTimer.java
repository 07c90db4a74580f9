/*
 * Drives the resend countdown in SendCodeActivity, reporting whole seconds left on each tick and
 * signalling the end.
 */
package com.alreno.shopingmall.ui.user.login;

import android.os.CountDownTimer;

class CodeCountDownTimer extends CountDownTimer {

    final SendCodeActivity activity;

    CodeCountDownTimer(SendCodeActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.onCountDownFinish();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 59,800 ms left shows as 59 and anything under 1,000 ms
        // shows as 0.
        activity.updateCountDown((int) (millisUntilFinished / 1000));
    }

}
