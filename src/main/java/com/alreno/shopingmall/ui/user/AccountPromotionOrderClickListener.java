/*
 * Forwards a click on its view to AccountActivity_.promotionOrder; the clicked view itself is not
 * passed along either.
 */
package com.alreno.shopingmall.ui.user;

import android.view.View;

class AccountPromotionOrderClickListener
        implements View.OnClickListener {

    final AccountActivity_ activity;

    AccountPromotionOrderClickListener(AccountActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.promotionOrder();
    }

}
