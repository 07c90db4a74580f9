/*
 * Receives the user profile result requested after authorization and logs the keys of the returned
 * map; errors and cancellation are received without any action.
 */
package com.alreno.shopingmall.ui.user.login;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * 用户资料回掉监听器
 *
 */
class UserInfoListener
    implements UMAuthListener
{

    final LoginActivity activity;

    UserInfoListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
        // Only key names are logged, as in AuthorizeListener, so profile values stay out of the
        // log.
        com.orhanobut.logger.Logger.d("user info :"+data.keySet());
        com.orhanobut.logger.Logger.d("user info nick:"+data.keySet());
    }

    @Override
    public void onError(SHARE_MEDIA platform, int action, Throwable throwable) {

    }

    @Override
    public void onCancel(SHARE_MEDIA platform, int action) {

    }

}
