/*
 * Wraps a call to displayGift with one fixed PayResult as a Runnable, so the display can run later
 * or on another thread.
 */
package com.alreno.shopingmall.ui.moments;

import com.alreno.shopingmall.model.PayResult;

class GiftDisplayRunnable implements Runnable {

  final MomentGiftView_ view;
  final PayResult gift;

  GiftDisplayRunnable(MomentGiftView_ view, PayResult gift) {
    this.view = view;
    this.gift = gift;
  }

  @Override
  public void run() {
    view.displayGift(gift);
  }
}
