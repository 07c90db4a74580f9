/*
 * Routes every click to onFifthButtonClick of the held MomentItemView_, without looking at the
 * clicked view.
 */
package com.alreno.shopingmall.ui.moments;

import android.view.View;

class MomentItemSixthClickListener implements View.OnClickListener {

    final MomentItemView_ item;

    MomentItemSixthClickListener(MomentItemView_ momentItemView_) {
        item = momentItemView_;
    }

    @Override
    public void onClick(View view) {
        item.onFifthButtonClick();
    }
}
