package com.alreno.shopingmall.model;

import java.util.List;

/**
 * A goods comment: title is the user name, subtitle the avatar, discount the rating,
 * description the text, icon the time and items the replies.
 */
public class Promotion {
    private String title;
    private String subtitle;
    private float discount;
    private String description;
    private String icon;
    private List<CommentReply> items;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public float getDiscount() {
        return discount;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public List<CommentReply> getItems() {
        return items;
    }

    public void setItems(List<CommentReply> items) {
        this.items = items;
    }
}
