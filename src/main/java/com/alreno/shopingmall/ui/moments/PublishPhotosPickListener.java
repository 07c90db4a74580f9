/*
 * Opens a multi-image picker over the publish-photos screen, pre-selecting the images already
 * chosen.
 */
package com.alreno.shopingmall.ui.moments;

import android.view.View;

import me.nereo.multi_image_selector.MultiImageSelector;

class PublishPhotosPickListener implements View.OnClickListener {
    final PublishPhotosActivity activity;

    PublishPhotosPickListener(PublishPhotosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Request code 1 makes PublishPhotosActivity_.onActivityResult pass the picked list to
        // onImagesPicked; at most 9 images, with a camera option.
        MultiImageSelector.create()
                .showCamera(true)
                .count(9)
                .multi()
                .origin(this.activity.imagePaths)
                .start(this.activity, 1);
    }
}
