/*
 * Click listener that holds a WithdrawalsActivity_ and calls its submit method on every click of
 * the view it is set on.
 */
package com.alreno.shopingmall.ui.user.distribution;

import android.view.View;

class WithdrawalClickListener
    implements View.OnClickListener
{

    final WithdrawalsActivity_ activity;

    WithdrawalClickListener(WithdrawalsActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.submit();
    }

}
