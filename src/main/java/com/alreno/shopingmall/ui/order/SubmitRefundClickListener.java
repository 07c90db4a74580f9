/*
 * Forwards a click to submitRefund on the OrderAppleRefundActivity_ it was built with, ignoring
 * which view was clicked.
 */
package com.alreno.shopingmall.ui.order;

import android.view.View;

class SubmitRefundClickListener implements View.OnClickListener {

    final OrderAppleRefundActivity_ activity;

    SubmitRefundClickListener(OrderAppleRefundActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submitRefund();
    }
}
