package com.alreno.shopingmall.ui.moments;

import android.view.View;

/**
 * OK in the delete confirmation deletes the row's moment.
 */
class DeleteConfirmListener implements View.OnClickListener {

  final MomentItemView itemView;

  DeleteConfirmListener(MomentItemView itemView) {
    this.itemView = itemView;
  }

  @Override
  public void onClick(View view) {
    itemView.onDeleteClick();
  }
}
