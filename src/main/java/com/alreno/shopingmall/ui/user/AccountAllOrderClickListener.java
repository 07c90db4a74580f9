package com.alreno.shopingmall.ui.user;

import android.view.View;

/**
 * One of six listeners sharing onOrderTabClick. The clicked view is passed through.
 */
class AccountAllOrderClickListener
        implements View.OnClickListener {

    final AccountActivity_ activity;

    AccountAllOrderClickListener(AccountActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onOrderTabClick(view);
    }

}
