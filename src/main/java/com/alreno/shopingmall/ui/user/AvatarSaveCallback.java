/*
 * After the avatar save request succeeds, copies the URL from the AccountInfo captured at
 * construction onto the activity's user, then saves the user, draws the profile again and posts an
 * event.
 */
package com.alreno.shopingmall.ui.user;

import com.alreno.shopingmall.config.AddressStore;
import com.alreno.shopingmall.model.AccountInfo;

/**
 * Response listener that stores the uploaded avatar on the user and refreshes the profile.
 */
class AvatarSaveCallback implements com.android.volley.Response.Listener<Void> {
    final ProfileActivity activity;
    final AccountInfo uploadResult;

    AvatarSaveCallback(ProfileActivity activity, AccountInfo uploadResult) {
        this.activity = activity;
        this.uploadResult = uploadResult;
    }

    @Override
    public void onResponse(Void aVoid) {
        activity.user.setAvatar(uploadResult.url);
        activity.showToast("头像上传成功");
        // The user is saved after setAvatar, so the stored copy carries the new URL.
        AddressStore.saveUser(activity.user);
        activity.showUserInfo();
        activity.postEvent();
    }
}
