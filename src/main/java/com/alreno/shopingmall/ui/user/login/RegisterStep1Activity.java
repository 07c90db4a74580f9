/*
 * First registration step: a mobile field, a licence checkbox and a Next button that sends a
 * registration SMS code. The text watcher calls checkInput on every edit, and init calls it once
 * so the empty field starts with Next disabled. onNextClick checks the mobile format, then the
 * licence, and only then adds the SMS request, giving the mobile to the success callback. The
 * login link opens the login screen and closes this one.
 */
package com.alreno.shopingmall.ui.user.login;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.api.UserApi;
import com.alreno.shopingmall.ui.BaseActivity;
import com.alreno.shopingmall.util.RequestManager;
import com.alreno.shopingmall.util.Validator;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 注册（第一步）：手机号，发送验证码
 */
@EActivity(R.layout.activity_register_step1)
public class RegisterStep1Activity extends BaseActivity {

    @ViewById(R.id.btnNext)
    Button nextButton;
    @ViewById(R.id.inputMobile)
    EditText mobileInput;
    @ViewById(R.id.licence)
    CheckBox licenceCheckBox;
    @ViewById(R.id.login)
    TextView loginLink;

    @AfterViews
    void init() {
        mobileInput.addTextChangedListener(new RegisterStep1TextWatcher(this));
        checkInput();
    }

    void checkInput() {
        nextButton.setEnabled(mobileInput.length() > 0);
    }

    void onNextClick() {
        String mobile = getTrimmedText(mobileInput);
        // The format is checked before the licence, so a bad number is reported first even when
        // the box is unchecked.
        if (!Validator.isMobile(mobile)) {
            showToast("请输入正确的手机号");
            return;
        }
        if (!licenceCheckBox.isChecked()) {
            showToast("请阅读并同意用户协议");
            return;
        }
        showProgress("正在发送验证码...");
        RequestManager.addRequest(UserApi.sendSms(mobile, UserApi.ACTION_REGISTER,
                new RegisterStep1SendCodeCallback(this, mobile), new RegisterStep1FailureCallback(this, this)), this);
    }

    void onLoginLinkClick() {
        LoginActivity_.builder(this).start();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RequestManager.cancelAll(this);
    }
}
