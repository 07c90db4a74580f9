/*
 * Forwards a click on the save button to the activity's save-and-restart handler; the view itself
 * is not used.
 */
package com.alreno.shopingmall.ui.test;

import android.view.View;

class SaveClickListener implements View.OnClickListener {
    final ChangeAppSettingActivity_ activity;

    SaveClickListener(ChangeAppSettingActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.saveUrlAndRestart();
    }
}
