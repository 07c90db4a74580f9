/*
 * Confirms the pending JavaScript dialog result when its button is clicked, letting the page's
 * script continue past the alert.
 */
package com.alreno.shopingmall.ui.common;

import android.view.View;
import android.webkit.JsResult;

class JsAlertConfirmClickListener implements View.OnClickListener {
  final BaseCommonFragment.ChromeClient holder;

  final JsResult result;

  JsAlertConfirmClickListener(BaseCommonFragment.ChromeClient holder, JsResult result) {
    this.holder = holder;
    this.result = result;
  }

  @Override
  public void onClick(View view) {
    result.confirm();
  }
}
