/*
 * Routes each click to onImageClick on the MomentImageItemView_ supplied when the listener is
 * created.
 */
package com.alreno.shopingmall.ui.moments;

import android.view.View;

class MomentImageItemTapListener implements View.OnClickListener {
    final MomentImageItemView_ view;

    MomentImageItemTapListener(MomentImageItemView_ view) {
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        // Qualified with this since the parameter named view shadows the field of the same name.
        this.view.onImageClick(view);
    }
}
