/*
 * On a successful publish, hides progress, shows a success toast, broadcasts the new Product as a
 * FavoriteState on the EventBus and closes the activity, in that order.
 */
package com.alreno.shopingmall.ui.moments;

import com.alreno.shopingmall.model.Product;
import com.alreno.shopingmall.viewstate.FavoriteState;

import com.android.volley.Response;
import de.greenrobot.event.EventBus;

class PublishSuccessCallback implements Response.Listener<Product> {
    final PublishPhotosActivity activity;

    PublishSuccessCallback(PublishPhotosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Product product) {
        activity.dismissProgress();
        activity.showToast("发布成功!");
        EventBus.getDefault().post(new FavoriteState(product));
        activity.finish();
    }
}
