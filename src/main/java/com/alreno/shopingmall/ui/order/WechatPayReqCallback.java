/*
 * Success listener that hides the progress indicator and, when the response holds a PayReq, sends
 * it through the activity's WeChat API object; a null request sends nothing.
 */
package com.alreno.shopingmall.ui.order;

import com.tencent.mm.opensdk.modelpay.PayReq;

import com.android.volley.Response;

class WechatPayReqCallback implements Response.Listener<PayReq> {


    final OrderPayActivity activity;

    WechatPayReqCallback(OrderPayActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onResponse(PayReq payReq) {
        activity.dismissProgress();
        if (payReq != null) {
            activity.wxApi.sendReq(payReq);
        }
    }

}
