/*
 * Handles a successful article publish: it clears the progress display, shows a success toast,
 * announces the new product and closes the screen.
 */
package com.alreno.shopingmall.ui.moments;

import com.alreno.shopingmall.viewstate.FavoriteState;
import com.alreno.shopingmall.model.Product;

class PublishArticleResultCallback implements com.android.volley.Response.Listener<Product> {
    final PublishArticleActivity activity;

    PublishArticleResultCallback(PublishArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Product product) {
        activity.dismissProgress();
        activity.showToast("发布成功!");
        // The FavoriteState carries the new product; UserMomentsActivity subscribes to it and
        // inserts the product at the top of its list.
        de.greenrobot.event.EventBus.getDefault().post(new FavoriteState(product));
        // Finishing comes last so the toast and event are issued while the activity still exists.
        activity.finish();
    }
}
