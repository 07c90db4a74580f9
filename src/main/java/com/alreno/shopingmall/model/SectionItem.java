package com.alreno.shopingmall.model;

/**
 * One logistics step: value is the text, name the time.
 */
public class SectionItem {
    private String value;
    private String name;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
