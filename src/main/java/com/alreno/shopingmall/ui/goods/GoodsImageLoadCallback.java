/*
 * Picasso callback that GoodsDetailImageAdapter creates for each bind of a picture entry. It holds
 * the adapter and the holder being loaded into, and both outcomes call the empty base method
 * before hiding that holder's spinner.
 */
package com.alreno.shopingmall.ui.goods;

import android.view.View;

/**
 * Hides the holder's spinner when loading ends, whether onError() or onSuccess() is called.
 */
class GoodsImageLoadCallback extends com.squareup.picasso.Callback.EmptyCallback {

    final GoodsDetailImageAdapter adapter;
    final GoodsDetailImageAdapter.ImageViewHolder holder;

    GoodsImageLoadCallback(GoodsDetailImageAdapter adapter, GoodsDetailImageAdapter.ImageViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onError() {
        super.onError();
        holder.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess() {
        super.onSuccess();
        holder.progressBar.setVisibility(View.GONE);
    }
}
