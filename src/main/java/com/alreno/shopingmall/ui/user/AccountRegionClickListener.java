/*
 * Forwards a click on its view to AccountActivity_.region; the clicked view itself is not passed
 * along.
 */
package com.alreno.shopingmall.ui.user;

import android.view.View;

class AccountRegionClickListener
        implements View.OnClickListener {

    final AccountActivity_ activity;

    AccountRegionClickListener(AccountActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.region();
    }

}
