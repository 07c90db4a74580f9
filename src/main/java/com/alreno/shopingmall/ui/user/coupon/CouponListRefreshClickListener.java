package com.alreno.shopingmall.ui.user.coupon;

import android.view.View;

class CouponListRefreshClickListener implements View.OnClickListener {
    final CouponListActivity_ activity;

    CouponListRefreshClickListener(CouponListActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A click runs setupActionBar on the activity again.
        activity.setupActionBar();
    }
}
