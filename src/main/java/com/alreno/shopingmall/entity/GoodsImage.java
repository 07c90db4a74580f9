package com.alreno.shopingmall.entity;

import java.io.Serializable;

/**
 * An image of a goods item; type 1 is the main (flash) image, 0 a normal one.
 */
public class GoodsImage implements Serializable {
    private String url;
    private int type;

    public String getUrl() {
        return url;
    }

    public int getType() {
        return type;
    }

    public GoodsImage(String url, int type) {
        this.url = url;
        this.type = type;
    }
}
