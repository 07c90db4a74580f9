/*
 * Forwards a click on the view it is attached to into the activity's baidu method, holding the
 * activity in a final field.
 */
package com.alreno.shopingmall.ui;

import android.view.View;

class BaiduClickListener implements View.OnClickListener {
    final CustomerServiceActivity_ activity;

    BaiduClickListener(CustomerServiceActivity_ customerServiceActivity_) {
        activity = customerServiceActivity_;
    }

    @Override
    public void onClick(View view) {
        activity.baidu();
    }
}
