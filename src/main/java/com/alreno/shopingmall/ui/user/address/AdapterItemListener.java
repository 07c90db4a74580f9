/*
 * Handles the three per-row actions of the address list for its AddressListAdapter. A default
 * change is sent to the server while a progress dialog is shown. A delete is handed to the list
 * activity, and an edit opens the add-address screen preloaded with the row's address.
 */
package com.alreno.shopingmall.ui.user.address;

import com.alreno.shopingmall.api.AddressApi;
import com.alreno.shopingmall.model.OrderInfo;
import com.alreno.shopingmall.ui.ProgressErrorCallback;
import com.alreno.shopingmall.util.RequestManager;

import com.orhanobut.logger.Logger;

class AdapterItemListener implements AddressListItemView.AddressItemListener {

    final AddressListsActivity.AddressListAdapter adapter;

    AdapterItemListener(AddressListsActivity.AddressListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onDefaultChanged(OrderInfo address) {
        // Sends the flag the address holds right now, set by the item view just before; the local
        // list changes in DefaultSavedListener, and a failure clears the flag again.
        Logger.d("check Selected:" + address.getTail());

        // Shown before the request is queued; DefaultSavedListener dismisses it when the server
        // accepts the change.
        adapter.activity.showProgress("正在提交数据...");
        RequestManager.addRequest(AddressApi.setDefaultAddress(address.getId(), address.getFlagged(),
                new DefaultSavedListener(this, address), new ProgressErrorCallback(adapter.activity) {
                    @Override
                    public void onError(int code, String msg) {
                        address.setFlagged(false);
                        // Redraws the rows so the check box follows the cleared flag, before the
                        // base error handling runs.
                        adapter.notifyDataSetChanged();
                        super.onError(code, msg);
                    }
                }), this);
    }

    @Override
    public void onDelete(final OrderInfo address) {
        adapter.activity.deleteAddress(address);
    }

    @Override
    public void onEdit(OrderInfo address) {
        AddAddressActivity_.intent(adapter.activity).address(address).startForResult(AddressListsActivity.REQUEST_EDIT);
    }
}
