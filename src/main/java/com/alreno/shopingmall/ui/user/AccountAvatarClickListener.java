/*
 * Holds the account screen given at construction and calls its onProfileClick on every click;
 * which view was clicked is not passed on.
 */
package com.alreno.shopingmall.ui.user;

import android.view.View;

/**
 * Click forwarder to AccountActivity_.onProfileClick.
 */
class AccountAvatarClickListener
        implements View.OnClickListener {

    final AccountActivity_ activity;

    AccountAvatarClickListener(AccountActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onProfileClick();
    }

}
