package com.alreno.shopingmall.ui.user.coupon;

import android.view.View;

class CouponAddClickListener implements View.OnClickListener {
    final CouponListActivity_ activity;

    CouponAddClickListener(CouponListActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A click adds the typed coupon through the activity.
        activity.addBtn();
    }
}
