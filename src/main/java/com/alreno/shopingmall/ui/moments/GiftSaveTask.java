/*
 * BackgroundExecutor task that calls saveGift with the stored gift id once the executor runs it
 * after the given delay.
 */
package com.alreno.shopingmall.ui.moments;

import org.androidannotations.api.BackgroundExecutor;

class GiftSaveTask extends BackgroundExecutor.Task {

  final MomentGiftView_ view;
  final String giftId;

  GiftSaveTask(MomentGiftView_ view, String name, long delay, String tag, String giftId) {
    super(name, delay, tag);
    this.view = view;
    this.giftId = giftId;
  }

  @Override
  public void execute() {
    try {
      view.saveGift(giftId);
    } catch (Throwable e) {
      // Any throwable from saveGift goes to the thread's default uncaught exception handler rather
      // than propagating out of execute.
      Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
    }
  }
}
