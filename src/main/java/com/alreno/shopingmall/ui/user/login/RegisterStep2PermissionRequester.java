/*
 * PermissionRequest for RegisterStep2Activity whose proceed() asks the system for the permissions
 * listed in the activity's permissions field.
 */
package com.alreno.shopingmall.ui.user.login;

import android.support.v4.app.ActivityCompat;

class RegisterStep2PermissionRequester
    implements lib.devkit.core.common.util.PermissionRequest
{

    final RegisterStep2Activity activity;

    RegisterStep2PermissionRequester(RegisterStep2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void proceed() {
        // Request code 1 identifies this request when the result returns to the activity.
        ActivityCompat.requestPermissions(activity, activity.permissions, 1);
    }

    @Override
    public void cancel() {
    }

}
