package com.lanmenex.devkit.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Stops the spinning while the screen is off and resumes it once the user unlocks.
 */
class ScreenStateReceiver extends BroadcastReceiver {
    private final RotateImageView view;

    ScreenStateReceiver(RotateImageView view) {
        this.view = view;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (Intent.ACTION_SCREEN_OFF.equals(action)) {
            view.enabled = false;
            view.updateRotation();
        } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
            view.enabled = true;
            view.updateRotation();
        }
    }
}
