package com.alreno.shopingmall.viewstate;

/**
 * Posted when a payment has ended, successfully or not.
 */
public class EnabledState {
    private final boolean enabled;

    public EnabledState(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean getEnabled() {
        return enabled;
    }
}
