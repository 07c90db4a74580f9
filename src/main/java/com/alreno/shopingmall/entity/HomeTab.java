/*
 * A home tab's name, cover image, goods id and placeholder image, filled either by the no-arg
 * constructor and setters or all at once.
 */
package com.alreno.shopingmall.entity;

/**
 * A tab of the home page.
 */
public class HomeTab {
    private String tabName;
    private String coverImage;
    private int goodsId;
    private String placeholderImage;

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setPlaceholderImage(String placeholderImage) {
        this.placeholderImage = placeholderImage;
    }

    /**
     * Leaves every field at its default, null or 0, until the setters run.
     */
    public HomeTab() {
    }

    /**
     * Sets all four fields in one step, so no setter call is needed afterwards.
     */
    public HomeTab(String tabName, String coverImage, int goodsId, String placeholderImage) {
        this.tabName = tabName;
        this.coverImage = coverImage;
        this.goodsId = goodsId;
        this.placeholderImage = placeholderImage;
    }
}
