/*
 * Completion callback for each photo upload: a success records the image's full and thumbnail URLs
 * on the activity, while a failure ends the publish with a toast.
 */
package com.alreno.shopingmall.ui.moments;

import com.alreno.shopingmall.config.ApiConfig;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import com.orhanobut.logger.Logger;

import org.json.JSONObject;

class PublishPhotosUploadHandler implements UpCompletionHandler {
    final PublishPhotosActivity activity;

    PublishPhotosUploadHandler(PublishPhotosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void complete(String key, ResponseInfo info, JSONObject response) {

        if (info.statusCode == 200) {
            // Built from a fixed media host and the key in the response, which is only read on
            // status 200.
            String url = "http://media.example/" + response.optString("key");
            // Appended in completion order; with three images submitPhotos runs after the third
            // success, and a failed image is never added, so the count then never reaches the
            // total.
            activity.uploadedUrls.add(url);

            String compressUrl = ApiConfig.toThumbnailUrl(url);
            activity.pendingPaths.add(compressUrl);
            // all images uploaded: submit the post
            if (activity.uploadedUrls.size() == activity.imagePaths.size()) {
                Logger.d("imageUrl:" + activity.uploadedUrls.toString());
                activity.submitPhotos();
            }
        } else {
            activity.dismissProgress();
            activity.showToast("发布失败!");
        }
    }
}
