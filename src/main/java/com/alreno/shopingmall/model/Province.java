/*
 * Holds a region's id and name, each writable under two setter names so that either pair of keys
 * fills the same fields; the id is read back through getCode.
 */
package com.alreno.shopingmall.model;

import java.io.Serializable;

/**
 * A region (province, city or district) of an address.
 */
public class Province implements Serializable {
    private int id;
    private String name;

    public int getCode() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRegionId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRegionName(String name) {
        this.name = name;
    }
}
