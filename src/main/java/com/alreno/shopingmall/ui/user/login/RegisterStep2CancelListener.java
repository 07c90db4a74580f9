/*
 * Click handler that calls cancel() on the PermissionRequest passed at construction.
 */
package com.alreno.shopingmall.ui.user.login;

import android.view.View;

class RegisterStep2CancelListener
    implements android.view.View.OnClickListener
{

    final RegisterStep2Activity activity;
    /**
     * Named dialog, but it is the PermissionRequest callback whose cancel() each click invokes.
     */
    final lib.devkit.core.common.util.PermissionRequest dialog;

    RegisterStep2CancelListener(RegisterStep2Activity activity, lib.devkit.core.common.util.PermissionRequest callback) {
        this.activity = activity;
        dialog = callback;
    }

    @Override
    public void onClick(View view) {
        dialog.cancel();
    }

}
