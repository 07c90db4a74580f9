package com.alreno.shopingmall.ui.common;

import android.view.View;

/**
 * Long-click handler that reports every long press on its view as handled.
 */
class ConsumeLongClickListener implements View.OnLongClickListener {
  final BaseCommonFragment owner;

  ConsumeLongClickListener(BaseCommonFragment owner) {
    this.owner = owner;
  }

  @Override
  public boolean onLongClick(View view) {
    // Consume the long click so no default long-press action runs.
    return true;
  }
}
