/*
 * Built with the profile activity and a devkit PermissionRequest, both kept as final fields. A
 * click on any view it is attached to resumes that request, so the permission flow carries on from
 * there.
 */
package com.alreno.shopingmall.ui.user;

import android.view.View;

class PermissionRationaleClickListener implements View.OnClickListener {

    final ProfileActivity activity;
    final lib.devkit.core.common.util.PermissionRequest callback;

    PermissionRationaleClickListener(ProfileActivity activity, lib.devkit.core.common.util.PermissionRequest callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        // Forwards the click to the callback's proceed, whichever view was clicked.
        callback.proceed();
    }
}
