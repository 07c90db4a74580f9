package com.alreno.shopingmall.ui.user;

/**
 * Response listener that refreshes the profile once the request succeeds.
 */
class ProfileRefreshCallback implements d.c.a.t.b_2<Void> {

    final ProfileActivity activity;

    ProfileRefreshCallback(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Void aVoid) {
        // The response carries no value, so success alone dismisses the progress, redraws the
        // profile and posts the event.
        activity.dismissProgress();
        activity.showUserInfo();
        activity.postEvent();
    }
}
