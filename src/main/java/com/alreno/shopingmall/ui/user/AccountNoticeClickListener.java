/*
 * Forwards a click on its view to AccountActivity_.notice; the clicked view itself is not passed
 * along.
 */
package com.alreno.shopingmall.ui.user;

import android.view.View;

class AccountNoticeClickListener
        implements View.OnClickListener {

    final AccountActivity_ activity;

    AccountNoticeClickListener(AccountActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.notice();
    }

}
