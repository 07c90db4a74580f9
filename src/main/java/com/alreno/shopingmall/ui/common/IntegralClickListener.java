/*
 * Forwards a click on the integral entry to the navigation view's integral handler with the
 * clicked view.
 */
package com.alreno.shopingmall.ui.common;

import android.view.View;

class IntegralClickListener implements View.OnClickListener {
  final NavigationView_ navigation;

  IntegralClickListener(NavigationView_ navigation) {
    this.navigation = navigation;
  }

  @Override
  public void onClick(View view) {
    navigation.onIntegralClick(view);
  }
}
