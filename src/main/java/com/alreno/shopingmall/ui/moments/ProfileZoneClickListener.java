package com.alreno.shopingmall.ui.moments;

import android.view.View;

class ProfileZoneClickListener implements android.view.View.OnClickListener {

  final MomentProfileZoneActivity_ activity;

  ProfileZoneClickListener(MomentProfileZoneActivity_ activity) {
    this.activity = activity;
  }

  /**
   * Ignores which view was tapped and always calls onMyPostsClick on the activity.
   */
  @Override
  public void onClick(android.view.View view) {
    this.activity.onMyPostsClick();
  }
}
