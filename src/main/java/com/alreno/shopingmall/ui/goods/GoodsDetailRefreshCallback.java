package com.alreno.shopingmall.ui.goods;

import d.c.a.t.b_2;

class GoodsDetailRefreshCallback implements b_2<Void> {
    final GoodsDetailActivity activity;

    GoodsDetailRefreshCallback(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * The result carries no data. Success alone triggers a reload of the detail.
     */
    public void a(Void paramVoid) {
        this.activity.refreshGoodsDetail();
    }
}
