package com.alreno.shopingmall.ui.moments;

import android.view.View;

class ProfileZoneHeaderClickListener implements android.view.View.OnClickListener {

  final MomentProfileZoneActivity_ activity;

  ProfileZoneHeaderClickListener(MomentProfileZoneActivity_ activity) {
    this.activity = activity;
  }

  /**
   * The tapped view is dropped; every click becomes onGenderClick.
   */
  @Override
  public void onClick(android.view.View view) {
    this.activity.onGenderClick();
  }
}
