// Stand-in for Umeng share's PlatformConfig (com.umeng.socialize, not served): keeps the platforms' keys.
// Sign-in and share are outside services; see UMShareAPI.
package com.umeng.socialize;

public class PlatformConfig {

    public static void setSinaWeibo(String appKey, String appSecret) {
    }

    public static void setQQZone(String appId, String appKey) {
    }

    public static void setWeixin(String appId, String appSecret) {
    }
}
