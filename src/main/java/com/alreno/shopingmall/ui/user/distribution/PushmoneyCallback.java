/*
 * Volley success listener that hides the activity's progress indicator and then passes the
 * received Wallet to bindData.
 */
package com.alreno.shopingmall.ui.user.distribution;

import com.alreno.shopingmall.entity.Wallet;

class PushmoneyCallback implements com.android.volley.Response.Listener<Wallet> {

    final PushmoneyActivity activity;

    PushmoneyCallback(PushmoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Wallet wallet) {
        activity.dismissProgress();
        activity.bindData(wallet);
    }
}
