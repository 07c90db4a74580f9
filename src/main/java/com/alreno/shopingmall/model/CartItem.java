package com.alreno.shopingmall.model;

import java.io.Serializable;

/**
 * A goods item in the shopping cart.
 */
public class CartItem implements Serializable {
    private Goods goods;
    private boolean checked;

    public Goods getGoods() {
        return goods;
    }

    public void setGoods(Goods goods) {
        this.goods = goods;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
