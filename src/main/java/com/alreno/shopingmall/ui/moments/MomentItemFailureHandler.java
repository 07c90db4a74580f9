/*
 * Error callback for a moment item request: it hides the activity's progress indicator, then runs
 * the base ApiErrorCallback handling; the item's context must be a BaseActivity.
 */
package com.alreno.shopingmall.ui.moments;

import android.content.Context;

import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.ui.BaseActivity;

class MomentItemFailureHandler extends ApiErrorCallback {
    final MomentItemView itemView;

    MomentItemFailureHandler(MomentItemView itemView, Context context) {
        super(context);
        this.itemView = itemView;
    }

    @Override
    public void onError(int code, String message) {
        ((BaseActivity) itemView.getContext()).dismissProgress();
        super.onError(code, message);
    }
}
