/*
 * Forwards a click on its view to AccountActivity_.heroList; the clicked view itself is not passed
 * along.
 */
package com.alreno.shopingmall.ui.user;

import android.view.View;

class AccountHeroListClickListener
        implements View.OnClickListener {

    final AccountActivity_ activity;

    AccountHeroListClickListener(AccountActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.heroList();
    }

}
