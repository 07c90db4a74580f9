/*
 * Holds the account screen given at construction and calls its address method on every click; the
 * clicked view itself is not used.
 */
package com.alreno.shopingmall.ui.user;

import android.view.View;

/**
 * Click forwarder to AccountActivity_.address.
 */
class AccountAddressClickListener
        implements View.OnClickListener {

    final AccountActivity_ activity;

    AccountAddressClickListener(AccountActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.address();
    }

}
