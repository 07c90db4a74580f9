/*
 * Click listener that forwards any click to onLeftButtonClick on the held OrderListItemView_,
 * ignoring which view was clicked.
 */
package com.alreno.shopingmall.ui.order;

import android.view.View;

class OrderListItemLeftButtonClickListener implements View.OnClickListener {


    final OrderListItemView_ view;

    OrderListItemLeftButtonClickListener(OrderListItemView_ view) {
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        this.view.onLeftButtonClick();
    }

}
