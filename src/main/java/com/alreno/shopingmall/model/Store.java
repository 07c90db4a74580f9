/*
 * Holds a coupon in fields named after a store's location, with plain getters and setters and no
 * logic.
 */
package com.alreno.shopingmall.model;

import java.io.Serializable;

/**
 * A coupon (bonus): longitude is its value, latitude the minimum order amount, address its type name
 * and createTime its expiry.
 */
public class Store implements Serializable {
    private int id;
    private String name;
    /**
     * status is an int stored as given, with no check.
     */
    private int status;
    /**
     * createTime is a long number; this class does no conversion, so callers decide its unit.
     */
    private long createTime;
    /**
     * longitude and latitude are doubles, so the coupon value and minimum amount can carry
     * fractions, such as 5.5 and 100.0.
     */
    private double longitude;
    private double latitude;
    private String address;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
