/*
 * Image picker callback for the picture-scan screen. A picked file is returned to the caller as an
 * "imagePath" extra with RESULT_OK, then the screen closes.
 */
package com.alreno.shopingmall.ui.user.distribution;

import android.app.Activity;
import android.content.Intent;

import com.orhanobut.logger.Logger;

class ScanPictureResultCallback implements lib.devkit.core.picker.ImagePicker.Callback {

    final ScanPictureQRCodeActivity activity;

    ScanPictureResultCallback(ScanPictureQRCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImagePicked(String imageFile) {

        Logger.d("imageFile" + imageFile);

        Intent intent = new Intent();
        intent.putExtra("imagePath", imageFile);
        // setResult must come before finish to reach the caller.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    @Override
    public void onCancel() {

        // No result is set here, so the caller receives RESULT_CANCELED with no data.
        activity.finish();
    }
}
