package com.alreno.shopingmall.ui.moments;

import android.view.View;

class PermissionCancelClickListener implements View.OnClickListener {

  final MomentsActivity activity;
  final d.k.a.a.h.k_2.a_2 cancelAction;

  PermissionCancelClickListener(MomentsActivity activity, d.k.a.a.h.k_2.a_2 cancelAction) {
    this.activity = activity;
    this.cancelAction = cancelAction;
  }

  /**
   * A click only runs the given action's cancel(); the view is not used.
   */
  @Override
  public void onClick(View v) {
    cancelAction.cancel();
  }
}
