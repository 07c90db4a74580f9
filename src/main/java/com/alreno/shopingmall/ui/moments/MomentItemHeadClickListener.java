package com.alreno.shopingmall.ui.moments;

import android.view.View;

/**
 * 事件点击事件处理
 *
 */
class MomentItemHeadClickListener implements View.OnClickListener {
    final MomentItemView itemView;

    MomentItemHeadClickListener(MomentItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    public void onClick(View v) {
        // Forwards to onProfileClick, the avatar and nick handler.
        itemView.onProfileClick();
    }
}
