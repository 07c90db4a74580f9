/*
 * Success callback for deleting an address: it confirms, closes the progress dialog and drops the
 * address from the shown list.
 */
package com.alreno.shopingmall.ui.user.address;

import com.alreno.shopingmall.model.OrderInfo;

import com.android.volley.Response;

import java.util.ArrayList;

class DeleteSuccessListener implements Response.Listener<Void> {

    final AddressListsActivity activity;
    final OrderInfo address;

    DeleteSuccessListener(AddressListsActivity activity, OrderInfo address) {
        this.activity = activity;
        this.address = address;
    }

    @Override
    public void onResponse(Void aVoid) {
        activity.showToast("删除成功");
        activity.dismissProgress();
        ArrayList<OrderInfo> addresses = activity.listHelper.getItems();
        // Removes the first item equal to the address, or nothing if none matches; the adapter may
        // not exist yet, hence the check below.
        addresses.remove(address);
        if (activity.listHelper.getAdapter() != null) {
            activity.listHelper.getAdapter().setItems(addresses);
        }
    }
}
