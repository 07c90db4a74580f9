/*
 * Calls onThirdButtonClick on the stored MomentItemView_ for every click; the clicked view is
 * ignored.
 */
package com.alreno.shopingmall.ui.moments;

import android.view.View;

class MomentItemThirdClickListener implements View.OnClickListener {

    final MomentItemView_ item;

    MomentItemThirdClickListener(MomentItemView_ momentItemView_) {
        item = momentItemView_;
    }

    @Override
    public void onClick(View view) {
        item.onThirdButtonClick();
    }
}
