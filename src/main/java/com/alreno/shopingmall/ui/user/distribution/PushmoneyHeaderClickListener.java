/*
 * Click listener that forwards header clicks to headerClicked on the held activity.
 */
package com.alreno.shopingmall.ui.user.distribution;

import android.view.View;

class PushmoneyHeaderClickListener implements View.OnClickListener {

    final PushmoneyActivity_ activity;

    PushmoneyHeaderClickListener(PushmoneyActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.headerClicked();
    }
}
