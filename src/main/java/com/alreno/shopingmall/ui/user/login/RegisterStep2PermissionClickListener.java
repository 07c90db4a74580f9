/*
 * Click handler that lets a pending PermissionRequest go ahead by calling its proceed();
 * RegisterStep2CancelListener is its counterpart calling cancel().
 */
package com.alreno.shopingmall.ui.user.login;

import android.view.View;

class RegisterStep2PermissionClickListener
    implements android.view.View.OnClickListener
{

    final RegisterStep2Activity activity;
    /**
     * Named dialog, but it is the PermissionRequest passed to the constructor.
     */
    final lib.devkit.core.common.util.PermissionRequest dialog;

    RegisterStep2PermissionClickListener(RegisterStep2Activity activity, lib.devkit.core.common.util.PermissionRequest callback) {
        this.activity = activity;
        dialog = callback;
    }

    /**
     * Forwards to the callback's proceed(), which RegisterStep2PermissionRequester uses to request
     * permissions.
     */
    @Override
    public void onClick(View view) {
        dialog.proceed();
    }

}
