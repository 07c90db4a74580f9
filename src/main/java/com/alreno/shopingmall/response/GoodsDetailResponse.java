package com.alreno.shopingmall.response;

import com.alreno.shopingmall.model.Goods;

/**
 * The detail of a points goods item.
 */
public class GoodsDetailResponse {
    private Goods goods;

    public Goods getGoods() {
        return goods;
    }

    public void setGoods(Goods goods) {
        this.goods = goods;
    }
}
