package com.alreno.shopingmall.ui.user.address;

import com.alreno.shopingmall.model.OrderInfo;

import d.c.a.t.b_2;

import java.util.List;

class LoadCompleteListener implements b_2<List<OrderInfo>> {

    final AddressListsActivity activity;

    LoadCompleteListener(AddressListsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(List<OrderInfo> items) {
        // The loading view is hidden first; the items go to the list helper unchecked, even if
        // empty.
        activity.loadingView.hide();
        activity.listHelper.onLoadComplete(items);
    }
}
