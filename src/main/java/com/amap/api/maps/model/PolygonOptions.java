/*
 * Builder for a polygon whose setters return this. Stroke width defaults to 10, and both the
 * stroke and fill colours default to opaque black.
 */
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Settings of a polygon to be added: points, stroke width and colour, fill colour, z-index, visibility.
 */
public final class PolygonOptions {

    public String g;
    private final List<LatLng> points = new ArrayList<LatLng>();
    private float strokeWidth = 10f;
    private int strokeColor = 0xff000000;
    private int fillColor = 0xff000000;
    private float zIndex;
    private boolean visible = true;

    /**
     * Appends, so a(p1, p2) followed by a(p3) holds three points. With no arguments, nothing is
     * added.
     */
    public PolygonOptions a(LatLng... points) {
        this.points.addAll(Arrays.asList(points));
        return this;
    }

    public PolygonOptions a(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        return this;
    }

    /**
     * b(int) sets the stroke colour and a(int) the fill colour. a(float) sets the stroke width and
     * b(float) the z-index.
     */
    public PolygonOptions b(int strokeColor) {
        this.strokeColor = strokeColor;
        return this;
    }

    public PolygonOptions a(int fillColor) {
        this.fillColor = fillColor;
        return this;
    }

    public PolygonOptions b(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public PolygonOptions a(boolean visible) {
        this.visible = visible;
        return this;
    }
}
