/*
 * Forwards a click on the view it is attached to into AccountActivity_.onBackClick, dropping the
 * clicked view.
 */
package com.alreno.shopingmall.ui.user;

import android.view.View;

class AccountBackClickListener
        implements View.OnClickListener {

    final AccountActivity_ activity;

    AccountBackClickListener(AccountActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackClick();
    }

}
