package com.alreno.shopingmall.ui.user;

import com.alreno.shopingmall.model.AccountInfo;

/**
 * Response listener that hands a non-null avatar upload result to the activity.
 */
class AvatarUploadCallback implements com.android.volley.Response.Listener<AccountInfo> {

    final ProfileActivity activity;

    AvatarUploadCallback(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(AccountInfo accountInfo) {
        // A null upload result is ignored, so no account info is submitted from this callback.
        if (accountInfo != null) {
            activity.submitAccountInfo(accountInfo);
        }
    }
}
