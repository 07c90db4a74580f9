/*
 * Permission request whose proceed asks the system for the activity's permissions with request
 * code 1, so results arrive in the activity's permission callback; cancel does nothing.
 */
package com.alreno.shopingmall.ui.moments;

import android.support.v4.app.ActivityCompat;

class PermissionRequestCallback implements lib.devkit.core.common.util.PermissionRequest {

  final MomentsActivity activity;

  PermissionRequestCallback(MomentsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void proceed() {
    ActivityCompat.requestPermissions(activity, activity.permissions, 1);
  }

  @Override
  public void cancel() {
  }
}
