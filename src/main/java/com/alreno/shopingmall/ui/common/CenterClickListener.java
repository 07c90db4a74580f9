/*
 * Routes a click to the dialog's center-button handler; the clicked view itself is not passed on.
 */
package com.alreno.shopingmall.ui.common;

import android.view.View;

class CenterClickListener implements View.OnClickListener {
  final CommonDialog_ owner;

  CenterClickListener(CommonDialog_ owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View view) {
    owner.onCenterClick();
  }
}
