/*
 * Forwards a click on the setting entry to the navigation view's setting handler with the clicked
 * view.
 */
package com.alreno.shopingmall.ui.common;

import android.view.View;

class SettingClickListener implements View.OnClickListener {
  final NavigationView_ navigation;

  SettingClickListener(NavigationView_ navigation) {
    this.navigation = navigation;
  }

  @Override
  public void onClick(View view) {
    navigation.onSettingClick(view);
  }
}
