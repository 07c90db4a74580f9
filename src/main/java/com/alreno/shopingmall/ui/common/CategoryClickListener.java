/*
 * Forwards a click on the category entry to the navigation view's category handler with the
 * clicked view.
 */
package com.alreno.shopingmall.ui.common;

import android.view.View;

class CategoryClickListener implements View.OnClickListener {
  final NavigationView_ navigation;

  CategoryClickListener(NavigationView_ navigation) {
    this.navigation = navigation;
  }

  @Override
  public void onClick(View view) {
    navigation.onCategoryClick(view);
  }
}
