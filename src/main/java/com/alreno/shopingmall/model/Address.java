/*
 * A serializable place with coordinates and city, street and province names, exposed through plain
 * getters and setters.
 */
package com.alreno.shopingmall.model;

import java.io.Serializable;

/**
 * A place where a post was written.
 */
public class Address implements Serializable {
    /**
     * Both coordinates default to 0.0, so an unset place reads as latitude 0, longitude 0, the
     * same as a real point there.
     */
    private double latitude;
    private double longitude;
    /**
     * The three names stay null until set.
     */
    private String city;
    private String street;
    private String province;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }
}
