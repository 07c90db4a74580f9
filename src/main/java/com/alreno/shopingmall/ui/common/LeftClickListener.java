/*
 * Routes a click to the dialog's left-button handler; the clicked view is not passed on.
 */
package com.alreno.shopingmall.ui.common;

import android.view.View;

class LeftClickListener implements View.OnClickListener {
  final CommonDialog_ owner;

  LeftClickListener(CommonDialog_ owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View view) {
    owner.onLeftClick();
  }
}
