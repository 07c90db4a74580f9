package com.alreno.shopingmall.ui.goods;

import d.c.a.t.b_2;

class AddToCartCallback implements b_2<Void> {
    final GoodsDetailActivity activity;

    AddToCartCallback(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    public void a(Void paramVoid) {
        // The loading indicator is hidden before the success toast appears.
        this.activity.dismissLoading();
        this.activity.showToast("加入购物车成功");
    }
}
