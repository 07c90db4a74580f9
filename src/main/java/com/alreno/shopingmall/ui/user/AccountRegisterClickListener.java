/*
 * Holds the account screen from its constructor and calls its onRegisterClick on every click,
 * ignoring which view was clicked.
 */
package com.alreno.shopingmall.ui.user;

import android.view.View;

/**
 * Click forwarder to AccountActivity_.onRegisterClick.
 */
class AccountRegisterClickListener
        implements View.OnClickListener {

    final AccountActivity_ activity;

    AccountRegisterClickListener(AccountActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onRegisterClick();
    }

}
