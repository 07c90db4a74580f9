/*
 * On a successful response, hides the activity's progress indicator, writes position as the gender
 * of the activity's user and of the stored user, then redraws the gender display.
 */
package com.alreno.shopingmall.ui.moments;

import com.alreno.shopingmall.model.User;
import com.alreno.shopingmall.config.AddressStore;

class DeleteCommentCallback implements com.android.volley.Response.Listener<Void> {

  final MomentProfileZoneActivity activity;
  final int position;

  DeleteCommentCallback(MomentProfileZoneActivity activity, int position) {
    this.activity = activity;
    this.position = position;
  }

  @Override
  public void onResponse(Void v) {
    activity.dismissProgress();
    activity.user.setGender(position);

    // The stored copy is changed and saved through AddressStore as well, so both copies hold the
    // same value.
    User user = AddressStore.getUser();
    user.setGender(position);
    AddressStore.saveUser(user);

    activity.showGender();
  }
}
