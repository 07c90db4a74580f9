/*
 * Success handler for editing an address: it closes the progress dialog, confirms with a toast and
 * hands the address the server returned to AddAddressActivity.onAddressSaved.
 */
package com.alreno.shopingmall.ui.user.address;

import com.alreno.shopingmall.model.OrderInfo;

import com.android.volley.Response;

class EditAddressSuccessListener implements Response.Listener<OrderInfo> {

    final AddAddressActivity activity;

    EditAddressSuccessListener(AddAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(OrderInfo address) {
        activity.dismissProgress();
        activity.showToast("编辑成功");
        activity.onAddressSaved(address);
    }
}
