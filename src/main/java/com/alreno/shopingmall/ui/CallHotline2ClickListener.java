/*
 * Turns a click on the attached view into a call to callHotline2 on the activity given at
 * construction; the clicked view is ignored.
 */
package com.alreno.shopingmall.ui;

import android.view.View;

class CallHotline2ClickListener implements View.OnClickListener {
    final CustomerServiceActivity_ activity;

    CallHotline2ClickListener(CustomerServiceActivity_ customerServiceActivity_) {
        activity = customerServiceActivity_;
    }

    @Override
    public void onClick(View view) {
        activity.callHotline2();
    }
}
