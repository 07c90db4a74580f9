/*
 * Click handler that forwards any tap to the comment item view's onAuthorClick; the clicked view
 * argument is ignored.
 */
package com.alreno.shopingmall.ui.moments;

import android.view.View;

/**
 * 点击事件处理
 *
 */
class MomentCommentClickListener implements View.OnClickListener {
    final MomentCommentItemView_ commentItemView;

    MomentCommentClickListener(MomentCommentItemView_ commentItemView) {
        this.commentItemView = commentItemView;
    }

    @Override
    public void onClick(View v) {
        commentItemView.onAuthorClick();
    }
}
