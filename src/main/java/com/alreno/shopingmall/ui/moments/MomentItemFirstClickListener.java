/*
 * Calls onFirstButtonClick on the held MomentItemView_ for each click, ignoring the clicked view.
 */
package com.alreno.shopingmall.ui.moments;

import android.view.View;

class MomentItemFirstClickListener implements View.OnClickListener {

    final MomentItemView_ itemView;

    MomentItemFirstClickListener(MomentItemView_ item) {
        itemView = item;
    }

    @Override
    public void onClick(View view) {
        itemView.onFirstButtonClick();
    }
}
