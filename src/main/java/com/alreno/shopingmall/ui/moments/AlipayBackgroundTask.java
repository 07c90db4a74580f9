package com.alreno.shopingmall.ui.moments;

import org.androidannotations.api.BackgroundExecutor;

/**
 * Runs the Alipay payment of MomentGiftView_.payWithAlipay off the main thread.
 */
class AlipayBackgroundTask extends BackgroundExecutor.Task {

  final MomentGiftView_ view;
  final String orderInfo;

  AlipayBackgroundTask(MomentGiftView_ view, String id, long delay, String serial, String orderInfo) {
    super(id, delay, serial);
    this.view = view;
    this.orderInfo = orderInfo;
  }

  @Override
  public void execute() {
    try {
      view.saveGift(orderInfo);
    } catch (Throwable e) {
      Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
    }
  }
}
