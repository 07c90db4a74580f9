/*
 * Click handler that starts logout on the held SettingActivity for every click on its view.
 */
package com.alreno.shopingmall.ui;

import android.view.View;

class LogoutClickListener implements View.OnClickListener {

    final SettingActivity activity;

    LogoutClickListener(SettingActivity contactsActivity) {
        activity = contactsActivity;

    }

    @Override
    public void onClick(View view) {
        activity.logout();
    }
}
