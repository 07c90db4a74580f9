// Stand-in for an internal class of iFlytek's auto-update SDK (com.iflytek.autoupdate.b, not served): the
// download records by url. Nothing is downloaded here, so there is no record.
package com.iflytek.autoupdate.b;

import android.content.Context;

public class e_2 {

    public static e_2 a(Context context) {
        return new e_2();
    }

    /** The download record of the url, or null. */
    public f_2 a(String url) {
        return null;
    }
}
