package com.alreno.shopingmall.ui.moments;

import android.view.View;

class PublishPhotosPreviewListener implements View.OnClickListener {
    final PublishPhotosActivity activity;
    final int position;

    PublishPhotosPreviewListener(PublishPhotosActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Opens the viewer at the tapped index; REQUEST_PICK_IMAGES routes its result to
        // onImagesPicked, as with the picker.
        MomentPhotoViewActivity_.builder(this.activity)
                .withImagePaths(this.activity.imagePaths)
                .withCurrentIndex(position)
                .startForResult(PublishPhotosActivity.REQUEST_PICK_IMAGES);
    }
}
