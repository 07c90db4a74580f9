/*
 * Routes a click on its view to the generated account screen's moments method; which view was
 * clicked is ignored.
 */
package com.alreno.shopingmall.ui.user;

import android.view.View;

class AccountMomentsClickListener
        implements View.OnClickListener {

    final AccountActivity_ activity;

    AccountMomentsClickListener(AccountActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.moments();
    }

}
