// Stand-in for Umeng share's SHARE_MEDIA (com.umeng.socialize.bean, not served): the platforms that
// PlatformConfig sets up.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    SINA, QQ, WEIXIN
}
