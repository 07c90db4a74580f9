package com.alreno.shopingmall.ui.moments;

import android.view.View;

/**
 * A gift tile holds its gift level in its tag; a tap offers the pay methods for that gift.
 */
class GiftItemClickListener implements View.OnClickListener {

  final MomentGiftView giftView;

  GiftItemClickListener(MomentGiftView giftView) {
    this.giftView = giftView;
  }

  @Override
  public void onClick(View view) {
    giftView.showPayMethods((Integer) view.getTag());
  }
}
