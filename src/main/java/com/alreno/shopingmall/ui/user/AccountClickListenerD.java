package com.alreno.shopingmall.ui.user;

import android.view.View;

/**
 * Click forwarder to AccountActivity_.onPushMoneyClick. The clicked view is not passed on.
 */
class AccountClickListenerD
        implements View.OnClickListener {

    final AccountActivity_ activity;

    AccountClickListenerD(AccountActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onPushMoneyClick();
    }

}
