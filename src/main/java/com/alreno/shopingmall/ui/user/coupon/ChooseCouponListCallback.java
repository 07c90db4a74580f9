/*
 * Volley success listener that forwards the received Store list, unchanged and without a null or
 * empty check, to ChooseCouponListActivity.showCoupons.
 */
package com.alreno.shopingmall.ui.user.coupon;

import com.android.volley.Response;
import com.alreno.shopingmall.model.Store;

import java.util.List;

class ChooseCouponListCallback implements Response.Listener<List<Store>> {
    final ChooseCouponListActivity activity;

    ChooseCouponListCallback(ChooseCouponListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(List<Store> response) {
        activity.showCoupons(response);
    }

}
