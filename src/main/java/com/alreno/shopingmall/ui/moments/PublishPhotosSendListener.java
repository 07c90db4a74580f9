/*
 * Binds a view's taps to the publish activity; the clicked view argument is ignored.
 */
package com.alreno.shopingmall.ui.moments;

import android.view.View;

class PublishPhotosSendListener implements View.OnClickListener {

    final PublishPhotosActivity_ activity;

    PublishPhotosSendListener(PublishPhotosActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Forwards the tap to the activity's commit.
        activity.commit();
    }
}
