/*
 * Opens the refund reason popup of the OrderAppleRefundActivity_ it holds; which view was clicked
 * is ignored.
 */
package com.alreno.shopingmall.ui.order;

import android.view.View;

class ShowReasonPopupClickListener implements View.OnClickListener {

    final OrderAppleRefundActivity_ activity;

    ShowReasonPopupClickListener(OrderAppleRefundActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showReasonPopup();
    }
}
