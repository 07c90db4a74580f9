/*
 * Routes a click to the item view's showGiftPopup, ignoring the clicked view; each listener serves
 * the one item it was given.
 */
package com.alreno.shopingmall.ui.moments;

import android.view.View;

/**
 * The reward button: shows the gift popup.
 */
class RewardCountClickListener implements View.OnClickListener {

  final MomentItemView_ itemView;

  RewardCountClickListener(MomentItemView_ itemView) {
    this.itemView = itemView;
  }

  @Override
  public void onClick(View view) {
    itemView.showGiftPopup();
  }
}
