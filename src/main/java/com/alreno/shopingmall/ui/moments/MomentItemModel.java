/*
 * Mutable wrapper around one Sku, set at construction and replaceable through setItem.
 */
package com.alreno.shopingmall.ui.moments;

import com.alreno.shopingmall.model.Sku;

public class MomentItemModel {

    public MomentItemModel(Sku item) {
        this.item = item;
    }

    private Sku item;

    public Sku getItem() {
        return item;
    }

    public void setItem(Sku mItem) {
        this.item = mItem;
    }
}
