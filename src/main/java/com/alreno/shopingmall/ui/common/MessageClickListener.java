/*
 * Forwards a click on the message entry to the navigation view's message handler with the clicked
 * view.
 */
package com.alreno.shopingmall.ui.common;

import android.view.View;

class MessageClickListener implements View.OnClickListener {
  final NavigationView_ navigation;

  MessageClickListener(NavigationView_ navigation) {
    this.navigation = navigation;
  }

  @Override
  public void onClick(View view) {
    navigation.onMessageClick(view);
  }
}
