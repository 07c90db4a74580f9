/*
 * Forwards any click, whatever the view, to onAvatarClick on the ProfileActivity_ it was built
 * with.
 */
package com.alreno.shopingmall.ui.user;

import android.view.View;

class ProfileAvatarClickListener implements android.view.View.OnClickListener {

    final ProfileActivity_ activity;

    ProfileAvatarClickListener(ProfileActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.onAvatarClick();
    }
}
