/*
 * Base for screens that request an SMS code. sendCode shows progress and queues the request, and a
 * 60-second timer disables the request view while it counts. requestSmsCodeView must be set before
 * startCountDown, updateCountDown or onCountDownFinish run. onDestroy cancels the timer and every
 * request tagged with this activity.
 */
package com.alreno.shopingmall.ui.user.login;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.alreno.shopingmall.api.UserApi;
import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.ui.BaseActivity;
import com.alreno.shopingmall.util.RequestManager;

/**
 * A screen that sends an SMS code and counts down before the code may be asked for again.
 */
public abstract class SendCodeActivity extends BaseActivity {

    /** Shows the count-down and is disabled while it runs. */
    TextView requestSmsCodeView;

    /**
     * Null until a count-down has started, which is why onDestroy checks it.
     */
    CountDownTimer countDownTimer;

    void sendCode(String mobile, String flag, ApiErrorCallback errorCallback) {
        showProgress("正在发送验证码...");
        // Tagged with this activity so that cancelAll in onDestroy can drop it.
        RequestManager.addRequest(UserApi.sendSms(mobile, flag, new CodeSendCallback(this), errorCallback), this);
    }

    void startCountDown() {
        requestSmsCodeView.setEnabled(false);
        // 60000 ms in 1000 ms ticks gives a 60-second count-down.
        countDownTimer = new CodeCountDownTimer(this, 60000, 1000).start();
    }

    void onCodeSent() {
        showToast("验证码已发送");
    }

    void updateCountDown(int seconds) {
        requestSmsCodeView.setText(seconds + "秒后重新获取");
    }

    void onCountDownFinish() {
        requestSmsCodeView.setEnabled(true);
        requestSmsCodeView.setText("获取验证码");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        RequestManager.cancelAll(this);
    }
}
