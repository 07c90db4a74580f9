/*
 * Forwards a click on the avatar to the navigation view's account handler, passing the clicked
 * view along.
 */
package com.alreno.shopingmall.ui.common;

import android.view.View;

class AccountClickListener implements View.OnClickListener {
  final NavigationView_ navigation;

  AccountClickListener(NavigationView_ navigation) {
    this.navigation = navigation;
  }

  @Override
  public void onClick(View view) {
    navigation.onAccountClick(view);
  }
}
