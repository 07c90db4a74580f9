/*
 * Routes a click to the generated account screen's team method, without passing the clicked view.
 */
package com.alreno.shopingmall.ui.user;

import android.view.View;

class AccountTeamClickListener
        implements View.OnClickListener {

    final AccountActivity_ activity;

    AccountTeamClickListener(AccountActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.team();
    }

}
