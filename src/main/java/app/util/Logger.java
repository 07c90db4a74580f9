/*
 * Sends debug and error messages to the Android log under one fixed tag, and String.valueOf turns
 * a null message into the text "null".
 */
package app.util;

import android.util.Log;

public class Logger {
    private static final String TAG = "app";

    private Logger() {
    }

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void error(String msg, Throwable tr) {
        Log.e(TAG, String.valueOf(msg), tr);
    }
}
