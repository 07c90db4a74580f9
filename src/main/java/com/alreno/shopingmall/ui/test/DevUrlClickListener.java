/*
 * Sends a click on the dev preset to the activity's copy handler, which reads the clicked view's
 * text.
 */
package com.alreno.shopingmall.ui.test;

import android.view.View;
import android.widget.TextView;

class DevUrlClickListener implements View.OnClickListener {
    final ChangeAppSettingActivity_ activity;

    DevUrlClickListener(ChangeAppSettingActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The cast requires the clicked view to be a TextView.
        this.activity.copyTextFromView((TextView) v);
    }
}
