package com.alreno.shopingmall.ui;

import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * The answer of a WeChat request (a payment), posted on the EventBus to the screen that made it.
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
