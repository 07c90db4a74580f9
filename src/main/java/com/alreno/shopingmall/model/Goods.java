/*
 * A serializable goods item whose fields are mostly reached through two names each: pairs of
 * setters, and some getters, write or read the same field, so whichever setter runs last decides
 * the value. Two helpers format the prices with two decimals.
 */
package com.alreno.shopingmall.model;

import com.alreno.shopingmall.entity.GoodsImage;
import java.io.Serializable;
import java.util.List;
import java.util.Locale;

/**
 * A shop or points goods item. The thumbnail URL is held as subtitle; for points goods sortOrder is
 * the price in points and packSize the quantity chosen.
 */
public class Goods implements Serializable {
    /**
     * Read by getId and getGoodsId, written by setId and setGoodsId.
     */
    private int id;
    private String name;
    /**
     * Read by getSubtitle and getImageUrl, written by setSubtitle and setThumb.
     */
    private String subtitle;
    /**
     * Written by setOriginalPrice and setShopPrice, read back through formatOriginalPrice.
     */
    private double originalPrice;
    /**
     * Written by setPrice and setMarketPrice, read back through formatPrice.
     */
    private double price;
    /**
     * Written by setQuantity and setSalesCount.
     */
    private int quantity;
    /**
     * Written by setStock and setGoodsNumber.
     */
    private int stock;
    /**
     * Written by setImages and setBannerImages.
     */
    private List<GoodsImage> images;
    /**
     * Written by setSkus and setDescImages.
     */
    private List<GoodsImage> skus;
    /**
     * Written by setOnSale and setCollected, so either call changes what getOnSale returns.
     */
    private boolean onSale;
    /**
     * Written by setSold and setCollectCount.
     */
    private int sold;
    private boolean freeShipping;
    /**
     * Written by setUnit and setAgreeTips.
     */
    private String unit;
    /**
     * Written by setCommentCount and setAgreeStatus.
     */
    private int commentCount;
    private int[] colorIds;
    private double[] prices;
    private double discount;
    private long startTime;
    private long endTime;
    private double rating;
    private long createdAt;
    private long updatedAt;
    private long finishTime;
    /**
     * Read by getPackSize and getWeight.
     */
    private int packSize;
    /**
     * Written by setSortOrder and setIntegral.
     */
    private int sortOrder;
    private double shippingIntegral;
    /**
     * Written only by setExchangeable and read by getRecommended.
     */
    private boolean recommended;

    public int getId() {
        return id;
    }

    public int getGoodsId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setGoodsId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setGoodsName(String name) {
        this.name = name;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getImageUrl() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setThumb(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setShopPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setMarketPrice(double price) {
        this.price = price;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSalesCount(int quantity) {
        this.quantity = quantity;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public void setGoodsNumber(int stock) {
        this.stock = stock;
    }

    public List<GoodsImage> getImages() {
        return images;
    }

    public void setImages(List<GoodsImage> images) {
        this.images = images;
    }

    public void setBannerImages(List<GoodsImage> images) {
        this.images = images;
    }

    public List<GoodsImage> getSkus() {
        return skus;
    }

    public void setSkus(List<GoodsImage> skus) {
        this.skus = skus;
    }

    public void setDescImages(List<GoodsImage> skus) {
        this.skus = skus;
    }

    public boolean getOnSale() {
        return onSale;
    }

    public void setOnSale(boolean onSale) {
        this.onSale = onSale;
    }

    public void setCollected(boolean onSale) {
        this.onSale = onSale;
    }

    public int getSold() {
        return sold;
    }

    public void setSold(int sold) {
        this.sold = sold;
    }

    public void setCollectCount(int sold) {
        this.sold = sold;
    }

    public void setFreeShipping(boolean freeShipping) {
        this.freeShipping = freeShipping;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setAgreeTips(String unit) {
        this.unit = unit;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setAgreeStatus(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setColorIds(int[] colorIds) {
        this.colorIds = colorIds;
    }

    public void setPrices(double[] prices) {
        this.prices = prices;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setRating(double rating) {
        this.rating = rating;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setFinishTime(long finishTime) {
        this.finishTime = finishTime;
    }

    public int getPackSize() {
        return packSize;
    }

    public int getWeight() {
        return packSize;
    }

    public void setPackSize(int packSize) {
        this.packSize = packSize;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setIntegral(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public double getShippingIntegral() {
        return shippingIntegral;
    }

    public void setShippingIntegral(double shippingIntegral) {
        this.shippingIntegral = shippingIntegral;
    }

    public boolean getRecommended() {
        return recommended;
    }

    public void setExchangeable(boolean recommended) {
        this.recommended = recommended;
    }

    /**
     * Locale.US keeps the decimal point a dot whatever the device locale, and the result always
     * has two decimals: 12.5 gives "12.50", 0 gives "0.00".
     */
    public String formatOriginalPrice() {
        return String.format(Locale.US, "%.2f", originalPrice);
    }

    /**
     * Same format applied to price: 9 gives "9.00", 3.456 rounds to "3.46".
     */
    public String formatPrice() {
        return String.format(Locale.US, "%.2f", price);
    }
}
