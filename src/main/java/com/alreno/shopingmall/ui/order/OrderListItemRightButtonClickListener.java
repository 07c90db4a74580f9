/*
 * Click listener that forwards any click to onRightButtonClick on the held OrderListItemView_,
 * ignoring which view was clicked.
 */
package com.alreno.shopingmall.ui.order;

import android.view.View;

class OrderListItemRightButtonClickListener implements View.OnClickListener {


    final OrderListItemView_ view;

    OrderListItemRightButtonClickListener(OrderListItemView_ view) {
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        this.view.onRightButtonClick();
    }

}
