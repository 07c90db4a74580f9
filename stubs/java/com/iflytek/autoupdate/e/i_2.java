// Stand-in for an internal class of iFlytek's auto-update SDK (com.iflytek.autoupdate.e, not served): the
// debug log.
package com.iflytek.autoupdate.e;

import android.util.Log;

public class i_2 {
    public static void a(String tag, String message) {
        Log.d(tag, message);
    }
}
