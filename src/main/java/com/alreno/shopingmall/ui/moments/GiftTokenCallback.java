/*
 * Takes the token string from the response, closes the progress indicator, then passes the token
 * unchanged to the gift view's payWithAlipay.
 */
package com.alreno.shopingmall.ui.moments;

import com.alreno.shopingmall.ui.BaseActivity;

class GiftTokenCallback implements com.android.volley.Response.Listener<String> {
    final MomentGiftView giftView;

    GiftTokenCallback(MomentGiftView giftView_) {
        this.giftView = giftView_;
    }

    public void onResponse(String token) {
        BaseActivity baseActivity = (BaseActivity) this.giftView.getContext();
        baseActivity.dismissProgress();
        this.giftView.payWithAlipay(token);
    }
}
