/*
 * Success handler for the goods-detail request: it stores the result on the activity before
 * calling showGoodsDetail, so the display reads the new data.
 */
package com.alreno.shopingmall.ui.goods;

import com.alreno.shopingmall.bean.GoodsDetailInfo;

import com.android.volley.Response;

class GoodsDetailCallback implements Response.Listener<GoodsDetailInfo> {
    final GoodsDetailActivity activity;

    GoodsDetailCallback(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    public void onResponse(GoodsDetailInfo info) {
        this.activity.goodsDetail = info;
        this.activity.showGoodsDetail();
    }
}
