/*
 * A banner's goods id, image, type and link, filled only through setters; this class has no
 * getters.
 */
package com.alreno.shopingmall.model;

/**
 * A home page banner.
 */
public class Banner {
    private int goodsId;
    private String image;
    private int type;
    private String url;

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
