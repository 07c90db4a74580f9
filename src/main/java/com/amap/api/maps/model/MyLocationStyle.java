/*
 * Builder for the my-location marker's look, where each setter stores one value and returns this.
 * The anchor defaults to the centre (0.5, 0.5) and the stroke width to 1.
 */
package com.amap.api.maps.model;

/**
 * Look of the my-location marker: icon, anchor, circle fill and stroke colours, stroke width.
 */
public final class MyLocationStyle {

    private BitmapDescriptor icon;
    private float anchorU = 0.5f;
    private float anchorV = 0.5f;
    private int radiusFillColor;
    private int strokeColor;
    private float strokeWidth = 1f;

    public MyLocationStyle a(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MyLocationStyle a(float u, float v) {
        this.anchorU = u;
        this.anchorV = v;
        return this;
    }

    /**
     * a(5) sets the fill colour, while a(5f) sets the stroke width, so colours must be passed as
     * ints.
     */
    public MyLocationStyle a(int radiusFillColor) {
        this.radiusFillColor = radiusFillColor;
        return this;
    }

    public MyLocationStyle b(int strokeColor) {
        this.strokeColor = strokeColor;
        return this;
    }

    public MyLocationStyle a(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        return this;
    }
}
