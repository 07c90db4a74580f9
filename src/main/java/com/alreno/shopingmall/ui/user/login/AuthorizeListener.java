/*
 * Receives the result of a third-party authorization started from LoginActivity: on success it
 * logs the returned keys and asks the activity to fetch that platform's user profile, while errors
 * and cancellation are only logged.
 */
package com.alreno.shopingmall.ui.user.login;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 *  授权回掉监听器
 */
class AuthorizeListener
    implements UMAuthListener
{

    final LoginActivity activity;

    AuthorizeListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
        // only the keys are logged, the values hold the access token
        com.orhanobut.logger.Logger.d("Authorize success :"+data.keySet());
        // Authorization only opens the second step; the profile request goes through
        // LoginActivity.getUserInfo with the same platform.
        activity.getUserInfo(platform);
    }

    @Override
    public void onError(SHARE_MEDIA platform, int action, Throwable throwable) {
        com.orhanobut.logger.Logger.e(throwable, "Authorize fail");
    }

    @Override
    public void onCancel(SHARE_MEDIA platform, int action) {
        com.orhanobut.logger.Logger.d("Authorize cancel");
    }

}
