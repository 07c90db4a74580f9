/*
 * Error callback for loading the coupon list; its onError only delegates to ApiErrorCallback and
 * does nothing with the held activity.
 */
package com.alreno.shopingmall.ui.user.coupon;

import android.content.Context;

import com.alreno.shopingmall.api.request.ApiErrorCallback;

class CouponListRequest extends ApiErrorCallback {
    final CouponListActivity activity;

    CouponListRequest(CouponListActivity activity, Context c) {
        super(c);
        this.activity = activity;
    }

    @Override
    public void onError(int errCode, String errDesc) {
        super.onError(errCode, errDesc);
    }

}
