/*
 * Holds the account screen from its constructor and calls its couponList on every click, ignoring
 * which view was clicked.
 */
package com.alreno.shopingmall.ui.user;

import android.view.View;

/**
 * Click forwarder to AccountActivity_.couponList.
 */
class AccountCouponListClickListener
        implements View.OnClickListener {

    final AccountActivity_ activity;

    AccountCouponListClickListener(AccountActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.couponList();
    }

}
