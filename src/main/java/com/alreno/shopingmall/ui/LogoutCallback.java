/*
 * Success listener for the logout request: it hides the progress dialog, then calls
 * onLogoutComplete on the held activity.
 */
package com.alreno.shopingmall.ui;

class LogoutCallback implements com.android.volley.Response.Listener<Void> {

    final SettingActivity activity;

    LogoutCallback(SettingActivity contactsActivity) {
        activity = contactsActivity;

    }

    @Override
    public void onResponse(Void aVoid) {
        activity.dismissProgress();
        activity.onLogoutComplete();
    }
}
