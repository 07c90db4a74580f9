/*
 * Holds four colour ints (border, fill, accent and primary); each starts at a fixed default and is
 * replaced by its setter without any range check.
 */
package com.amap.api.maps.model;

public class RouteColors {
    /**
     * The defaults apply until the matching setter runs, and each getter returns the current value
     * as it is.
     */
    private int accentColor = -35576;
    private int borderColor = -1441006;
    private int fillColor = -7208950;
    private int primaryColor = -16735735;

    public int getBorderColor() {
        return this.borderColor;
    }

    public int getFillColor() {
        return this.fillColor;
    }

    public int getAccentColor() {
        return this.accentColor;
    }

    public int getPrimaryColor() {
        return this.primaryColor;
    }

    public void setBorderColor(int i) {
        this.borderColor = i;
    }

    public void setFillColor(int i) {
        this.fillColor = i;
    }

    public void setAccentColor(int i) {
        this.accentColor = i;
    }

    public void setPrimaryColor(int i) {
        this.primaryColor = i;
    }
}
