/*
 * Click listener that forwards any click to cancelOrder on the held order list item view; the
 * clicked view argument is ignored.
 */
package com.alreno.shopingmall.ui.order;

import android.view.View;

class CancelOrderClickListener implements View.OnClickListener {


    final OrderListItemView view;

    CancelOrderClickListener(OrderListItemView view) {
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        this.view.cancelOrder();
    }

}
