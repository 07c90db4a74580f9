package com.alreno.shopingmall.ui.order;

import com.alreno.shopingmall.ui.BaseActivity;
import com.alreno.shopingmall.viewstate.ShippingState;

import d.c.a.t.b_2;
import e.a.a.e_2;

class ConfirmReceiptCallback implements b_2<Void> {


    final OrderListItemView view;

    ConfirmReceiptCallback(OrderListItemView view) {
        this.view = view;
    }

    /**
     * The view's context must be a BaseActivity for both casts. Progress closes first, then the
     * toast, then ShippingState.
     */
    @Override
    public void a(Void aVoid) {
        ((BaseActivity) view.getContext()).dismissProgress();
        ((BaseActivity) view.getContext()).showToast("确认收货成功");
        e_2.c().c(new ShippingState());
    }

}
