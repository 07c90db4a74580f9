package com.alreno.shopingmall.ui.order;

import com.alreno.shopingmall.api.request.ApiErrorCallback;

/**
 * A payment request that fails clears the pay screen's progress before the message is shown.
 */
class PayRequestErrorCallback extends ApiErrorCallback {

    final OrderPayActivity activity;

    PayRequestErrorCallback(OrderPayActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onError(int code, String message) {
        activity.dismissProgress();
        super.onError(code, message);
    }
}
