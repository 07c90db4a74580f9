/*
 * Makes a click call withdraw on the MomentIncomeActivity_ held by the listener.
 */
package com.alreno.shopingmall.ui.moments;

import android.view.View;

class MomentIncomeRefreshListener implements View.OnClickListener {
    final MomentIncomeActivity_ activity;

    MomentIncomeRefreshListener(MomentIncomeActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.withdraw();
    }
}
