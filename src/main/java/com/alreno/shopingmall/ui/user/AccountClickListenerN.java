package com.alreno.shopingmall.ui.user;

import android.view.View;

/**
 * Click forwarder to AccountActivity_.onMessageClick. The clicked view is not passed on.
 */
class AccountClickListenerN
        implements View.OnClickListener {

    final AccountActivity_ activity;

    AccountClickListenerN(AccountActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onMessageClick();
    }

}
