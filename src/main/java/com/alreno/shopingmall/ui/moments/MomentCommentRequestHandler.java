/*
 * Error callback for a comment request; it adds nothing to the base ApiErrorCallback handling, and
 * the stored comment view is not read on error.
 */
package com.alreno.shopingmall.ui.moments;

import android.content.Context;

import com.alreno.shopingmall.api.request.ApiErrorCallback;

class MomentCommentRequestHandler extends ApiErrorCallback {
    final MomentCommentView commentView;

    MomentCommentRequestHandler(MomentCommentView commentView, Context context) {
        super(context);
        this.commentView = commentView;
    }

    @Override
    public void onError(int code, String message) {
        super.onError(code, message);
    }
}
