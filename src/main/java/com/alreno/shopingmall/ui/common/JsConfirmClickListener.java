/*
 * Confirms the pending JavaScript dialog result when clicked, so a script waiting on confirm()
 * receives true.
 */
package com.alreno.shopingmall.ui.common;

import android.view.View;
import android.webkit.JsResult;

class JsConfirmClickListener implements View.OnClickListener {
  final BaseCommonFragment.ChromeClient holder;

  final JsResult result;

  JsConfirmClickListener(BaseCommonFragment.ChromeClient holder, JsResult result) {
    this.holder = holder;
    this.result = result;
  }

  @Override
  public void onClick(View view) {
    result.confirm();
  }
}
