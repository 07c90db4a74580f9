/*
 * Error callback for forwarding a moment: it hides the activity's progress indicator before the
 * base ApiErrorCallback handling runs, and needs the item's context to be a BaseActivity.
 */
package com.alreno.shopingmall.ui.moments;

import android.content.Context;

import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.ui.BaseActivity;

class MomentForwardErrorHandler extends ApiErrorCallback {
    final MomentItemView itemView;

    MomentForwardErrorHandler(MomentItemView itemView, Context context) {
        super(context);
        this.itemView = itemView;
    }

    @Override
    public void onError(int code, String message) {
        ((BaseActivity) itemView.getContext()).dismissProgress();
        super.onError(code, message);
    }
}
