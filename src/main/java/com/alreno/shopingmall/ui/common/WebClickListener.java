/*
 * Forwards a click on the game entry to the navigation view's web handler with the clicked view.
 */
package com.alreno.shopingmall.ui.common;

import android.view.View;

class WebClickListener implements View.OnClickListener {
  final NavigationView_ navigation;

  WebClickListener(NavigationView_ navigation) {
    this.navigation = navigation;
  }

  @Override
  public void onClick(View view) {
    navigation.onWebClick(view);
  }
}
