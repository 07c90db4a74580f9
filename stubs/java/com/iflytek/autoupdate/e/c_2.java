// Stand-in for an internal class of iFlytek's auto-update SDK (com.iflytek.autoupdate.e, not served): the
// callback that receives the update information as key and value.
package com.iflytek.autoupdate.e;

public interface c_2 {
    void a(String key, String value);
}
