/*
 * Forwards a click to submitComment on the OrderCommentActivity_ it was built with, ignoring which
 * view was clicked.
 */
package com.alreno.shopingmall.ui.order;

import android.view.View;

class SubmitCommentClickListener implements View.OnClickListener {

    final OrderCommentActivity_ activity;

    SubmitCommentClickListener(OrderCommentActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submitComment();
    }
}
