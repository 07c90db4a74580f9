package com.alreno.shopingmall.ui.user;

import android.view.View;

class CancelClickListener implements View.OnClickListener {

    final ProfileActivity activity;
    final d.k.a.a.h.k_2.a_2 callback;

    CancelClickListener(ProfileActivity activity, d.k.a.a.h.k_2.a_2 callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        // Forwards the click to the callback's cancel, whichever view was clicked.
        callback.cancel();
    }
}
