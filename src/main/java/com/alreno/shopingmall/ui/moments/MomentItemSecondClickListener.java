/*
 * Passes each click to onSecondButtonClick on the stored MomentItemView_; the clicked view is not
 * used.
 */
package com.alreno.shopingmall.ui.moments;

import android.view.View;

class MomentItemSecondClickListener implements View.OnClickListener {

    final MomentItemView_ item;

    MomentItemSecondClickListener(MomentItemView_ momentItemView_) {
        item = momentItemView_;
    }

    @Override
    public void onClick(View view) {
        item.onSecondButtonClick();
    }
}
