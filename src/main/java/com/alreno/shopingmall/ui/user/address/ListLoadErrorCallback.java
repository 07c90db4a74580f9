/*
 * Error callback for loading the address list: it hides the loading view, reports the failure
 * message to the list helper, then runs the base ApiErrorCallback handling.
 */
package com.alreno.shopingmall.ui.user.address;

import android.content.Context;

import com.alreno.shopingmall.api.request.ApiErrorCallback;

class ListLoadErrorCallback extends ApiErrorCallback {

    final AddressListsActivity activity;

    ListLoadErrorCallback(AddressListsActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onError(int code, String message) {
        activity.loadingView.hide();
        activity.listHelper.onLoadFailed(message);
        super.onError(code, message);
    }
}
