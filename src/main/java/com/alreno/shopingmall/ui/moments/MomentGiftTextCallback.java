/*
 * Receives the payment data string for a gift: progress is hidden first, then an empty or null
 * string shows a failure toast and stops, while any other value is passed to payWithUnionPay.
 */
package com.alreno.shopingmall.ui.moments;

import android.text.TextUtils;

import com.alreno.shopingmall.ui.BaseActivity;

import com.android.volley.Response;

class MomentGiftTextCallback implements Response.Listener<String> {
    final MomentGiftView giftView;

    MomentGiftTextCallback(MomentGiftView giftView) {
        this.giftView = giftView;
    }

    @Override
    public void onResponse(String payData) {
        ((BaseActivity) giftView.getContext()).dismissProgress();
        if (TextUtils.isEmpty(payData)) {
            ((BaseActivity) giftView.getContext()).showToast("打赏失败");
            return;
        }

        giftView.payWithUnionPay(payData);
    }
}
