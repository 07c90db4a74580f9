/*
 * Routes a click to the account screen's incomeDetail; the clicked view is dropped and the
 * generated activity is held strongly.
 */
package com.alreno.shopingmall.ui.user;

import android.view.View;

class AccountIncomeDetailClickListener
        implements View.OnClickListener {

    final AccountActivity_ activity;

    AccountIncomeDetailClickListener(AccountActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.incomeDetail();
    }

}
