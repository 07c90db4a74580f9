package com.alreno.shopingmall.ui.user;

import android.view.View;

/**
 * Click forwarder to AccountActivity_.onMomentsClick. The clicked view is not passed on.
 */
class AccountClickListenerL
        implements View.OnClickListener {

    final AccountActivity_ activity;

    AccountClickListenerL(AccountActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onMomentsClick();
    }

}
