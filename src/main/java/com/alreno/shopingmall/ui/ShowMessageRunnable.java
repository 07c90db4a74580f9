/*
 * Runnable that carries a text fixed at construction and passes it to showMessage on the held
 * settings activity when run.
 */
package com.alreno.shopingmall.ui;

class ShowMessageRunnable implements Runnable {

    final SettingActivity_ activity;

    final String text;

    ShowMessageRunnable(SettingActivity_ settingActivity_, String text) {
        activity = settingActivity_;
        this.text = text;
    }

    @Override
    public void run() {
        activity.showMessage(text);
    }
}
