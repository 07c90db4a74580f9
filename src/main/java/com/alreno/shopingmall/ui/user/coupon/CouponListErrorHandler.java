/*
 * Error callback for the coupon list screen. After the base ApiErrorCallback.onError runs, it
 * hides the progress indicator and shows the error description as a toast.
 */
package com.alreno.shopingmall.ui.user.coupon;

import android.content.Context;

import com.alreno.shopingmall.api.request.ApiErrorCallback;

class CouponListErrorHandler extends ApiErrorCallback {
    final CouponListActivity activity;

    CouponListErrorHandler(CouponListActivity activity, Context c) {
        super(c);
        this.activity = activity;
    }

    @Override
    public void onError(int errCode, String errDesc) {
        super.onError(errCode, errDesc);
        activity.dismissProgress();
        activity.showToast(errDesc);
    }

}
