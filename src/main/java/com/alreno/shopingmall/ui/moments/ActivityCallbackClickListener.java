/*
 * Click listener that forwards every click to proceed() on the PermissionRequest it was built
 * with, whichever view was clicked.
 */
package com.alreno.shopingmall.ui.moments;

import android.view.View;

class ActivityCallbackClickListener
    implements android.view.View.OnClickListener
{

    final MomentsActivity activity;
    final lib.devkit.core.common.util.PermissionRequest callback;

    ActivityCallbackClickListener(MomentsActivity momentsactivity, lib.devkit.core.common.util.PermissionRequest target)
    {
        activity = momentsactivity;
        callback = target;
    }

    @Override
    public void onClick(View view)
    {
        callback.proceed();
    }
}
