package com.alreno.shopingmall.ui.moments.location;

import android.view.View;

import d.k.a.a.h.k_2;

/**
 * OK button of the rationale dialog. It forwards to callback.a(); with
 * PermissionRationaleCallback, that requests the permissions again.
 */
class ConfirmClickListener implements View.OnClickListener {

    final ChooseLocationActivity activity;
    final k_2.a_2 callback;

    ConfirmClickListener(ChooseLocationActivity activity, k_2.a_2 callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        callback.a();
    }
}
