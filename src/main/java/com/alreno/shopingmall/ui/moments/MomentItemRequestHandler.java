/*
 * Error callback for a moment item request that only runs the base ApiErrorCallback handling; it
 * does not touch the stored item view or any progress indicator.
 */
package com.alreno.shopingmall.ui.moments;

import android.content.Context;

import com.alreno.shopingmall.api.request.ApiErrorCallback;

class MomentItemRequestHandler extends ApiErrorCallback {
    final MomentItemView itemView;

    MomentItemRequestHandler(MomentItemView itemView, Context context) {
        super(context);
        this.itemView = itemView;
    }

    @Override
    public void onError(int code, String message) {
        super.onError(code, message);
    }
}
