/*
 * Holds the MomentItemView_ row and, on a click of any view, calls its onProfileClick; the clicked
 * view is ignored.
 */
package com.alreno.shopingmall.ui.moments;

import android.view.View;

/**
 * The avatar: opens the author's profile zone.
 */
class AvatarClickListener implements View.OnClickListener {

  final MomentItemView_ itemView;

  AvatarClickListener(MomentItemView_ itemView) {
    this.itemView = itemView;
  }

  @Override
  public void onClick(View view) {
    itemView.onProfileClick();
  }
}
