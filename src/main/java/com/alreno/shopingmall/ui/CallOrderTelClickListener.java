/*
 * Turns a click on the attached view into a call to callOrderTel on the activity given at
 * construction; the clicked view is ignored.
 */
package com.alreno.shopingmall.ui;

import android.view.View;

class CallOrderTelClickListener implements View.OnClickListener {
    final CustomerServiceActivity_ activity;

    CallOrderTelClickListener(CustomerServiceActivity_ customerServiceActivity_) {
        activity = customerServiceActivity_;
    }

    @Override
    public void onClick(View view) {
        activity.callOrderTel();
    }
}
