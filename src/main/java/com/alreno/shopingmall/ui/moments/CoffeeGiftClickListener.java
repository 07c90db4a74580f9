/*
 * Forwards each click to onGiftClick on the MomentGiftView_ it was built with, passing the clicked
 * view along.
 */
package com.alreno.shopingmall.ui.moments;

import android.view.View;

class CoffeeGiftClickListener implements View.OnClickListener {
    final MomentGiftView_ giftViewRef;

    CoffeeGiftClickListener(MomentGiftView_ momentGiftView_) {
        giftViewRef = momentGiftView_;
    }

    @Override
    public void onClick(View view) {
        giftViewRef.onGiftClick(view);
    }
}
