package com.alreno.shopingmall.ui.user;

import android.view.View;

/**
 * One of six listeners sharing onOrderTabClick. The clicked view is passed through.
 */
class AccountWaitingDeliverClickListener
        implements View.OnClickListener {

    final AccountActivity_ activity;

    AccountWaitingDeliverClickListener(AccountActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onOrderTabClick(view);
    }

}
