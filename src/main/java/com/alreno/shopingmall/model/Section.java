package com.alreno.shopingmall.model;

import java.util.List;

/**
 * The logistics of an order: title and subtitle name the carrier and waybill, items the steps.
 */
public class Section {
    private String title;
    private String subtitle;
    private String icon;
    private List<SectionItem> items;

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

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public List<SectionItem> getItems() {
        return items;
    }

    public void setItems(List<SectionItem> items) {
        this.items = items;
    }
}
