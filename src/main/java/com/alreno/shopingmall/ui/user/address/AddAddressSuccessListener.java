/*
 * Success handler for adding an address: it confirms with a toast, closes the progress dialog and
 * hands the address the server returned to AddAddressActivity.onAddressSaved.
 */
package com.alreno.shopingmall.ui.user.address;

import com.alreno.shopingmall.model.OrderInfo;

import com.android.volley.Response;

class AddAddressSuccessListener implements Response.Listener<OrderInfo> {

    final AddAddressActivity activity;

    AddAddressSuccessListener(AddAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(OrderInfo address) {
        activity.showToast("添加成功");
        activity.dismissProgress();
        activity.onAddressSaved(address);
    }
}
