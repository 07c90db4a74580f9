/*
 * Turns a click on the attached view into a call to callBackupTel on the activity given at
 * construction; the clicked view is ignored.
 */
package com.alreno.shopingmall.ui;

import android.view.View;

class CallBackupTelClickListener implements View.OnClickListener {
    final CustomerServiceActivity_ activity;

    CallBackupTelClickListener(CustomerServiceActivity_ customerServiceActivity_) {
        activity = customerServiceActivity_;
    }

    @Override
    public void onClick(View view) {
        activity.callBackupTel();
    }
}
