/*
 * Error handler for a comment-page request: after the base error handling, it stops the progress
 * bar, shows the empty view only when no comments have loaded, and steps the page counter back.
 */
package com.alreno.shopingmall.ui.goods;

import android.content.Context;
import android.view.View;

import com.alreno.shopingmall.api.request.ApiErrorCallback;

class CommentsErrorCallback extends ApiErrorCallback {
    final GoodsCommentFragment fragment;

    CommentsErrorCallback(GoodsCommentFragment fragment, Context paramContext) {
        super(paramContext);
        this.fragment = fragment;
    }

    public void onError(int paramInt, String paramString) {
        super.onError(paramInt, paramString);
        this.fragment.progressBar.hide();
        this.fragment.emptyView.setVisibility(this.fragment.comments.isEmpty() ? View.VISIBLE : View.GONE);
        GoodsCommentFragment target = this.fragment;
        // Undoes the advance made before the request so that the next load asks for the same page
        // again; a failed first load leaves 0 here, and loadComments clamps that back to 1.
        target.page -= 1;
    }
}
