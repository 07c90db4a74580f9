/*
 * Success listener for a request with no response body: it closes the goods detail activity's
 * progress indicator, then shows a fixed toast message.
 */
package com.alreno.shopingmall.ui.integral;

class AddToCartCallback
    implements com.android.volley.Response.Listener<Void>
{

    final IntegralGoodsDetailActivity activity;

    @Override
    public void onResponse(Void void1)
    {
        activity.dismissProgress();
        activity.showToast("\u52A0\u5165\u8D2D\u7269\u8F66\u6210\u529F");
    }

    AddToCartCallback(IntegralGoodsDetailActivity integralgoodsdetailactivity)
    {
        super();
        activity = integralgoodsdetailactivity;
    }
}
