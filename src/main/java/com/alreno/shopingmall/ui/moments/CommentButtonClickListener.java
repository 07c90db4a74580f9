/*
 * Holds the MomentItemView_ row and calls its onCommentClick for any click, without looking at the
 * clicked view.
 */
package com.alreno.shopingmall.ui.moments;

import android.view.View;

/**
 * The comment button: opens the comment input.
 */
class CommentButtonClickListener implements View.OnClickListener {

  final MomentItemView_ itemView;

  CommentButtonClickListener(MomentItemView_ itemView) {
    this.itemView = itemView;
  }

  @Override
  public void onClick(View view) {
    itemView.onCommentClick();
  }
}
