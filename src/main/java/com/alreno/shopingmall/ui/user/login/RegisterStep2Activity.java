/*
 * Second registration step for the mobile passed in as an extra. init shows where the code goes,
 * syncs the real-name section with its checkbox and places a code-and-password fragment in the
 * smsCodePassword container. onRegisterClick reads that fragment's fields, checks the inputs and
 * adds the register request. The referral code can be typed or scanned: onScanQRCodeClick gets the
 * camera permission, scanQRCode opens ScanQRCodeActivity under REQUEST_SCAN, and onActivityResult
 * puts the returned text into the referral field.
 */
package com.alreno.shopingmall.ui.user.login;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.api.UserApi;
import com.alreno.shopingmall.common.DialogUtils;
import com.alreno.shopingmall.ui.user.distribution.ScanQRCodeActivity;
import com.alreno.shopingmall.util.RequestManager;
import com.alreno.shopingmall.util.Validator;

import lib.devkit.core.common.util.PermissionUtils;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

/**
 * 注册（第二步）：验证码、密码、实名信息和推荐码
 */
@EActivity(R.layout.activity_register_step2)
public class RegisterStep2Activity extends SendCodeActivity {

    /**
     * Mobile from the first step; shown in the tips and passed to the fragment and to the register
     * request.
     */
    @Extra
    String mobile;

    @ViewById
    TextView mobileTips;
    @ViewById
    View userVerifyLayout;
    @ViewById
    EditText name;
    @ViewById
    EditText idCard;
    @ViewById
    EditText referralCode;
    @ViewById
    CheckBox userVerify;

    /**
     * Camera permission checked in onScanQRCodeClick; the parameter of the same name in
     * onRequestPermissionsResult hides this field there.
     */
    String[] permissions = {Manifest.permission.CAMERA};

    /**
     * Request code for the scan screen, checked in onActivityResult.
     */
    static final int REQUEST_SCAN = 2;

    @AfterViews
    void init() {
        mobileTips.setText("验证码将发送至手机：" + mobile);
        // Sets the real-name section's visibility from the checkbox's state at start.
        onUserVerifyCheckedChange(userVerify);
        // After recreation the fragment manager restores the fragment already in the container, so
        // adding only when none is found avoids a second copy.
        if (smsCodeFragment() == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.smsCodePassword,
                    RequestSmsCodePasswordFragment.builder().mobile(mobile).type(UserApi.ACTION_REGISTER)
                            .passwordLabelText("设置密码").build()).commit();
        }
    }

    private RequestSmsCodePasswordBaseFragment smsCodeFragment() {
        return (RequestSmsCodePasswordBaseFragment) getSupportFragmentManager().findFragmentById(R.id.smsCodePassword);
    }

    void onUserVerifyCheckedChange(CompoundButton button) {
        userVerifyLayout.setVisibility(button.isChecked() ? View.VISIBLE : View.GONE);
    }

    void onRegisterClick() {
        RequestSmsCodePasswordBaseFragment form = smsCodeFragment();
        String code = getTrimmedText(form.inputSmsCode);
        String password = getTrimmedText(form.inputPassword);
        // Without the real-name option, an empty name and id are sent and not checked.
        String realName = userVerify.isChecked() ? getTrimmedText(name) : "";
        String idCardNo = userVerify.isChecked() ? getTrimmedText(idCard) : "";
        // Checks run in order, and the first failure shows its toast and stops; e.g. a password "
        // 12345 " trims to 5 characters and is rejected even when both entries match.
        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
        } else if (password.length() < 6) {
            showToast("密码长度不得少于6位");
        } else if (!password.equals(getTrimmedText(form.inputPassword2))) {
            showToast("两次输入的密码不一致");
        } else if (userVerify.isChecked() && TextUtils.isEmpty(realName)) {
            showToast("姓名不能为空");
        } else if (userVerify.isChecked() && !Validator.isIdCard(idCardNo)) {
            showToast("请输入正确的身份证号码");
        } else {
            showProgress("正在注册...");
            // The referral code is sent trimmed and may be empty.
            RequestManager.addRequest(UserApi.register(mobile, code, password, realName, idCardNo,
                    getTrimmedText(referralCode), new RegisterStep2SuccessCallback(this),
                    new RegisterStep2FailureCallback(this, this)), this);
        }
    }

    /**
     * Asks for the camera, which scanning a referral QR code needs, and scans once it is held.
     */
    void onScanQRCodeClick() {
        RegisterStep2PermissionRequester request = new RegisterStep2PermissionRequester(this);
        // The rationale is checked first; Android reports it only for a permission not yet
        // granted, so a held permission falls through to the scan.
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, permissions)) {
            DialogUtils.showDialog(this, null, "扫描二维码需要使用相机", android.R.string.cancel,
                    new RegisterStep2CancelListener(this, request), android.R.string.ok,
                    new RegisterStep2PermissionClickListener(this, request));
        } else if (!PermissionUtils.hasSelfPermissions(this, permissions)) {
            // The permission is missing and no rationale is due, so the requester proceeds without
            // the dialog.
            request.proceed();
        } else {
            scanQRCode();
        }
    }

    void scanQRCode() {
        startActivityForResult(new Intent(this, ScanQRCodeActivity.class), REQUEST_SCAN);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 with results that PermissionUtils.verifyPermissions accepts starts
        // the scan; a denial does nothing.
        if (requestCode == 1 && PermissionUtils.verifyPermissions(grantResults)) {
            scanQRCode();
        }
    }

    /**
     * The scanned code goes into the referral code field.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SCAN && resultCode == Activity.RESULT_OK && data != null) {
            // Replaces whatever was typed in the referral field.
            referralCode.setText(data.getStringExtra(ScanQRCodeActivity.EXTRA_RESULT));
        }
    }
}
