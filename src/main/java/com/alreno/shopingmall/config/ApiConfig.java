/*
 * Keeps the base API address, cached in a static field and stored in the appSetting preferences,
 * and builds request, image, thumbnail and video-frame addresses from it. getApiUrl reads the
 * preferences only once and then serves the cache. setHost updates both, so later buildApiUrl
 * calls use the new host.
 */
package com.alreno.shopingmall.config;

import com.alreno.shopingmall.MyApplication;

import com.orhanobut.logger.Logger;
import app.prefs.PrefsRegistry;
import app.prefs.SharedPrefs;
import app.util.StringUtils;

public class ApiConfig {

    public static final String API_URL_KEY = "apiUrl";
    /**
     * Null until the first getApiUrl or setHost call; after that the preferences are not read
     * again.
     */
    private static String cachedUrl;
    private static String DEFAULT_API_URL =  "http://shop.example/mobile/wapi/index.php";

    /**
     * The URL stored by setHost, else DEFAULT_API_URL; buildApiUrl builds every request address
     * from it.
     */
    public static String getApiUrl() {
        if (cachedUrl == null) {
            cachedUrl = getAppSettings().getString(API_URL_KEY, DEFAULT_API_URL);
        }
        return cachedUrl;
    }

    public static String resolveImageUrl(String url) {
        String imageUrl = null;
        if (!StringUtils.isEmpty(url)) {
            // Absolute http, https or file addresses pass through unchanged; anything else is
            // treated as a path on the fixed image host, and empty input returns null.
            if (url.startsWith("http:") || url.startsWith("https:")
                    || url.startsWith("file:")) {
                imageUrl = url;
            } else {
                final String imageHost = "http://shop.example/";
                Logger.d("imageHost:" + imageHost);
                imageUrl = imageHost + url;
            }
        }
        return imageUrl;
    }

    public static String toThumbnailUrl(String imageUrl) {
        // Adds a query string with '?', so imageUrl must not already carry one.
        return String.format("%s?imageMogr2/auto-orient/thumbnail/800x800", imageUrl);
    }

    public static String toVideoFrameUrl(String videoUrl){
       return String.format("%s?vframe/jpg/offset/1/w/800/h/800/rotate/auto",videoUrl);
    }

    /**
     * The op value is inserted without escaping; for op "login" the result is the API URL followed
     * by "?op=login".
     */
    public static String buildApiUrl(String op) {
        return String.format("%s?op=%s", getApiUrl(), op);
    }

    public static void setHost(String hostAndPort) {
        getAppSettings().putString(API_URL_KEY, hostAndPort);
        cachedUrl = hostAndPort;
    }

    public static void init() {
    }

    private static SharedPrefs getAppSettings(){
        return PrefsRegistry.getInstance(MyApplication.getInstance(),"appSetting", false);
    }
}
