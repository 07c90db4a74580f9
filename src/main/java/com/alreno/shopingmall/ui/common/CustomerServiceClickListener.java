/*
 * Forwards a click on the contact entry to the navigation view's customer-service handler, passing
 * the clicked view.
 */
package com.alreno.shopingmall.ui.common;

import android.view.View;

class CustomerServiceClickListener implements View.OnClickListener {
  final NavigationView_ navigation;

  CustomerServiceClickListener(NavigationView_ navigation) {
    this.navigation = navigation;
  }

  @Override
  public void onClick(View view) {
    navigation.onCustomerServiceClick(view);
  }
}
