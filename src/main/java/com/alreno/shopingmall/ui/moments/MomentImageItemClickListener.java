/*
 * Forwards a click on an item's image to the stored MomentImageItemView_ by calling its
 * onImageClick.
 */
package com.alreno.shopingmall.ui.moments;

import android.view.View;

class MomentImageItemClickListener implements View.OnClickListener {
    final MomentImageItemView_ view;

    MomentImageItemClickListener(MomentImageItemView_ view) {
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        // The parameter shadows the field here, so this.view is the item view and view is the
        // clicked one.
        this.view.onImageClick(view);
    }
}
