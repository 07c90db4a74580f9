/*
 * Forwards any click to showNicknameDialog on the ProfileActivity_ given at construction.
 */
package com.alreno.shopingmall.ui.user;

import android.view.View;

class ProfileNickClickListener implements android.view.View.OnClickListener {

    final ProfileActivity_ activity;

    ProfileNickClickListener(ProfileActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.showNicknameDialog();
    }
}
