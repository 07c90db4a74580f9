/*
 * Forwards a tap on its view to the comment view's onSendClick; the clicked view argument is
 * ignored.
 */
package com.alreno.shopingmall.ui.moments;

import android.view.View;

class MomentCommentViewClickListener implements View.OnClickListener {
    final MomentCommentView_ holder;

    MomentCommentViewClickListener(MomentCommentView_ holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.onSendClick();
    }
}
