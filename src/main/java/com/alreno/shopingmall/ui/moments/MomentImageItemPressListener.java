/*
 * Passes a click to the held MomentImageItemView_, whose onImageClick receives the clicked view.
 */
package com.alreno.shopingmall.ui.moments;

import android.view.View;

class MomentImageItemPressListener implements View.OnClickListener {
    final MomentImageItemView_ view;

    MomentImageItemPressListener(MomentImageItemView_ view) {
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        // this.view names the field holding the item view; the unqualified view is the View that
        // was clicked.
        this.view.onImageClick(view);
    }
}
