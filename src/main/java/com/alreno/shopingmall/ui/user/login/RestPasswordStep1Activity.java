/*
 * Runs the first reset-password step, where the user enters a mobile number, an SMS code and an ID
 * card number. The next button stays disabled until all three fields hold text. Each field's
 * watcher calls onInputChanged, which recomputes that state. Both requests are tagged with this
 * activity, so SendCodeActivity.onDestroy cancels them along with the timer that startCountdown
 * stores.
 */
package com.alreno.shopingmall.ui.user.login;

import android.widget.Button;
import android.widget.EditText;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.api.UserApi;
import com.alreno.shopingmall.util.RequestManager;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 忘记密码（第一步）：手机号、短信验证码和身份证号换取重设密码的凭证
 */
@EActivity(R.layout.activity_reset_passwrod_step1)
public class RestPasswordStep1Activity extends SendCodeActivity {

    @ViewById(R.id.btnNext)
    Button nextButton;
    @ViewById(R.id.inputMobile)
    EditText mobileInput;
    @ViewById(R.id.inputSmsCode)
    EditText smsCodeInput;
    @ViewById(R.id.idCard)
    EditText idCardInput;

    @AfterViews
    void init() {
        // Each field gets its own watcher instance, and every watcher calls back into this same
        // activity.
        for (EditText input : new EditText[]{mobileInput, smsCodeInput, idCardInput}) {
            input.addTextChangedListener(new RestPasswordStep1TextWatcher(this));
        }
        // Called once here because the watchers fire only on later edits. With all fields empty,
        // the button starts disabled.
        onInputChanged();
    }

    void onRequestSmsCodeClick() {
        String mobile = getTrimmedText(mobileInput);
        // An empty number shows a toast and sends nothing.
        if (mobile.isEmpty()) {
            showToast("请输入手机号");
            return;
        }
        showProgress("正在发送验证码...");
        RequestManager.addRequest(UserApi.sendSms(mobile, UserApi.ACTION_FORGET, new SmsSendCallback(this),
                new ActivityErrorHandler(this, this)), this);
    }

    void onNextClick() {
        String mobile = getTrimmedText(mobileInput);
        RequestManager.addRequest(UserApi.forgetPassword(mobile, getTrimmedText(smsCodeInput), getTrimmedText(idCardInput),
                new TokenCallback(this, mobile), new ActivityErrorHandler(this, this)), this);
    }

    void onInputChanged() {
        nextButton.setEnabled(mobileInput.length() > 0 && smsCodeInput.length() > 0 && idCardInput.length() > 0);
    }

    void onSmsCodeSent() {
        onCodeSent();
    }

    void startCountdown() {
        // 60000 ms in 1000 ms ticks gives a 60-second count-down. Storing the timer lets onDestroy
        // cancel it. requestSmsCodeView must already be set, or the next line throws
        // NullPointerException.
        countDownTimer = new SmsCountdownTimer(this, 60000, 1000).start();
        requestSmsCodeView.setEnabled(false);
    }

    void updateCountdown(int seconds) {
        updateCountDown(seconds);
    }

    void onCountdownFinished() {
        onCountDownFinish();
    }
}
