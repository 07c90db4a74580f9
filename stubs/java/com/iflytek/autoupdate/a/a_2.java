// Stand-in for an internal class of iFlytek's auto-update SDK (com.iflytek.autoupdate.a, not served): the
// log tag.
package com.iflytek.autoupdate.a;

public class a_2 {
    public static final String a = "IFlyAutoUpdate";
}
