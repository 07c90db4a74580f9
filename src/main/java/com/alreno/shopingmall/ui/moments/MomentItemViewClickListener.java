/*
 * Forwards a tap to the item view's onActionClick, ignoring which view was clicked.
 */
package com.alreno.shopingmall.ui.moments;

import android.view.View;

class MomentItemViewClickListener implements View.OnClickListener {

    final MomentItemView_ holder;

    MomentItemViewClickListener(MomentItemView_ holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.onActionClick();
    }
}
