/*
 * Login screen with mobile and password fields and third-party sign-in. initViews enables the
 * login button while both fields hold text, and the field watchers call it on every edit. login
 * sends the trimmed values and hands the answer to the success and failure callbacks. The QQ,
 * Weibo and WeChat methods each start UMShareAPI authorisation with an AuthorizeListener, and
 * getUserInfo asks the same API for a platform's user info. Pending requests are cancelled on
 * destroy.
 */
package com.alreno.shopingmall.ui.user.login;

import android.widget.Button;
import android.widget.EditText;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.api.UserApi;
import com.alreno.shopingmall.ui.BaseActivity;
import com.alreno.shopingmall.util.RequestManager;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.OptionsMenu;
import org.androidannotations.annotations.ViewById;

/**
 * 登录
 */
@EActivity(R.layout.activity_login)
@OptionsMenu(R.menu.menu_login)
public class LoginActivity extends BaseActivity {

    @ViewById
    EditText inputMobile;
    @ViewById
    EditText inputPassword;
    @ViewById
    Button loginButton;

    /**
     * The login button is enabled only while both fields hold text.
     */
    void initViews() {
        loginButton.setEnabled(inputMobile.length() > 0 && inputPassword.length() > 0);
    }

    void actionRegister() {
        RegisterStep1Activity_.intentBuilder(this).start();
    }

    void login() {
        showProgress("正在登录...");
        // The button checks untrimmed length, so a field of only spaces still enables it while an
        // empty string is sent.
        RequestManager.addRequest(UserApi.login(getTrimmedText(inputMobile), getTrimmedText(inputPassword),
                new LoginSuccessCallback(this), new LoginFailureCallback(this, this)), this);
    }

    void forgetPassword() {
        RestPasswordStep1Activity_.intentBuilder(this).start();
    }

    void loginByQQ() {
        UMShareAPI.get(this).doOauthVerify(this, SHARE_MEDIA.QQ, new AuthorizeListener(this));
    }

    void loginByWeibo() {
        UMShareAPI.get(this).doOauthVerify(this, SHARE_MEDIA.SINA, new AuthorizeListener(this));
    }

    void loginByWeChat() {
        UMShareAPI.get(this).doOauthVerify(this, SHARE_MEDIA.WEIXIN, new AuthorizeListener(this));
    }

    void getUserInfo(SHARE_MEDIA platform) {
        UMShareAPI.get(this).getPlatformInfo(this, platform, new UserInfoListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RequestManager.cancelAll(this);
    }
}
