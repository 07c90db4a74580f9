/*
 * Holds a moments post as plain fields with getters and setters, reusing shop-goods field names
 * for post data. A post nests User authors, a list of Sku entries as its comments, and an Address
 * origin.
 */
package com.alreno.shopingmall.model;

import java.util.List;

/**
 * A moments post: brand is the author, supplier the author of a forwarded post, name the time,
 * cover the text, stock the like count, hot marks a forward of post categoryId, status is 1 text,
 * 2 images, 3 video, description the video URL and skus the comments.
 */
public class Product {
    private int id;
    /**
     * brand and supplier are whole User objects, so each post carries its authors' own fields such
     * as nickname and avatar.
     */
    private User brand;
    private User supplier;
    private String name;
    private String cover;
    private int stock;
    private boolean hot;
    private int categoryId;
    /**
     * status is a plain int with no check, so values outside 1 to 3 are stored as they are.
     */
    private int status;
    /**
     * video has its own field and accessors beside description; nothing here links the two, so
     * setting one leaves the other unchanged.
     */
    private String video;
    private String description;
    /**
     * images and detailImages are separate lists. Each setter stores the given list object itself,
     * so later changes the caller makes to that list show through the getter.
     */
    private List<String> images;
    private List<String> detailImages;
    /**
     * Each Sku here is one comment, with its own fields remapped as that class describes.
     */
    private List<Sku> skus;
    private Address origin;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public User getBrand() {
        return brand;
    }

    public void setBrand(User brand) {
        this.brand = brand;
    }

    public User getSupplier() {
        return supplier;
    }

    public void setSupplier(User supplier) {
        this.supplier = supplier;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public boolean getHot() {
        return hot;
    }

    public void setHot(boolean hot) {
        this.hot = hot;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public List<String> getDetailImages() {
        return detailImages;
    }

    public void setDetailImages(List<String> detailImages) {
        this.detailImages = detailImages;
    }

    public List<Sku> getSkus() {
        return skus;
    }

    public void setSkus(List<Sku> skus) {
        this.skus = skus;
    }

    public Address getOrigin() {
        return origin;
    }

    public void setOrigin(Address origin) {
        this.origin = origin;
    }
}
