/*
 * Forwards a tap to the forward item view's onProfileClick; the clicked view argument is not used.
 */
package com.alreno.shopingmall.ui.moments;

import android.view.View;

class MomentForwardBindClickListener implements View.OnClickListener {
    final MomentForwardItemView_ holder;

    MomentForwardBindClickListener(MomentForwardItemView_ holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.onProfileClick();
    }
}
