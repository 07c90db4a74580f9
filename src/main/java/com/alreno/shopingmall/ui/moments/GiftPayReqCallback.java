/*
 * Handles the response carrying a PayReq: the progress indicator is closed, then a non-null
 * request goes to the gift view's WeChat API to start payment, while null shows a failure toast.
 */
package com.alreno.shopingmall.ui.moments;

import com.alreno.shopingmall.ui.BaseActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;

class GiftPayReqCallback implements com.android.volley.Response.Listener<PayReq> {
    final MomentGiftView giftView;

    GiftPayReqCallback(MomentGiftView giftView_) {
        this.giftView = giftView_;
    }

    public void onResponse(PayReq data) {
        BaseActivity baseActivity = (BaseActivity) this.giftView.getContext();
        // Dismissed before branching so the indicator closes on both outcomes.
        baseActivity.dismissProgress();
        if (data != null) {
            this.giftView.wxApi.sendReq(data);
        } else {
            BaseActivity baseActivity2 = (BaseActivity) this.giftView.getContext();
            baseActivity2.showToast("打赏失败");
        }
    }
}
