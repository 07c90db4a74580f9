package com.alreno.shopingmall.ui.user;

class ImagePickCallback implements d.k.a.d.c_2.a_2 {

    final ProfileActivity activity;

    ImagePickCallback(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(String mImagePath) {
        com.orhanobut.logger.Logger.d("imageFile" + mImagePath);
        activity.uploadAvatar(mImagePath);
    }

    /**
     * The no-argument callback does nothing. Only a picked path leads to an avatar upload.
     */
    @Override
    public void a() {

    }
}
