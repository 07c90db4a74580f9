package com.alreno.shopingmall.ui.user.distribution;

import com.alreno.shopingmall.entity.Wallet;

class PushmoneyCallback implements d.c.a.t.b_2<Wallet> {

    final PushmoneyActivity activity;

    PushmoneyCallback(PushmoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Wallet wallet) {
        activity.dismissProgress();
        activity.bindData(wallet);
    }
}
