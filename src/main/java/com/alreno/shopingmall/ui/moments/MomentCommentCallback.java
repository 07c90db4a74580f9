/*
 * Handles a successful comment post: it logs the new comment's id, broadcasts the Sku on the
 * default EventBus wrapped in a MomentItemModel, then tells the comment view's listener that the
 * comment succeeded, but only if a listener is set.
 */
package com.alreno.shopingmall.ui.moments;

import com.alreno.shopingmall.model.Sku;

import com.android.volley.Response;
import com.orhanobut.logger.Logger;
import de.greenrobot.event.EventBus;

class MomentCommentCallback implements Response.Listener<Sku> {
    final MomentCommentView commentView;

    MomentCommentCallback(MomentCommentView commentView) {
        this.commentView = commentView;
    }

    @Override
    public void onResponse(Sku sku) {
        Logger.d("commentId：" + sku.getId());
        EventBus.getDefault().post(new MomentItemModel(sku));

        if (commentView.commentListener != null) {
            commentView.commentListener.onCommentResult(true);
        }
    }
}
