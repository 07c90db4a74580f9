/*
 * Sends every click on to the held MomentGiftView_'s onGiftClick with the clicked view, so that
 * method decides the outcome.
 */
package com.alreno.shopingmall.ui.moments;

import android.view.View;

class FlowerGiftClickListener implements View.OnClickListener {
    final MomentGiftView_ giftViewRef;

    FlowerGiftClickListener(MomentGiftView_ momentGiftView_) {
        giftViewRef = momentGiftView_;
    }

    @Override
    public void onClick(View view) {
        giftViewRef.onGiftClick(view);
    }
}
