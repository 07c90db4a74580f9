package com.alreno.shopingmall.ui.order;

import d.c.a.t.b_2;

class OrderPayCompleteCallback implements b_2<String> {


    final OrderPayActivity activity;

    OrderPayCompleteCallback(OrderPayActivity activity) {
        this.activity = activity;
    }

    /**
     * Progress closes first; orderInfo is passed on as is, even if null or empty.
     */
    @Override
    public void a(String orderInfo) {
        activity.dismissProgress();
        activity.payWithAlipay(orderInfo);
    }

}
