/*
 * Form for changing the password. submit reads the three fields and, only if every check passes,
 * shows a progress and sends the old and new passwords to the server. Pending requests are
 * cancelled when the activity is destroyed.
 */
package com.alreno.shopingmall.ui.user;

import android.text.TextUtils;
import android.widget.EditText;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.api.UserApi;
import com.alreno.shopingmall.ui.ProgressErrorCallback;
import com.alreno.shopingmall.ui.BaseActivity;
import com.alreno.shopingmall.util.RequestManager;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 修改密码
 */
@EActivity(R.layout.activity_update_password)
public class UpdatePasswordActivity extends BaseActivity {

    @ViewById
    EditText oldPassword;
    @ViewById
    EditText newPassword;
    @ViewById
    EditText newPassword2;

    void submit() {
        String old = getTrimmedText(oldPassword);
        String password = getTrimmedText(newPassword);
        if (TextUtils.isEmpty(old)) {
            showToast("请输入原密码");
            return;
        }
        // The checks run in order and stop at the first failure. For example, a 5-character new
        // password is rejected before the confirmation is compared.
        if (password.length() < 6) {
            showToast("密码长度不得少于6位");
            return;
        }
        if (!password.equals(getTrimmedText(newPassword2))) {
            showToast("两次输入的密码不一致");
            return;
        }
        showProgress("正在提交信息...");
        RequestManager.addRequest(UserApi.changePassword(old, password, new PasswordChangeCallback(this),
                new ProgressErrorCallback(this)), this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RequestManager.cancelAll(this);
    }
}
