/*
 * Error callback for a gift request: the base ApiErrorCallback handling runs first, then the
 * progress indicator is hidden, which needs the gift view's context to be a BaseActivity.
 */
package com.alreno.shopingmall.ui.moments;

import android.content.Context;

import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.ui.BaseActivity;

class MomentGiftErrorHandler extends ApiErrorCallback {
    final MomentGiftView giftView;

    MomentGiftErrorHandler(MomentGiftView giftView, Context context) {
        super(context);
        this.giftView = giftView;
    }

    @Override
    public void onError(int code, String message) {
        super.onError(code, message);
        ((BaseActivity) giftView.getContext()).dismissProgress();
    }
}
