/*
 * Closes the moment item's comment popup after a comment succeeds; a failed result, or a popup
 * that is null, leaves everything as it is.
 */
package com.alreno.shopingmall.ui.moments;

/**
 * 评论成功监听
 *
 */
class MomentCommentDismissListener implements MomentCommentView.CommentListener {

    final MomentItemView itemView;

    MomentCommentDismissListener(MomentItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    public void onCommentResult(boolean isSuccess) {
        if (isSuccess) {
            if (itemView.commentPopup != null) {
                itemView.commentPopup.dismiss();
            }
        }
    }
}
