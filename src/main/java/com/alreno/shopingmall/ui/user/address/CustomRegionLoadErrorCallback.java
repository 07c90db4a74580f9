/*
 * Error callback for the custom region request: it stores the fragment but leaves all handling to
 * ApiErrorCallback, built with the fragment's context.
 */
package com.alreno.shopingmall.ui.user.address;

import android.content.Context;

import com.alreno.shopingmall.api.request.ApiErrorCallback;

class CustomRegionLoadErrorCallback extends ApiErrorCallback {

    final CustomRegionListFragment fragment;

    CustomRegionLoadErrorCallback(CustomRegionListFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onError(int code, String message) {
        super.onError(code, message);
    }
}
