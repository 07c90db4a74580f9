package com.alreno.shopingmall.ui.order;

import android.text.TextUtils;

import d.c.a.t.b_2;

class OrderPayInfoCallback implements b_2<String> {


    final OrderPayActivity activity;

    OrderPayInfoCallback(OrderPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(String payInfo) {
        activity.dismissProgress();
        // isEmpty covers both null and empty strings; either way only progress is dismissed.
        if (!TextUtils.isEmpty(payInfo)) {
            activity.startAllinpaySdk(payInfo);
        }
    }

}
