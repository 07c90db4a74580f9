/*
 * Routes a click to the item view's onSubscribeClick, which picks the action; the clicked view is
 * not passed on.
 */
package com.alreno.shopingmall.ui.moments;

import android.view.View;

/**
 * The follow label: follows, unfollows or deletes.
 */
class SubscribeClickListener implements View.OnClickListener {

  final MomentItemView_ itemView;

  SubscribeClickListener(MomentItemView_ itemView) {
    this.itemView = itemView;
  }

  @Override
  public void onClick(View view) {
    itemView.onSubscribeClick();
  }
}
