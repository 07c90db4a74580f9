package com.alreno.shopingmall.ui.moments;

import com.alreno.shopingmall.viewstate.FavoriteState;
import com.alreno.shopingmall.model.Product;

class PublishArticleResultCallback implements d.c.a.t.b_2<Product> {
    final PublishArticleActivity activity;

    PublishArticleResultCallback(PublishArticleActivity activity) {
        this.activity = activity;
    }

    /**
     * On success, posts a FavoriteState so an open UserMomentsActivity inserts the product at the
     * top, then closes.
     */
    @Override
    public void a(Product product) {
        activity.dismissProgress();
        activity.showToast("发布成功!");
        e.a.a.e_2.c().c(new FavoriteState(product));
        activity.finish();
    }
}
