/*
 * Turns a click on a view into a call to onImageClick on the MomentImageItemView_ given at
 * construction.
 */
package com.alreno.shopingmall.ui.moments;

import android.view.View;

class MomentImageItemSelectListener implements View.OnClickListener {
    final MomentImageItemView_ view;

    MomentImageItemSelectListener(MomentImageItemView_ view) {
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        // The field is qualified with this because the click parameter has the same name and hides
        // it.
        this.view.onImageClick(view);
    }
}
