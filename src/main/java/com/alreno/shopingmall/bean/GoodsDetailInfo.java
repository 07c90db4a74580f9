/*
 * Pairs a Goods item with an on-sale flag; both are filled through setters, and goods stays null
 * until setGoods is called.
 */
package com.alreno.shopingmall.bean;

import com.alreno.shopingmall.model.Goods;

/**
 * The detail of a goods item.
 */
public class GoodsDetailInfo {
    private boolean onSale;
    private Goods goods;

    public void setOnSale(boolean onSale) {
        this.onSale = onSale;
    }

    public Goods getGoods() {
        return goods;
    }

    public void setGoods(Goods goods) {
        this.goods = goods;
    }
}
