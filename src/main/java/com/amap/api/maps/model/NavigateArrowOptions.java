/*
 * Builder for a navigation arrow whose setters return this so calls chain. Width defaults to 10,
 * and both colours default to opaque black.
 */
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings of a navigation arrow to be added: points, width, top and side colours, z-index, visibility.
 */
public final class NavigateArrowOptions {

    public String g;
    private final List<LatLng> points = new ArrayList<LatLng>();
    private float width = 10f;
    private int topColor = 0xff000000;
    private int sideColor = 0xff000000;
    private float zIndex;
    private boolean visible = true;

    /**
     * Appends to the held points instead of replacing them, so repeat calls add up. A null list
     * throws NullPointerException.
     */
    public NavigateArrowOptions a(List<LatLng> points) {
        this.points.addAll(points);
        return this;
    }

    public NavigateArrowOptions a(float width) {
        this.width = width;
        return this;
    }

    /**
     * b(int) sets the top colour and a(int) the side colour. b(float) sets the z-index and
     * a(float) the width.
     */
    public NavigateArrowOptions b(int topColor) {
        this.topColor = topColor;
        return this;
    }

    public NavigateArrowOptions a(int sideColor) {
        this.sideColor = sideColor;
        return this;
    }

    public NavigateArrowOptions b(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public NavigateArrowOptions a(boolean visible) {
        this.visible = visible;
        return this;
    }
}
