/*
 * Volley success listener that hands the received Store list, unchanged and without a null check,
 * to CouponListActivity.showCoupons.
 */
package com.alreno.shopingmall.ui.user.coupon;

import com.android.volley.Response;
import com.alreno.shopingmall.model.Store;

import java.util.List;

class CouponListResultCallback implements Response.Listener<List<Store>> {
    final CouponListActivity activity;

    CouponListResultCallback(CouponListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(List<Store> response) {
        activity.showCoupons(response);
    }

}
