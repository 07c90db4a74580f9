package com.alreno.shopingmall.ui.moments.location;

import android.view.View;

import lib.devkit.core.common.util.PermissionRequest;

/**
 * OK button of the rationale dialog. It forwards to callback.proceed(); with
 * PermissionRationaleCallback, that requests the permissions again.
 */
class ConfirmClickListener implements View.OnClickListener {

    final ChooseLocationActivity activity;
    final PermissionRequest callback;

    ConfirmClickListener(ChooseLocationActivity activity, PermissionRequest callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        callback.proceed();
    }
}
