package com.alreno.shopingmall.ui.goods;

import com.alreno.shopingmall.bean.GoodsDetailInfo;

import d.c.a.t.b_2;

class GoodsDetailCallback implements b_2<GoodsDetailInfo> {
    final GoodsDetailActivity activity;

    GoodsDetailCallback(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    public void a(GoodsDetailInfo info) {
        // Stored first so the activity already holds the result when showGoodsDetail runs.
        this.activity.goodsDetail = info;
        this.activity.showGoodsDetail();
    }
}
