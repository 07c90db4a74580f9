/*
 * Routes a click to the item view's onForwardClick; the clicked view is not passed on.
 */
package com.alreno.shopingmall.ui.moments;

import android.view.View;

/**
 * The share button: forwards the moment.
 */
class ShareClickListener implements View.OnClickListener {

  final MomentItemView_ itemView;

  ShareClickListener(MomentItemView_ itemView) {
    this.itemView = itemView;
  }

  @Override
  public void onClick(View view) {
    itemView.onForwardClick();
  }
}
