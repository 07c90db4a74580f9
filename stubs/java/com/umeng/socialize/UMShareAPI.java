// Stand-in for Umeng share's UMShareAPI (com.umeng.socialize, not served). Third-party sign-in is an
// outside service: with no account behind it, every sign-in and profile request answers cancelled.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {

    public static UMShareAPI get(Context context) {
        return new UMShareAPI();
    }

    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onCancel(platform, UMAuthListener.ACTION_AUTHORIZE);
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onCancel(platform, UMAuthListener.ACTION_GET_PROFILE);
    }
}
