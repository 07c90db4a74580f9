/*
 * Error callback for a gift payment request: the base ApiErrorCallback handling runs first, then
 * the progress indicator on the gift view's host screen is closed.
 */
package com.alreno.shopingmall.ui.moments;

import android.content.Context;

import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.ui.BaseActivity;

class GiftAlipayErrorHandler extends ApiErrorCallback {
    final MomentGiftView giftView;

    GiftAlipayErrorHandler(MomentGiftView giftView_, Context context) {
        super(context);
        this.giftView = giftView_;
    }

    @Override
    public void onError(int errorCode, String errorBody) {
        super.onError(errorCode, errorBody);
        // The gift view's context must be a BaseActivity, or this cast throws ClassCastException.
        BaseActivity baseActivity = (BaseActivity) this.giftView.getContext();
        baseActivity.dismissProgress();
    }
}
