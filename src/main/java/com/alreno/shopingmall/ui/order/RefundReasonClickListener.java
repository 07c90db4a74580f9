package com.alreno.shopingmall.ui.order;

import android.view.View;

/**
 * A row of the reason popup: takes the reason from the row's tag and closes the popup.
 */
class RefundReasonClickListener implements View.OnClickListener {

    final OrderAppleRefundActivity activity;

    RefundReasonClickListener(OrderAppleRefundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setRefundReason((String) v.getTag());
        activity.reasonPopup.dismiss();
    }
}
