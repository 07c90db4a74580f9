/*
 * Forwards each tap to the owning image item view's onImageClick, passing the tapped view along
 * unchanged.
 */
package com.alreno.shopingmall.ui.moments;

import android.view.View;

class ImageItemClickListener implements android.view.View.OnClickListener {

  final MomentImageItemView_ view;

  ImageItemClickListener(MomentImageItemView_ view) {
    this.view = view;
  }

  @Override
  public void onClick(android.view.View view) {
    this.view.onImageClick(view);
  }
}
