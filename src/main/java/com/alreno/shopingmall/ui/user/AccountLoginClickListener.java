/*
 * Holds the account screen from its constructor and calls its onLoginClick on every click,
 * ignoring which view was clicked.
 */
package com.alreno.shopingmall.ui.user;

import android.view.View;

/**
 * Click forwarder to AccountActivity_.onLoginClick.
 */
class AccountLoginClickListener
        implements View.OnClickListener {

    final AccountActivity_ activity;

    AccountLoginClickListener(AccountActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onLoginClick();
    }

}
