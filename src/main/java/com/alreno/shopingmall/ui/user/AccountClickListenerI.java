package com.alreno.shopingmall.ui.user;

import android.view.View;

/**
 * Calls setupActionBar on each click. The clicked view is not passed on.
 */
class AccountClickListenerI
        implements View.OnClickListener {

    final AccountActivity_ activity;

    AccountClickListenerI(AccountActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.setupActionBar();
    }

}
