/*
 * Builder for a marker, where each setter stores one value and returns this so calls chain.
 * Defaults are anchor (0.5, 1), visible, clickable, info window on, alpha 1 and period 20. Many
 * setters share a one-letter name and differ only in parameter type, so the argument's static type
 * decides which field is set.
 */
package com.amap.api.maps.model;

import java.util.ArrayList;

/**
 * Settings of a marker to be added: position, title ({@code b(String)}), snippet ({@code a(String)}),
 * anchor, icons and flags; visibility is {@code h(boolean)}, on by default.
 */
public final class MarkerOptions {

    public String i;
    private LatLng position;
    private String title;
    private String snippet;
    private float anchorU = 0.5f;
    private float anchorV = 1f;
    private int offsetX;
    private int offsetY;
    private boolean visible = true;
    private boolean draggable;
    private boolean flat;
    private boolean perspective;
    private boolean gps;
    private boolean infoWindowEnable = true;
    private boolean clickable = true;
    private int period = 20;
    private int displayLevel;
    private float zIndex;
    private float alpha = 1f;
    private float rotateAngle;
    private ArrayList<BitmapDescriptor> icons = new ArrayList<BitmapDescriptor>();

    public MarkerOptions a(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions b(String title) {
        this.title = title;
        return this;
    }

    /**
     * a(String) sets the snippet, while b(String) sets the title.
     */
    public MarkerOptions a(String snippet) {
        this.snippet = snippet;
        return this;
    }

    /**
     * Two floats set the anchor, and two ints set the offset.
     */
    public MarkerOptions a(float u, float v) {
        this.anchorU = u;
        this.anchorV = v;
        return this;
    }

    public MarkerOptions a(int x, int y) {
        this.offsetX = x;
        this.offsetY = y;
        return this;
    }

    public MarkerOptions h(boolean visible) {
        this.visible = visible;
        return this;
    }

    public MarkerOptions c(boolean draggable) {
        this.draggable = draggable;
        return this;
    }

    public MarkerOptions g(boolean perspective) {
        this.perspective = perspective;
        return this;
    }

    public MarkerOptions f(boolean gps) {
        this.gps = gps;
        return this;
    }

    public MarkerOptions a(boolean infoWindowEnable) {
        this.infoWindowEnable = infoWindowEnable;
        return this;
    }

    public MarkerOptions d(boolean clickable) {
        this.clickable = clickable;
        return this;
    }

    /**
     * b(true) sets flat. b(int) sets the period, b(float) the rotation and b(String) the title.
     */
    public MarkerOptions b(boolean flat) {
        this.flat = flat;
        return this;
    }

    public MarkerOptions b(int period) {
        this.period = period;
        return this;
    }

    /**
     * An int argument lands here, not in the alpha setter: a(1) sets displayLevel, while a(1f)
     * sets alpha.
     */
    public MarkerOptions a(int displayLevel) {
        this.displayLevel = displayLevel;
        return this;
    }

    public MarkerOptions c(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    /**
     * Needs a float argument, as the note on a(int) explains.
     */
    public MarkerOptions a(float alpha) {
        this.alpha = alpha;
        return this;
    }

    public MarkerOptions b(float rotateAngle) {
        this.rotateAngle = rotateAngle;
        return this;
    }

    /**
     * Keeps the caller's list object itself, not a copy. A null argument leaves the current list
     * in place.
     */
    public MarkerOptions a(ArrayList<BitmapDescriptor> icons) {
        if (icons != null) {
            this.icons = icons;
        }
        return this;
    }

    /**
     * Clears whatever list is held first, which may be a list given to a(ArrayList), then adds the
     * icon if it is not null. A null icon leaves the list empty.
     */
    public MarkerOptions a(BitmapDescriptor icon) {
        icons.clear();
        if (icon != null) {
            icons.add(icon);
        }
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public boolean isVisible() {
        return visible;
    }
}
