/*
 * Error handler for a confirm-receipt request. ApiErrorCallback handles code and message first,
 * and only afterwards is the item's progress indicator hidden through its BaseActivity context.
 */
package com.alreno.shopingmall.ui.order;

import android.content.Context;

import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.ui.BaseActivity;

class ConfirmReceiptErrorCallback extends ApiErrorCallback {


    final OrderListItemView view;

    ConfirmReceiptErrorCallback(OrderListItemView view, Context ctx) {
        super(ctx);
        this.view = view;
    }

    @Override
    public void onError(int code, String message) {
        super.onError(code, message);
        ((BaseActivity) view.getContext()).dismissProgress();
    }

}
