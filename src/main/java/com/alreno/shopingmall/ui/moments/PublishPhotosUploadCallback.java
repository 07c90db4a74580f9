package com.alreno.shopingmall.ui.moments;

import com.alreno.shopingmall.model.UploadToken;

/**
 * Once an upload token arrives, the image upload starts with that token.
 */
class PublishPhotosUploadCallback implements d.c.a.t.b_2<UploadToken> {
    final PublishPhotosActivity activity;

    PublishPhotosUploadCallback(PublishPhotosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(UploadToken token) {
        activity.uploadImages(token);
    }
}
