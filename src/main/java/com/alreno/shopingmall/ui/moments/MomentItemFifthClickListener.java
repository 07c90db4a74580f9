/*
 * Routes every click to onFourthButtonClick on the held MomentItemView_, ignoring which view was
 * clicked.
 */
package com.alreno.shopingmall.ui.moments;

import android.view.View;

class MomentItemFifthClickListener implements View.OnClickListener {

    final MomentItemView_ item;

    MomentItemFifthClickListener(MomentItemView_ momentItemView_) {
        item = momentItemView_;
    }

    @Override
    public void onClick(View view) {
        item.onFourthButtonClick();
    }
}
