package com.alreno.shopingmall.model;

import java.io.Serializable;

/**
 * The goods shown in the home page pop-up.
 */
public class IndexShow implements Serializable {
    private int goodsId;
    private String imageUrl;

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
