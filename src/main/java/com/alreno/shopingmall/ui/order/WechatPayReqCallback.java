package com.alreno.shopingmall.ui.order;

import com.tencent.mm.opensdk.modelpay.PayReq;

import d.c.a.t.b_2;

class WechatPayReqCallback implements b_2<PayReq> {


    final OrderPayActivity activity;

    WechatPayReqCallback(OrderPayActivity activity) {
        this.activity = activity;

    }

    @Override
    public void a(PayReq payReq) {
        activity.dismissProgress();
        // Progress is always dismissed; a null PayReq sends nothing and shows no message.
        if (payReq != null) {
            activity.wxApi.sendReq(payReq);
        }
    }

}
