package com.alreno.shopingmall.ui.user.address;

import com.alreno.shopingmall.model.OrderInfo;

import d.c.a.t.b_2;

/**
 * Success callback for editing; like adding, but the loading indicator is hidden before the toast.
 */
class EditAddressSuccessListener implements b_2<OrderInfo> {

    final AddAddressActivity activity;

    EditAddressSuccessListener(AddAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(OrderInfo address) {
        activity.dismissLoading();
        activity.showToast("编辑成功");
        activity.onAddressSaved(address);
    }
}
