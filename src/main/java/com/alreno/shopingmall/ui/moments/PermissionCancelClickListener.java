/*
 * Click listener that calls cancel on the permission request it was given, whichever view was
 * tapped.
 */
package com.alreno.shopingmall.ui.moments;

import android.view.View;

class PermissionCancelClickListener implements View.OnClickListener {

  final MomentsActivity activity;
  final lib.devkit.core.common.util.PermissionRequest cancelAction;

  PermissionCancelClickListener(MomentsActivity activity, lib.devkit.core.common.util.PermissionRequest cancelAction) {
    this.activity = activity;
    this.cancelAction = cancelAction;
  }

  @Override
  public void onClick(View v) {
    cancelAction.cancel();
  }
}
