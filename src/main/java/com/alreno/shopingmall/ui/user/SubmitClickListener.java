package com.alreno.shopingmall.ui.user;

import android.view.View;

/**
 * Bound to the submit view by UpdatePasswordActivity_. It only forwards the click.
 */
class SubmitClickListener
        implements View.OnClickListener {

    final UpdatePasswordActivity_ activity;

    SubmitClickListener(UpdatePasswordActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.submit();
    }

}
