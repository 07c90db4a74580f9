/*
 * Handles a failed moments request: the base class handles the error first, then the activity's
 * list helper is told the load failed, with the message.
 */
package com.alreno.shopingmall.ui.moments;

import android.content.Context;

import com.alreno.shopingmall.api.request.ApiErrorCallback;

class MomentsErrorCallback extends ApiErrorCallback {

  final MomentsActivity activity;

  MomentsErrorCallback(MomentsActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override
  public void onError(int code, String msg) {
    super.onError(code, msg);
    activity.helper.onLoadFailed(msg);
  }
}
