/*
 * Second reset-password screen: it receives the mobile number and SMS code as intent extras,
 * checks the new password and its confirmation, then queues a set-password request tagged with
 * this activity; onDestroy cancels every request carrying that tag.
 */
package com.alreno.shopingmall.ui.user.login;

import android.text.TextUtils;
import android.widget.EditText;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.api.UserApi;
import com.alreno.shopingmall.util.RequestManager;
import com.alreno.shopingmall.ui.BaseActivity;

import app.util.StringUtils;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.Extra;

@EActivity(R.layout.activity_reset_password_step2)
public class RestPasswordStep2Activity extends BaseActivity {

    /**
     * Filled from the intent extra with the same name; null if the launching intent lacks it.
     */
    @Extra
    String mobile;
    @Extra
    String smsCode;


    @ViewById
    EditText passwordInput;
    @ViewById
    EditText confirmPasswordInput;

    /**
     * Stops without a request when validation fails; the progress message is shown only after all
     * checks pass.
     */
    @Click(R.id.btnComplete)
    void resetPassword() {
        String password = getTrimmedText(passwordInput);
        if (StringUtils.isEmpty(password)) {
            showToast("请输入密码");
            return;
        }
        if (!validatePasswords()) {
            return;
        }
        showProgress("正在提交信息...");
        RequestManager.addRequest(UserApi.setNewPassword(mobile, smsCode, password,
                new ResetPasswordSuccessListener(this),
                new ResetPasswordErrorListener(this, this)), this);
    }

    /**
     * Rejects an empty password or one under 6 characters after trimming. For example, "abc12" has
     * length 5 and fails, while "abc123" passes if the confirm field, read through getTrimmedText,
     * holds an equal string.
     */
    boolean validatePasswords() {
        String password = passwordInput.getText().toString().trim();

        if (StringUtils.isEmpty(password)) {
            showToast("请设置密码");
            return false;
        } else if (password.length() < 6) {
            showToast("密码长度不得少于6位");
            return false;
        }
        if (!TextUtils.equals(password, getTrimmedText(confirmPasswordInput))) {
            showToast("两次输入的密码不一致");
            return false;
        }
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the requests added with this activity as tag, so no listener runs after
        // destruction.
        RequestManager.cancelAll(this);
    }
}
