package com.alreno.shopingmall.ui;

class LogoutCallback implements d.c.a.t.b_2<Void> {

    final SettingActivity activity;

    LogoutCallback(SettingActivity contactsActivity) {
        activity = contactsActivity;

    }

    /**
     * Same steps as LogoutErrorCallback, so logout completes either way.
     */
    @Override
    public void a(Void aVoid) {
        activity.dismissProgress();
        activity.onLogoutComplete();
    }
}
