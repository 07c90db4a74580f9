/*
 * Cancels the pending JavaScript dialog result when clicked, which a script waiting on confirm()
 * receives as false.
 */
package com.alreno.shopingmall.ui.common;

import android.view.View;
import android.webkit.JsResult;

class JsCancelClickListener implements View.OnClickListener {
  final BaseCommonFragment.ChromeClient holder;

  final JsResult result;

  JsCancelClickListener(BaseCommonFragment.ChromeClient holder, JsResult result) {
    this.holder = holder;
    this.result = result;
  }

  @Override
  public void onClick(View view) {
    result.cancel();
  }
}
