/*
 * Holds the MomentItemView_ row and calls its onFabulousClick whenever the like count is tapped;
 * the view argument is unused.
 */
package com.alreno.shopingmall.ui.moments;

import android.view.View;

/**
 * The like count: likes the moment.
 */
class FabulousCountClickListener implements View.OnClickListener {

  final MomentItemView_ itemView;

  FabulousCountClickListener(MomentItemView_ itemView) {
    this.itemView = itemView;
  }

  @Override
  public void onClick(View view) {
    itemView.onFabulousClick();
  }
}
