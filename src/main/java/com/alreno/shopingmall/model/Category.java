/*
 * A serializable goods category with an id, a parent id, a name and an image.
 */
package com.alreno.shopingmall.model;

import java.io.Serializable;

/**
 * A goods category.
 */
public class Category implements Serializable {
    private int id;
    private int parentId;
    private String name;
    private String image;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Returns the name, so anything that prints a Category through toString shows its name, or
     * null when it is unset.
     */
    @Override
    public String toString() {
        return name;
    }
}
