package com.alreno.shopingmall.ui;

import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * Carries a WeChat SDK response (e.g. a payment's) to the screen that waits for it, over EventBus.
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
