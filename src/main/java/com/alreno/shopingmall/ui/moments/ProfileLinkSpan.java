/*
 * Clickable span for profile links in a comment: a tap starts the profile zone activity with the
 * id from momentComment, and drawing uses a fixed color without underline.
 */
package com.alreno.shopingmall.ui.moments;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

class ProfileLinkSpan extends ClickableSpan {
    final MomentCommentItemView commentView;

    ProfileLinkSpan(MomentCommentItemView commentView) {
        this.commentView = commentView;
    }

    @Override
    public void onClick(View widget) {
        MomentProfileZoneActivity_.intent(commentView.getContext()).userId(commentView.momentComment.getColor()).start();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(Color.parseColor("#3E64C0"));
        ds.setUnderlineText(false);
    }
}
