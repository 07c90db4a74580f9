/*
 * Click handler that forwards any click on its view to openAbout on the settings activity it was
 * built with.
 */
package com.alreno.shopingmall.ui;

import android.view.View;

class AboutClickListener implements View.OnClickListener {

    final SettingActivity_ activity;

    AboutClickListener(SettingActivity_ settingActivity_) {
        activity = settingActivity_;
    }

    @Override
    public void onClick(View view) {
        activity.openAbout();
    }
}
