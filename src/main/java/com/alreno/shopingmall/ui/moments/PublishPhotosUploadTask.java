/*
 * Background task that uploads one image, with its key and token, by calling runUploadFile on the
 * publish activity.
 */
package com.alreno.shopingmall.ui.moments;

class PublishPhotosUploadTask extends org.androidannotations.api.BackgroundExecutor.Task {
    final PublishPhotosActivity_ activity;
    final String imageKey, token;

    PublishPhotosUploadTask(PublishPhotosActivity_ activity, String tag, long time, String samp, String imageKey, String token) {
        super(tag, time, samp);
        this.activity = activity;
        this.imageKey = imageKey;
        this.token = token;
    }

    @Override
    public void execute() {
        try {
            PublishPhotosActivity_.runUploadFile(activity, imageKey, token);
        } catch (Throwable e) {
            // Any error from the upload goes to the default uncaught exception handler instead of
            // escaping execute.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }
}
