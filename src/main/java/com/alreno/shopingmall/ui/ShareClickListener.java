/*
 * Click handler that forwards each click on its view to share on the held settings activity.
 */
package com.alreno.shopingmall.ui;

import android.view.View;

class ShareClickListener implements View.OnClickListener {

    final SettingActivity_ activity;

    ShareClickListener(SettingActivity_ settingActivity_) {
        activity = settingActivity_;
    }

    @Override
    public void onClick(View view) {
        activity.share();
    }
}
