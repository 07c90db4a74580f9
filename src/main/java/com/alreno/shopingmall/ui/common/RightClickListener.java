/*
 * Routes a click to the dialog's right-button handler; the clicked view is not passed on.
 */
package com.alreno.shopingmall.ui.common;

import android.view.View;

class RightClickListener implements View.OnClickListener {
  final CommonDialog_ owner;

  RightClickListener(CommonDialog_ owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View view) {
    owner.onRightClick();
  }
}
