package com.alreno.shopingmall.ui.user.address;

import com.alreno.shopingmall.model.OrderInfo;

import d.c.a.t.b_2;

/**
 * Success callback for adding an address; the result is passed to onAddressSaved unchanged.
 */
class AddAddressSuccessListener implements b_2<OrderInfo> {

    final AddAddressActivity activity;

    AddAddressSuccessListener(AddAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(OrderInfo address) {
        activity.showToast("添加成功");
        activity.dismissLoading();
        activity.onAddressSaved(address);
    }
}
