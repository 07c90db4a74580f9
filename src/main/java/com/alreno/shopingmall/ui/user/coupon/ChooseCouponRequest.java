/*
 * Error callback for the coupon-choosing screen; it only keeps the activity reference and leaves
 * all error handling to ApiErrorCallback.
 */
package com.alreno.shopingmall.ui.user.coupon;

import android.content.Context;

import com.alreno.shopingmall.api.request.ApiErrorCallback;

class ChooseCouponRequest extends ApiErrorCallback {
    final ChooseCouponListActivity activity;

    ChooseCouponRequest(ChooseCouponListActivity activity, Context c) {
        super(c);
        this.activity = activity;
    }
}
