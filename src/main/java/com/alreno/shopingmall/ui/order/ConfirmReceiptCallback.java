/*
 * Handles a successful confirm-receipt response. It hides the progress indicator, shows a toast
 * and posts a new ShippingState on the default EventBus.
 */
package com.alreno.shopingmall.ui.order;

import com.alreno.shopingmall.ui.BaseActivity;
import com.alreno.shopingmall.viewstate.ShippingState;

import com.android.volley.Response;
import de.greenrobot.event.EventBus;

class ConfirmReceiptCallback implements Response.Listener<Void> {


    final OrderListItemView view;

    ConfirmReceiptCallback(OrderListItemView view) {
        this.view = view;
    }

    @Override
    public void onResponse(Void aVoid) {
        ((BaseActivity) view.getContext()).dismissProgress();
        ((BaseActivity) view.getContext()).showToast("确认收货成功");
        // Every success posts a fresh ShippingState, so subscribers to that event type are
        // notified.
        EventBus.getDefault().post(new ShippingState());
    }

}
