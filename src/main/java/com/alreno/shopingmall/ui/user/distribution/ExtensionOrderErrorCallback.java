/*
 * Handles a failed promotion-order request for ExtensionOrderListFragment: after the base error
 * handling it hides the fragment's progress bar and passes the message to the fragment's pager.
 */
package com.alreno.shopingmall.ui.user.distribution;

import android.content.Context;

import com.alreno.shopingmall.api.request.ApiErrorCallback;

class ExtensionOrderErrorCallback extends ApiErrorCallback {

    final ExtensionOrderListFragment fragment;

    ExtensionOrderErrorCallback(ExtensionOrderListFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onError(int code, String message) {
        super.onError(code, message);
        fragment.progressBar.hide();
        fragment.pager.onLoadFailed(message);
    }
}
