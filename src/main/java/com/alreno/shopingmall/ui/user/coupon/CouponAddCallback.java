/*
 * Volley success listener for adding a coupon: it ignores the Void response, shows a success
 * toast, hides the progress indicator, then reloads the coupon list.
 */
package com.alreno.shopingmall.ui.user.coupon;

import com.android.volley.Response;

class CouponAddCallback implements Response.Listener<Void> {
    final CouponListActivity activity;

    CouponAddCallback(CouponListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Void response) {
        activity.showToast("添加成功!");
        activity.dismissProgress();

        activity.loadList();
    }

}
