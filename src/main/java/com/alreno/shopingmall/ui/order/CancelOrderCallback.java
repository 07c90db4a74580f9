package com.alreno.shopingmall.ui.order;

import com.alreno.shopingmall.ui.BaseActivity;
import com.alreno.shopingmall.viewstate.ShippingState;

import d.c.a.t.b_2;
import e.a.a.e_2;

/**
 * The view's context must be a BaseActivity, or the casts throw ClassCastException. Progress
 * closes before the toast.
 */
class CancelOrderCallback implements b_2<Void> {


    final OrderListItemView view;

    CancelOrderCallback(OrderListItemView view) {
        this.view = view;
    }

    @Override
    public void a(Void aVoid) {
        ((BaseActivity) view.getContext()).dismissProgress();
        ((BaseActivity) view.getContext()).showToast("取消成功");
        e_2.c().c(new ShippingState());
    }

}
