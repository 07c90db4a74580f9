/*
 * Finishes the held PublishPhotosActivity whenever the bound view is clicked.
 */
package com.alreno.shopingmall.ui.moments;

import android.view.View;

class PublishPhotosCloseListener implements View.OnClickListener {
    final PublishPhotosActivity activity;

    PublishPhotosCloseListener(PublishPhotosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
