/*
 * Holds an int count and an enabled flag, both set by the constructor and changed only through the
 * two setters.
 */
package com.alreno.shopingmall.ui.moments;

public class CountToggle {

    public CountToggle(int c, boolean e) {
        count = c;
        enabled = e;
    }

    private int count;

    private boolean enabled;

    public int getCount() {
        return count;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

}
