/*
 * Calls onArticleClick on the held PopupAddMomentsView_ whenever the bound view is clicked,
 * passing that view.
 */
package com.alreno.shopingmall.ui.moments;

import android.view.View;

class PopupAddMomentsCancelListener implements View.OnClickListener {
    final PopupAddMomentsView_ view;

    PopupAddMomentsCancelListener(PopupAddMomentsView_ view) {
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        this.view.onArticleClick(view);
    }
}
