/*
 * Opens the profile zone activity for the user id read from the comment's momentComment, using the
 * comment view's context to start it.
 */
package com.alreno.shopingmall.ui.moments;

import android.view.View;

class ProfileHostClickListener implements View.OnClickListener {
    final MomentCommentItemView commentView;

    ProfileHostClickListener(MomentCommentItemView commentView) {
        this.commentView = commentView;
    }

    @Override
    public void onClick(View v) {
        MomentProfileZoneActivity_.intent(commentView.getContext()).userId(commentView.momentComment.getColor()).start();
    }
}
