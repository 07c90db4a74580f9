// Stand-in for an internal class of iFlytek's auto-update SDK (com.iflytek.autoupdate.b, not served): a
// download record; l() is its state, 2 when the download has finished.
package com.iflytek.autoupdate.b;

public class f_2 {

    private final int state;

    public f_2(int state) {
        this.state = state;
    }

    public int l() {
        return state;
    }
}
