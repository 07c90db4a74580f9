package com.alreno.shopingmall.ui.moments;

import com.alreno.shopingmall.model.Sku;
import com.alreno.shopingmall.ui.moments.a.MomentItemModel;

import d.c.a.t.b_2;
import d.h.a.f_2;
import e.a.a.e_2;

class MomentCommentCallback implements b_2<Sku> {
    final MomentCommentView commentView;

    MomentCommentCallback(MomentCommentView commentView) {
        this.commentView = commentView;
    }

    @Override
    public void a(Sku sku) {
        f_2.c("commentId：" + sku.getId());
        // The model is posted before the listener is told, and the listener is optional.
        e_2.c().c(new MomentItemModel(sku));

        if (commentView.commentListener != null) {
            commentView.commentListener.onCommentResult(true);
        }
    }
}
