package com.alreno.shopingmall.ui.user;

import android.view.View;

/**
 * Click forwarder to AccountActivity_.onSettingsClick. The clicked view is not passed on.
 */
class AccountSettingsClickListener
        implements View.OnClickListener {

    final AccountActivity_ activity;

    AccountSettingsClickListener(AccountActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onSettingsClick();
    }

}
