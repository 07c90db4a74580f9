/*
 * Runnable that calls refresh on the held settings activity, on whichever thread runs it.
 */
package com.alreno.shopingmall.ui;

class RefreshRunnable implements Runnable {

    final SettingActivity_ activity;

    RefreshRunnable(SettingActivity_ settingActivity_) {
        activity = settingActivity_;

    }

    @Override
    public void run() {
        activity.refresh();
    }
}
