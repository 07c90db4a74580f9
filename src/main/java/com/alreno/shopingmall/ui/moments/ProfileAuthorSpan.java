/*
 * Clickable text span that opens the profile zone activity for an id read from the comment item's
 * momentComment, and draws its text in a fixed color without underline.
 */
package com.alreno.shopingmall.ui.moments;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

class ProfileAuthorSpan extends ClickableSpan {
    final MomentCommentItemView commentView;

    ProfileAuthorSpan(MomentCommentItemView commentView) {
        this.commentView = commentView;
    }

    @Override
    public void onClick(View widget) {
        MomentProfileZoneActivity_.intent(commentView.getContext()).userId(commentView.momentComment.getSize()).start();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(Color.parseColor("#3E64C0"));
        ds.setUnderlineText(false);
    }
}
