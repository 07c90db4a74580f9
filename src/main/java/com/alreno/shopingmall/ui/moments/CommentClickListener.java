/*
 * Relays a tap on a comment row to the owning moment item: it reads the comment's Sku from the
 * comment view, logs its id and passes that Sku to itemView.onCommentClick.
 */
package com.alreno.shopingmall.ui.moments;

import android.view.View;

import com.alreno.shopingmall.model.Sku;

import com.orhanobut.logger.Logger;

class CommentClickListener implements View.OnClickListener {

    final MomentItemView itemView;

    final MomentCommentItemView commentView;

    CommentClickListener(MomentItemView itemView, MomentCommentItemView commentView) {
        this.itemView = itemView;
        this.commentView = commentView;
    }

    @Override
    public void onClick(View v) {
        Sku sku = commentView.getMomentComment();
        Logger.d("click:" + sku.getId());
        this.itemView.onCommentClick(sku);
    }
}
