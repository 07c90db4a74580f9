/*
 * On a successful save, hides the progress indicator, stores the user captured at construction,
 * draws the profile again and posts an event.
 */
package com.alreno.shopingmall.ui.user;

import com.alreno.shopingmall.config.AddressStore;
import com.alreno.shopingmall.model.User;

/**
 * Response listener that stores the edited user and refreshes the profile.
 */
class SaveUserCallback implements com.android.volley.Response.Listener<User> {

    final ProfileActivity activity;
    final User user;

    SaveUserCallback(ProfileActivity activity, User user) {
        this.activity = activity;
        this.user = user;
    }

    @Override
    public void onResponse(User user) {
        activity.dismissProgress();
        // Stores this.user, the object passed in when the request was built; the response
        // parameter of the same name is not read here.
        AddressStore.saveUser(this.user);
        activity.showUserInfo();
        activity.postEvent();
    }
}
