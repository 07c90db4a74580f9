/*
 * Success listener for the goods detail request: it stores the response in the activity's goods
 * field, then calls onGoodsLoaded.
 */
package com.alreno.shopingmall.ui.integral;

import com.alreno.shopingmall.response.GoodsDetailResponse;

class GoodsDetailLoadCallback
    implements com.android.volley.Response.Listener<GoodsDetailResponse>
{

    final IntegralGoodsDetailActivity activity;

    @Override
    public void onResponse(GoodsDetailResponse goodsdetailresponse)
    {
        // The field is set before onGoodsLoaded so that method can read the new response from
        // activity.goods.
        activity.goods = goodsdetailresponse;
        activity.onGoodsLoaded();
    }

    GoodsDetailLoadCallback(IntegralGoodsDetailActivity integralgoodsdetailactivity)
    {
        super();
        activity = integralgoodsdetailactivity;
    }
}
