/*
 * Forwards a click on its view to AccountActivity_.favorite; the clicked view itself is not passed
 * along.
 */
package com.alreno.shopingmall.ui.user;

import android.view.View;

class AccountFavoriteClickListener
        implements View.OnClickListener {

    final AccountActivity_ activity;

    AccountFavoriteClickListener(AccountActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.favorite();
    }

}
