/*
 * Click listener that forwards footer clicks to footerClicked on the held activity.
 */
package com.alreno.shopingmall.ui.user.distribution;

import android.view.View;

class PushmoneyFooterClickListener implements View.OnClickListener {

    final PushmoneyActivity_ activity;

    PushmoneyFooterClickListener(PushmoneyActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.footerClicked();
    }
}
