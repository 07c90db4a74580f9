package com.alreno.shopingmall.ui.user.address;

import com.alreno.shopingmall.model.OrderInfo;

import d.c.a.t.b_2;

import java.util.ArrayList;

class DeleteSuccessListener implements b_2<Void> {

    final AddressListsActivity activity;
    final OrderInfo address;

    DeleteSuccessListener(AddressListsActivity activity, OrderInfo address) {
        this.activity = activity;
        this.address = address;
    }

    @Override
    public void a(Void aVoid) {
        activity.showToast("删除成功");
        activity.dismissLoading();
        ArrayList<OrderInfo> addresses = activity.listHelper.getItems();
        // Removes the first item equal to the deleted address, then pushes the list to the adapter
        // only if one exists.
        addresses.remove(address);
        if (activity.listHelper.getAdapter() != null) {
            activity.listHelper.getAdapter().setItems(addresses);
        }
    }
}
