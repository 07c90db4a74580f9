/*
 * Success callback for loading the address list: it hides the loading view and hands the loaded
 * items to the list helper's onLoadComplete.
 */
package com.alreno.shopingmall.ui.user.address;

import com.alreno.shopingmall.model.OrderInfo;

import com.android.volley.Response;

import java.util.List;

class LoadCompleteListener implements Response.Listener<List<OrderInfo>> {

    final AddressListsActivity activity;

    LoadCompleteListener(AddressListsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(List<OrderInfo> items) {
        activity.loadingView.hide();
        activity.listHelper.onLoadComplete(items);
    }
}
