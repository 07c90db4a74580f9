/*
 * Static accessors over one SharedPrefs file named "userStore", looked up through PrefsRegistry on
 * every call, so the class keeps no state of its own. Plain values use typed keys and whole
 * objects go through putObject and getObject. The session counts as logged in only when both the
 * id and the token are present.
 */
package com.alreno.shopingmall.config;

import com.alreno.shopingmall.MyApplication;
import com.alreno.shopingmall.model.OrderInfo;
import com.alreno.shopingmall.model.User;

import app.prefs.PrefsRegistry;
import app.prefs.SharedPrefs;

/**
 * The logged-in user's session (user, token, id), the default address and the cached first pages
 * that the app shows before the server answers.
 */
public class AddressStore {

    private static final String PREFS_NAME = "userStore";

    /**
     * Fetched anew on each call instead of being held in a field.
     */
    private static SharedPrefs prefs() {
        return PrefsRegistry.getInstance(MyApplication.getInstance(), PREFS_NAME, false);
    }

    public static int getUserId() {
        // Returns 0 when no id is stored, which isLoggedIn treats as logged out.
        return prefs().getInt("userId", 0);
    }

    public static void setUserId(int userId) {
        prefs().putInt("userId", userId);
    }

    public static String getToken() {
        // Null when absent; ApiClient.getCommonParams then sends neither token nor uid.
        return prefs().getString("token", null);
    }

    public static void setToken(String token) {
        prefs().putString("token", token);
    }

    /**
     * Both parts are needed: an id of 5 with a null token still counts as logged out.
     */
    public static boolean isLoggedIn() {
        return getUserId() != 0 && getToken() != null;
    }

    public static User getUser() {
        return prefs().getObject("user", User.class);
    }

    public static void saveUser(User user) {
        prefs().putObject("user", user);
    }

    /**
     * Removes only the user object; the token and id stay, so isLoggedIn can still return true
     * afterwards.
     */
    public static void clearUser() {
        prefs().remove("user");
    }

    public static OrderInfo getDefaultAddress() {
        return prefs().getObject("defaultAddress", OrderInfo.class);
    }

    public static void saveDefault(OrderInfo address) {
        prefs().putObject("defaultAddress", address);
    }

    public static String getHomeTabs() {
        return prefs().getString("homeTabs", null);
    }

    public static void saveHomeTabs(String json) {
        prefs().putString("homeTabs", json);
    }

    public static void saveBanners(String json) {
        prefs().putString("banners", json);
    }

    public static String getGiftJson() {
        return prefs().getString("gifts", null);
    }

    public static void saveGifts(String json) {
        prefs().putString("gifts", json);
    }

    public static String getPostJson() {
        return prefs().getString("posts", null);
    }

    /**
     * Writes the "posts" key, the same one getPostJson reads.
     */
    public static void saveCache(String json) {
        prefs().putString("posts", json);
    }
}
