/*
 * Forwards a tap to the forward item view's onProfileClick; the clicked view argument is ignored.
 */
package com.alreno.shopingmall.ui.moments;

import android.view.View;

class MomentForwardItemViewClickListener implements View.OnClickListener {
    final MomentForwardItemView_ holder;

    MomentForwardItemViewClickListener(MomentForwardItemView_ holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.onProfileClick();
    }
}
