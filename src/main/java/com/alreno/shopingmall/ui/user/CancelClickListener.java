/*
 * Click handler that ignores which view was clicked and calls cancel() on the PermissionRequest
 * supplied at construction.
 */
package com.alreno.shopingmall.ui.user;

import android.view.View;

class CancelClickListener implements View.OnClickListener {

    final ProfileActivity activity;
    final lib.devkit.core.common.util.PermissionRequest callback;

    CancelClickListener(ProfileActivity activity, lib.devkit.core.common.util.PermissionRequest callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        callback.cancel();
    }
}
