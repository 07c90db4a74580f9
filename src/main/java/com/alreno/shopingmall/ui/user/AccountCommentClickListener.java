/*
 * Holds the account screen given at construction and hands each click, together with the clicked
 * view, to its order-tab handler onOrderTabClick.
 */
package com.alreno.shopingmall.ui.user;

import android.view.View;

/**
 * Click forwarder to AccountActivity_.onOrderTabClick.
 */
class AccountCommentClickListener
        implements View.OnClickListener {

    final AccountActivity_ activity;

    AccountCommentClickListener(AccountActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onOrderTabClick(view);
    }

}
