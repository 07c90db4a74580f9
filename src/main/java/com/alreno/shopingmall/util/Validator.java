package com.alreno.shopingmall.util;

import java.util.regex.Pattern;

/**
 * Checks of what the user types in before it is sent.
 */
public class Validator {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    private static final Pattern ID_CARD = Pattern.compile("^(\\d{15}|\\d{17}[\\dXx])$");

    public static boolean isMobile(String text) {
        return text != null && MOBILE.matcher(text).matches();
    }

    public static boolean isIdCard(String text) {
        return text != null && ID_CARD.matcher(text).matches();
    }

    /**
     * An Alipay account is the mobile number or the e-mail address it was opened with.
     */
    public static boolean isAlipayAccount(String text) {
        return isMobile(text) || (text != null && EMAIL.matcher(text).matches());
    }
}
