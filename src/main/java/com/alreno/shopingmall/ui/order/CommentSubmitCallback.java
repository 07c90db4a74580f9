package com.alreno.shopingmall.ui.order;

import com.android.volley.Response;

/**
 * The comment was saved: progress closes, a toast confirms it and the screen closes.
 */
class CommentSubmitCallback implements Response.Listener<Void> {

    final OrderCommentActivity activity;

    CommentSubmitCallback(OrderCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Void result) {
        activity.dismissProgress();
        activity.showToast("评价成功");
        activity.finish();
    }
}
