/*
 * Receives an upload token from the request and starts the image upload by handing it to the
 * activity's uploadImages.
 */
package com.alreno.shopingmall.ui.moments;

import com.alreno.shopingmall.model.UploadToken;

class PublishPhotosUploadCallback implements com.android.volley.Response.Listener<UploadToken> {
    final PublishPhotosActivity activity;

    PublishPhotosUploadCallback(PublishPhotosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(UploadToken token) {
        activity.uploadImages(token);
    }
}
