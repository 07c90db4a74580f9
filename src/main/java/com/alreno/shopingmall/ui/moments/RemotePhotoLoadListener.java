package com.alreno.shopingmall.ui.moments;

import android.support.v4.widget.ContentLoadingProgressBar;
import android.widget.ImageView;

/**
 * Load listener for one photo page. Both callbacks call hide() on the progress bar when one was
 * given. Only onSuccess also shows the image through the holder.
 */
class RemotePhotoLoadListener implements com.squareup.picasso.Callback {
    final MomentPhotoViewActivity.PhotoViewHolder holder;
    final ImageView imageView;
    final ContentLoadingProgressBar progressBar;

    RemotePhotoLoadListener(MomentPhotoViewActivity.PhotoViewHolder photoViewHolder, ImageView imageView_, ContentLoadingProgressBar contentLoadingProgressBar) {
        holder = photoViewHolder;
        imageView = imageView_;
        progressBar = contentLoadingProgressBar;
    }

    @Override
    public void onError() {
        // The progress bar may be null, so every use is guarded.
        if (progressBar != null) {
            progressBar.hide();
        }
    }

    @Override
    public void onSuccess() {
        holder.attachZoom(imageView);
        if (progressBar != null) {
            progressBar.hide();
        }
    }
}
