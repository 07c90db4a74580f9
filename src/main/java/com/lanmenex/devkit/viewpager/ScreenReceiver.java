package com.lanmenex.devkit.viewpager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Pauses the pager's flipping while the screen is off and resumes it once the user unlocks.
 */
class ScreenReceiver extends BroadcastReceiver {
    private final AutoScrollViewPager pager;

    ScreenReceiver(AutoScrollViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (Intent.ACTION_SCREEN_OFF.equals(action)) {
            pager.enabled = false;
            pager.refreshRunning();
        } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
            pager.enabled = true;
            pager.refreshRunning();
        }
    }
}
