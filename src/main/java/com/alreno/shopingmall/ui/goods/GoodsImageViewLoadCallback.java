package com.alreno.shopingmall.ui.goods;

import android.view.View;

/**
 * Hides the image view's spinner on either onError() or onSuccess(). progressBar may be null, so both
 * paths check it.
 */
class GoodsImageViewLoadCallback extends com.squareup.picasso.Callback.EmptyCallback {

    final GoodsDetailImageView imageView;

    GoodsImageViewLoadCallback(GoodsDetailImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onError() {
        super.onError();
        if (imageView.progressBar != null) {
            imageView.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSuccess() {
        super.onSuccess();
        if (imageView.progressBar != null) {
            imageView.progressBar.setVisibility(View.GONE);
        }
    }
}
