/*
 * Calls onVideoClick on the stored PopupAddMomentsView_ for each click, handing over the clicked
 * view.
 */
package com.alreno.shopingmall.ui.moments;

import android.view.View;

class PopupAddMomentsSubmitListener implements View.OnClickListener {
    final PopupAddMomentsView_ view;

    PopupAddMomentsSubmitListener(PopupAddMomentsView_ view) {
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        this.view.onVideoClick(view);
    }
}
