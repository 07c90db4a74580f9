/*
 * Holds build settings, server and CDN addresses, third-party app identifiers and the list page
 * size as public static final constants. Because these primitives and strings are compile-time
 * constants, Java copies them into every class that reads them, so changing one means recompiling
 * those classes, not just this one.
 */
package com.alreno.shopingmall;

/**
 * App 配置文件
 */
public final class AppConfig {
    // Debug
    public static final boolean DEBUG = false;

    public static final String VERSION_NAME = "2.0";

    public static final String BUILD_TYPE = "release";

    public static final String PACKAGE_NAME = "com.alreno.zls";
    /**
     * 用于签名计算的 Key
     */
    public static final String SIGN_KEY = "YOUR_SIGN_KEY";

    /**
     * 服务器 URL
     */
    public static final String API_URL = "http://shop.example/mobile/wapi/index.php";

    /**
     * Bugly app id
     */
    public static final String BUGLY_APP_ID = "YOUR_BUGLY_APP_ID";

    /**
     * App Key
     */
    public static final String APP_KEY = "'YOUR_APP_KEY'";

    /**
     * APP Scheme
     */
    public static final String SCHEME = "zls";

    /**
     * Server URL
     */
    public static final String SERVER_URL = "http://shop.example/";

    /**
     * CDN URL
     */
    public static final String CDN_URL = "http://cdn.shop.example/";

    /**
     * 微信 AppId
     */
    public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";

    public static final int PAGE_SIZE = 20;
}
