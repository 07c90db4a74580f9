/*
 * Success listener for a pay request. It hides the progress indicator, then passes the response
 * string unchanged to requestAlipay on the pay activity.
 */
package com.alreno.shopingmall.ui.order;

import com.android.volley.Response;

class OrderPayCompleteCallback implements Response.Listener<String> {


    final OrderPayActivity activity;

    OrderPayCompleteCallback(OrderPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String orderInfo) {
        activity.dismissProgress();
        activity.requestAlipay(orderInfo);
    }

}
