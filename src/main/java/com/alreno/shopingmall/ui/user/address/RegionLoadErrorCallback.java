/*
 * Error callback for the region request, built with the fragment's context: it clears the
 * fragment's loading indicator, then runs the base ApiErrorCallback handling.
 */
package com.alreno.shopingmall.ui.user.address;

import android.content.Context;

import com.alreno.shopingmall.api.request.ApiErrorCallback;

class RegionLoadErrorCallback extends ApiErrorCallback {

    final RegionListFragment fragment;

    RegionLoadErrorCallback(RegionListFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onError(int code, String message) {
        fragment.dismissLoading();
        super.onError(code, message);
    }
}
