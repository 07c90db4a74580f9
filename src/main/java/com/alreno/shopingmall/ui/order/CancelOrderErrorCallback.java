/*
 * Error handler for a cancel-order request. It first hides the list item's progress indicator,
 * then hands code and message to ApiErrorCallback, which was built with the given context.
 */
package com.alreno.shopingmall.ui.order;

import android.content.Context;

import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.ui.BaseActivity;

class CancelOrderErrorCallback extends ApiErrorCallback {


    final OrderListItemView view;

    CancelOrderErrorCallback(OrderListItemView view, Context ctx) {
        super(ctx);
        this.view = view;
    }

    @Override
    public void onError(int code, String message) {
        ((BaseActivity) view.getContext()).dismissProgress();
        super.onError(code, message);
    }

}
