/*
 * Routes each tap to the owning video item view's onVideoClick; the tapped view is not passed
 * along.
 */
package com.alreno.shopingmall.ui.moments;

import android.view.View;

class VideoItemClickListener implements android.view.View.OnClickListener {

  final MomentVideoItemView_ view;

  VideoItemClickListener(MomentVideoItemView_ view) {
    this.view = view;
  }

  @Override
  public void onClick(android.view.View view) {
    this.view.onVideoClick();
  }
}
