package com.alreno.shopingmall.ui.user;

/**
 * Response listener that refreshes the profile once the request succeeds.
 */
class ProfileRefreshCallback implements com.android.volley.Response.Listener<Void> {

    final ProfileActivity activity;

    ProfileRefreshCallback(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Void aVoid) {
        // The response carries no value, so success alone dismisses the progress, redraws the
        // profile and posts the event.
        activity.dismissProgress();
        activity.showUserInfo();
        activity.postEvent();
    }
}
