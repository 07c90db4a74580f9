/*
 * Carries the two values the home pop-up needs: the picture to show, and the goods id that
 * MainActivity opens when the pop-up is tapped.
 */
package com.alreno.shopingmall.model;

/**
 * The goods shown in the home page pop-up.
 */
public class IndexShow {
    private int goodsId;
    private String imageUrl;

    public int getGoodsId() {
        return goodsId;
    }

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
