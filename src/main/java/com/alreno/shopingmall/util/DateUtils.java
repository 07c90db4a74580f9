package com.alreno.shopingmall.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Server times are in seconds since the epoch.
 */
public class DateUtils {

    public static String formatTime(long seconds) {
        return format("yyyy-MM-dd HH:mm", seconds);
    }

    public static String formatDate(long seconds) {
        return format("yyyy-MM-dd", seconds);
    }

    /**
     * Time left from now until end (both in milliseconds), as days, hours, minutes and seconds.
     */
    public static String formatCountDown(long now, long end) {
        long left = Math.max(0, end - now) / 1000;
        return String.format(Locale.CHINA, "%d天%02d:%02d:%02d",
                left / 86400, left / 3600 % 24, left / 60 % 60, left % 60);
    }

    private static String format(String pattern, long seconds) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(seconds * 1000));
    }
}
