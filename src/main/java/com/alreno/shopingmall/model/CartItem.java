/*
 * A cart entry pairing a Goods item with a checked flag that stays false until setChecked(true).
 */
package com.alreno.shopingmall.model;

/**
 * A goods item in the shopping cart.
 */
public class CartItem {
    private Goods goods;
    private boolean checked;

    public Goods getGoods() {
        return goods;
    }

    public void setGoods(Goods goods) {
        this.goods = goods;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
