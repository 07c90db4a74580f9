/*
 * Click listener that forwards any click to the reduce step of the given PlusReduceView_,
 * whichever view was clicked.
 */
package com.alreno.shopingmall.ui.view;

import android.view.View;

class ReduceClickListener implements View.OnClickListener {
    final PlusReduceView_ view;

    ReduceClickListener(PlusReduceView_ target) {
        this.view = target;
    }

    @Override
    public void onClick(android.view.View view) {
        this.view.reduce();
    }
}
