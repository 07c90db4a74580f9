/*
 * Forwards a click on its view to AccountActivity_.remuneration; the clicked view itself is not
 * passed along either.
 */
package com.alreno.shopingmall.ui.user;

import android.view.View;

class AccountRemunerationClickListener
        implements View.OnClickListener {

    final AccountActivity_ activity;

    AccountRemunerationClickListener(AccountActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.remuneration();
    }

}
