/*
 * Clickable span that opens the profile zone activity for the user id taken from the comment's
 * momentComment, drawn in a fixed link color with its underline turned off.
 */
package com.alreno.shopingmall.ui.moments;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

class ProfileHostSpan extends ClickableSpan {
    final MomentCommentItemView commentView;

    ProfileHostSpan(MomentCommentItemView commentView) {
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
