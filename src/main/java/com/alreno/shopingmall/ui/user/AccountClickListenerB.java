package com.alreno.shopingmall.ui.user;

import android.view.View;

/**
 * One of three listeners sharing onOrderTabClick. The clicked view is passed through.
 */
class AccountClickListenerB
        implements View.OnClickListener {

    final AccountActivity_ activity;

    AccountClickListenerB(AccountActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onOrderTabClick(view);
    }

}
