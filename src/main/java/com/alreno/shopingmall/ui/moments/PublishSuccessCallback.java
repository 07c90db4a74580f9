package com.alreno.shopingmall.ui.moments;

import com.alreno.shopingmall.model.Product;
import com.alreno.shopingmall.viewstate.FavoriteState;

import d.c.a.t.b_2;
import e.a.a.e_2;

class PublishSuccessCallback implements b_2<Product> {
    final PublishPhotosActivity activity;

    PublishSuccessCallback(PublishPhotosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Product product) {
        // Progress is hidden and a toast shown before the activity finishes.
        activity.dismissProgress();
        activity.showToast("发布成功!");
        // The returned product is wrapped in a FavoriteState.
        e_2.c().c(new FavoriteState(product));
        activity.finish();
    }
}
