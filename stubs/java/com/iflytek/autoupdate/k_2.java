// Stand-in for an internal class of iFlytek's auto-update SDK (com.iflytek.autoupdate, not served): the
// update type, NoNeed when the installed version is current.
package com.iflytek.autoupdate;

public enum k_2 {
    NoNeed, Normal
}
