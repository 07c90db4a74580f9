/*
 * Routes a click to the item view's onProfileClick, ignoring which view was clicked; the item is
 * held for the listener's lifetime.
 */
package com.alreno.shopingmall.ui.moments;

import android.view.View;

/**
 * The nickname: opens the author's profile zone.
 */
class NickClickListener implements View.OnClickListener {

  final MomentItemView_ itemView;

  NickClickListener(MomentItemView_ itemView) {
    this.itemView = itemView;
  }

  @Override
  public void onClick(View view) {
    itemView.onProfileClick();
  }
}
