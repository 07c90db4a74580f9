/*
 * Stand-in for com.orhanobut.logger.Logger 1.x (not served; 2.x has another API): only the
 * members the app calls, logging through android.util.Log under the tag given to init.
 */
package com.orhanobut.logger;

import android.util.Log;

public final class Logger {

    private static final Settings settings = new Settings();

    private Logger() {
    }

    public static Settings init(String tag) {
        settings.tag = tag;
        return settings;
    }

    public static void d(String message, Object... args) {
        if (settings.logLevel != LogLevel.NONE) {
            Log.d(settings.tag, format(message, args));
        }
    }

    public static void d(Object object) {
        d(String.valueOf(object), new Object[0]);
    }

    public static void e(Throwable throwable, String message, Object... args) {
        if (settings.logLevel != LogLevel.NONE) {
            Log.e(settings.tag, format(message, args), throwable);
        }
    }

    private static String format(String message, Object... args) {
        return args == null || args.length == 0 ? message : String.format(message, args);
    }
}
