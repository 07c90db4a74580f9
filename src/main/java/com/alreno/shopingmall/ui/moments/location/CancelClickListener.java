package com.alreno.shopingmall.ui.moments.location;

import android.view.View;

import d.k.a.a.h.k_2;

/**
 * Cancel button of the rationale dialog. It only forwards to callback.cancel().
 */
class CancelClickListener implements View.OnClickListener {

    final ChooseLocationActivity activity;
    final k_2.a_2 callback;

    CancelClickListener(ChooseLocationActivity activity, k_2.a_2 callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        callback.cancel();
    }
}
