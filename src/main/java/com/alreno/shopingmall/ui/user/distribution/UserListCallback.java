/*
 * Handles a successful order-list response for IncomeDetailFragment. It always posts the response
 * text as a TextState on the default EventBus, then hides the progress bar and passes the items to
 * the fragment's adapter.
 */
package com.alreno.shopingmall.ui.user.distribution;

import com.alreno.shopingmall.viewstate.TextState;
import com.alreno.shopingmall.bean.OrderListResult;

class UserListCallback implements
        com.android.volley.Response.Listener<OrderListResult> {

    final IncomeDetailFragment fragment;

    UserListCallback(IncomeDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(OrderListResult data) {
        de.greenrobot.event.EventBus.getDefault().post(new TextState(data.getText()));

        fragment.progressBar.hide();
        fragment.adapter.onLoadComplete(data.getItems());
    }

}
