package com.alreno.shopingmall.ui.moments;

import android.view.View;

class ProfileZoneFollowClickListener implements android.view.View.OnClickListener {

  final MomentProfileZoneActivity_ activity;

  ProfileZoneFollowClickListener(MomentProfileZoneActivity_ activity) {
    this.activity = activity;
  }

  /**
   * Routes any click to onIncomeClick without passing the view along.
   */
  @Override
  public void onClick(android.view.View view) {
    this.activity.onIncomeClick();
  }
}
