/*
 * Success listener that always hides the progress indicator and starts the Allinpay flow with the
 * returned pay info; a null or empty string starts nothing.
 */
package com.alreno.shopingmall.ui.order;

import android.text.TextUtils;

import com.android.volley.Response;

class OrderPayInfoCallback implements Response.Listener<String> {


    final OrderPayActivity activity;

    OrderPayInfoCallback(OrderPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String payInfo) {
        activity.dismissProgress();
        if (!TextUtils.isEmpty(payInfo)) {
            activity.startAllinpay(payInfo);
        }
    }

}
