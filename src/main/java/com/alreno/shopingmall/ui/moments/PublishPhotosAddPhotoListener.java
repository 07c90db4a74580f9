/*
 * Click listener that calls the publish activity's onLocationClick on any tap, ignoring the
 * clicked view.
 */
package com.alreno.shopingmall.ui.moments;

import android.view.View;

class PublishPhotosAddPhotoListener implements View.OnClickListener {
    final PublishPhotosActivity_ activity;

    PublishPhotosAddPhotoListener(PublishPhotosActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onLocationClick();
    }
}
