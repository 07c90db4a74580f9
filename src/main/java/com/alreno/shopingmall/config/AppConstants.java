/*
 * Holds shared string constants: an extra key, an image cache name and two web page addresses.
 */
package com.alreno.shopingmall.config;

public class AppConstants {
    public static String EXTRA_KEY = "extra";
    public static String PICASSO_CACHE_NAME = "picasso-cache";

    public static String GAME_URL = "http://shop.example/mobile/wapi/h5game/index.html";
    public static String FAQ_URL = "http://shop.example/mobile/wapi/help/faq.html";
}
