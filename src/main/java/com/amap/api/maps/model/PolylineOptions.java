/*
 * Builder for a polyline holding points, width, colour, z-index, transparency, several flags,
 * textures and a colour list. Setters return this so calls chain. Defaults are width 10, opaque
 * black, transparency 1, visible and useTexture on. The list setters keep the caller's list
 * objects as given.
 */
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings of a polyline to be added: points, width, colour, z-index, transparency, flags and textures.
 */
public final class PolylineOptions {

    public String f;
    private final List<LatLng> points = new ArrayList<LatLng>();
    private float width = 10f;
    private int color = 0xff000000;
    private float zIndex;
    private float transparency = 1f;
    private boolean visible = true;
    private boolean dottedLine;
    private boolean geodesic;
    private boolean gradient;
    private boolean useTexture = true;
    private BitmapDescriptor customTexture;
    private List<BitmapDescriptor> customTextures;
    private List<Integer> textureIndexes;
    private List<Integer> colors;

    /**
     * Accepts any Iterable and appends each point in order, so repeated calls add to earlier ones.
     */
    public PolylineOptions a(Iterable<LatLng> points) {
        for (LatLng point : points) {
            this.points.add(point);
        }
        return this;
    }

    public PolylineOptions b(float width) {
        this.width = width;
        return this;
    }

    public PolylineOptions a(int color) {
        this.color = color;
        return this;
    }

    public PolylineOptions c(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    /**
     * a(float) sets transparency and b(float) sets width, so a(5f) changes transparency, not
     * width.
     */
    public PolylineOptions a(float transparency) {
        this.transparency = transparency;
        return this;
    }

    public PolylineOptions f(boolean visible) {
        this.visible = visible;
        return this;
    }

    public PolylineOptions c(boolean dottedLine) {
        this.dottedLine = dottedLine;
        return this;
    }

    public PolylineOptions b(boolean geodesic) {
        this.geodesic = geodesic;
        return this;
    }

    public PolylineOptions e(boolean gradient) {
        this.gradient = gradient;
        return this;
    }

    /**
     * a(boolean) sets useTexture, while visibility is set by f(boolean).
     */
    public PolylineOptions a(boolean useTexture) {
        this.useTexture = useTexture;
        return this;
    }

    public PolylineOptions a(BitmapDescriptor customTexture) {
        this.customTexture = customTexture;
        return this;
    }

    /**
     * List<Integer> and List<BitmapDescriptor> erase to the same List type, so these list setters
     * need different names. c sets the textures, b the texture indexes and a the colours.
     */
    public PolylineOptions c(List<BitmapDescriptor> customTextures) {
        this.customTextures = customTextures;
        return this;
    }

    public PolylineOptions b(List<Integer> textureIndexes) {
        this.textureIndexes = textureIndexes;
        return this;
    }

    public PolylineOptions a(List<Integer> colors) {
        this.colors = colors;
        return this;
    }
}
