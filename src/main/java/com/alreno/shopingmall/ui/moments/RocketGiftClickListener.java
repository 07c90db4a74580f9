/*
 * Forwards each tap to the owning gift view's onGiftClick, passing the tapped view along
 * unchanged.
 */
package com.alreno.shopingmall.ui.moments;

import android.view.View;

class RocketGiftClickListener implements android.view.View.OnClickListener {

  final MomentGiftView_ view;

  RocketGiftClickListener(MomentGiftView_ view) {
    this.view = view;
  }

  @Override
  public void onClick(android.view.View view) {
    this.view.onGiftClick(view);
  }
}
