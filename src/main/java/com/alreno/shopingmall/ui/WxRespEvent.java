package com.alreno.shopingmall.ui;

import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * Posted on the EventBus with WeChat's answer to a request (a payment's is of type 5).
 */
public class WxRespEvent {

    private final BaseResp resp;

    public WxRespEvent(BaseResp resp) {
        this.resp = resp;
    }

    public BaseResp getResp() {
        return resp;
    }
}
