/*
 * Background task that runs saveCache on the settings activity, passing its three constructor
 * arguments unchanged to BackgroundExecutor.Task.
 */
package com.alreno.shopingmall.ui;

import org.androidannotations.api.BackgroundExecutor;

class SaveCacheTask extends BackgroundExecutor.Task {

    final SettingActivity_ activity;

    SaveCacheTask(SettingActivity_ settingActivity_, String s, long l, String s1) {
        super(s, l, s1);
        activity = settingActivity_;
    }

    @Override
    public void execute() {
        try {
            activity.saveCache();
        } catch (Throwable throwable) {
            // Failures go to the default uncaught-exception handler on the worker thread instead
            // of vanishing inside the executor.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
        }
    }
}
