/*
 * Error callback for profile zone requests: it lets the base class handle the error, then hides
 * the activity's progress indicator.
 */
package com.alreno.shopingmall.ui.moments;

import android.content.Context;

import com.alreno.shopingmall.api.request.ApiErrorCallback;

class ProfileZoneErrorCallback extends ApiErrorCallback {

  final MomentProfileZoneActivity activity;

  ProfileZoneErrorCallback(MomentProfileZoneActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override
  public void onError(int code, String msg) {
    super.onError(code, msg);
    activity.dismissProgress();
  }
}
