/*
 * Forwards a click on the partner entry to the navigation view's team handler with the clicked
 * view.
 */
package com.alreno.shopingmall.ui.common;

import android.view.View;

class TeamClickListener implements View.OnClickListener {
  final NavigationView_ navigation;

  TeamClickListener(NavigationView_ navigation) {
    this.navigation = navigation;
  }

  @Override
  public void onClick(View view) {
    navigation.onTeamClick(view);
  }
}
