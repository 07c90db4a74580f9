/*
 * Success handler for a request that returns no body; it asks the activity to reload the goods
 * detail.
 */
package com.alreno.shopingmall.ui.goods;

import com.android.volley.Response;

class GoodsDetailRefreshCallback implements Response.Listener<Void> {
    final GoodsDetailActivity activity;

    GoodsDetailRefreshCallback(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    public void onResponse(Void paramVoid) {
        this.activity.refreshGoodsDetail();
    }
}
