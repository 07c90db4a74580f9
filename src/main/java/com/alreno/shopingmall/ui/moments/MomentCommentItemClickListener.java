/*
 * Forwards a tap to the comment item view's onReplyUserClick, ignoring which view was clicked.
 */
package com.alreno.shopingmall.ui.moments;

import android.view.View;

class MomentCommentItemClickListener implements View.OnClickListener {
    final MomentCommentItemView_ holder;

    MomentCommentItemClickListener(MomentCommentItemView_ holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.onReplyUserClick();
    }
}
