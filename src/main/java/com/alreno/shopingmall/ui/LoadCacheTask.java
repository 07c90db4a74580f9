/*
 * Background task that runs loadCache on the settings activity, passing its three constructor
 * arguments unchanged to BackgroundExecutor.Task.
 */
package com.alreno.shopingmall.ui;

import org.androidannotations.api.BackgroundExecutor;

class LoadCacheTask extends BackgroundExecutor.Task {

    final SettingActivity_ activity;

    LoadCacheTask(SettingActivity_ settingActivity_, String s, long l, String s1) {
        super(s, l, s1);
        activity = settingActivity_;
    }

    @Override
    public void execute() {
        try {
            activity.loadCache();
        } catch (Throwable throwable) {
            // Failures go to the default uncaught-exception handler on the worker thread instead
            // of vanishing inside the executor.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
        }
    }
}
