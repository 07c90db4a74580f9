/*
 * ImagePicker callback that passes a picked image path straight to uploadAvatar. Cancelling the
 * picker does nothing, so the current avatar stays.
 */
package com.alreno.shopingmall.ui.user;

class ImagePickCallback implements lib.devkit.core.picker.ImagePicker.Callback {

    final ProfileActivity activity;

    ImagePickCallback(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImagePicked(String mImagePath) {
        com.orhanobut.logger.Logger.d("imageFile" + mImagePath);
        activity.uploadAvatar(mImagePath);
    }

    @Override
    public void onCancel() {

    }
}
