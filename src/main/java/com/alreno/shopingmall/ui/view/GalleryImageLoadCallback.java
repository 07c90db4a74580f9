/*
 * Image-load callback for a GalleryImageView that hides its progress indicator once loading ends,
 * whether the load succeeded or failed, and skips the indicator when it is null.
 */
package com.alreno.shopingmall.ui.view;

import com.squareup.picasso.Callback;

class GalleryImageLoadCallback implements Callback {
    final GalleryImageView view;

    GalleryImageLoadCallback(GalleryImageView target) {
        this.view = target;
    }

    @Override
    public void onSuccess() {
        if(view.progressBar!=null)
            view.progressBar.hide();
    }

    @Override
    public void onError() {
        if(view.progressBar!=null)
            view.progressBar.hide();
    }
}
