/*
 * Handles a successful cancel-order response for a list item. It hides the progress indicator,
 * shows a toast and posts a new ShippingState on the default EventBus.
 */
package com.alreno.shopingmall.ui.order;

import com.alreno.shopingmall.ui.BaseActivity;
import com.alreno.shopingmall.viewstate.ShippingState;

import com.android.volley.Response;
import de.greenrobot.event.EventBus;

class CancelOrderCallback implements Response.Listener<Void> {


    final OrderListItemView view;

    CancelOrderCallback(OrderListItemView view) {
        this.view = view;
    }

    /**
     * view.getContext() must be a BaseActivity, or both casts throw ClassCastException.
     */
    @Override
    public void onResponse(Void aVoid) {
        ((BaseActivity) view.getContext()).dismissProgress();
        ((BaseActivity) view.getContext()).showToast("取消成功");
        EventBus.getDefault().post(new ShippingState());
    }

}
