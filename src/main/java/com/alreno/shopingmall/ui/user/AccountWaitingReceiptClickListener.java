/*
 * Holds the account screen from its constructor and passes every click, together with the clicked
 * view, to onOrderTabClick, the same handler the other order tab listeners call.
 */
package com.alreno.shopingmall.ui.user;

import android.view.View;

/**
 * Click forwarder to AccountActivity_.onOrderTabClick.
 */
class AccountWaitingReceiptClickListener
        implements View.OnClickListener {

    final AccountActivity_ activity;

    AccountWaitingReceiptClickListener(AccountActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onOrderTabClick(view);
    }

}
