/*
 * Volley success listener for an add-to-cart request that returns no body: it hides the activity's
 * loading indicator, then shows a toast saying the item was added to the cart.
 */
package com.alreno.shopingmall.ui.goods;

import com.android.volley.Response;

class AddToCartCallback implements Response.Listener<Void> {
    final GoodsDetailActivity activity;

    AddToCartCallback(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    public void onResponse(Void paramVoid) {
        this.activity.dismissLoading();
        this.activity.showToast("加入购物车成功");
    }
}
