/*
 * Closes the progress indicator, then stores a non-null User in the activity's user field and
 * calls refresh so the screen shows it.
 */
package com.alreno.shopingmall.ui.moments;

import com.alreno.shopingmall.model.User;

class ProfileZoneLoadCallback implements com.android.volley.Response.Listener<User> {
    final MomentProfileZoneActivity profileActivity;

    ProfileZoneLoadCallback(MomentProfileZoneActivity profileZoneActivity) {
        profileActivity = profileZoneActivity;
    }

    @Override
    public void onResponse(User user) {
        profileActivity.dismissProgress();
        // A null user leaves the previous user and screen untouched.
        if (user == null) {
            return;
        }
        this.profileActivity.user = user;
        this.profileActivity.refresh();
    }
}
