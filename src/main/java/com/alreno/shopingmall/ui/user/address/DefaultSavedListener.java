/*
 * Success callback for a default-address change: it closes the progress dialog and makes the list
 * agree with the server.
 */
package com.alreno.shopingmall.ui.user.address;

import com.alreno.shopingmall.config.AddressStore;
import com.alreno.shopingmall.model.OrderInfo;

import com.android.volley.Response;

class DefaultSavedListener implements Response.Listener<Void> {
    final AdapterItemListener itemListener;
    final OrderInfo address;

    DefaultSavedListener(AdapterItemListener itemListener, OrderInfo address) {
        this.itemListener = itemListener;
        this.address = address;
    }

    @Override
    public void onResponse(Void aVoid) {
        itemListener.adapter.activity.dismissProgress();

        for (OrderInfo item : itemListener.adapter.activity.listHelper.getItems()) {
            // Only items equal to the sent address stay flagged and are stored as default. With A,
            // B and C listed and B sent, A and C are cleared; with no match, none is stored.
            item.setFlagged(item.equals(address));
            if (item.getFlagged()) {
                AddressStore.saveDefault(item);
            }
        }
        itemListener.adapter.activity.listHelper.getAdapter().notifyDataSetChanged();
    }
}
