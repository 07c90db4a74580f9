/*
 * Runnable that calls the activity's static access$1400 entry point when it runs.
 */
package com.alreno.shopingmall.ui.goods;

class GoodsDetailDelayedRunnable implements Runnable {
    final GoodsDetailActivity_ activity;

    GoodsDetailDelayedRunnable(GoodsDetailActivity_ activity) {
        this.activity = activity;
    }

    public void run() {
        GoodsDetailActivity_.access$1400(this.activity);
    }
}
