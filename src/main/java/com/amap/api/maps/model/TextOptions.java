/*
 * Builder for a map text label, where each setter stores one value and returns this. Defaults are
 * the default typeface, black text on a white background, font size 20 and visible. Rotation,
 * alignment and z-index start at zero.
 */
package com.amap.api.maps.model;

import android.graphics.Typeface;
import android.os.Parcelable;

/**
 * Settings of a text label to be added: position, text, typeface, rotation, colours, size, alignment,
 * z-index, visibility and an attached object.
 */
public final class TextOptions {

    public String a;
    private LatLng position;
    private String text;
    private Typeface typeface = Typeface.DEFAULT;
    private float rotate;
    private int fontColor = 0xff000000;
    private int backgroundColor = 0xffffffff;
    private int fontSize = 20;
    private int alignX;
    private int alignY;
    private float zIndex;
    private boolean visible = true;
    private Parcelable object;

    public TextOptions a(LatLng position) {
        this.position = position;
        return this;
    }

    public TextOptions a(String text) {
        this.text = text;
        return this;
    }

    public TextOptions a(Typeface typeface) {
        this.typeface = typeface;
        return this;
    }

    /**
     * a(float) sets rotation and a(int) sets font size, so a(20) changes the size while a(20f)
     * rotates the label.
     */
    public TextOptions a(float rotate) {
        this.rotate = rotate;
        return this;
    }

    /**
     * The text colour comes first, then the background colour.
     */
    public TextOptions a(int fontColor, int backgroundColor) {
        this.fontColor = fontColor;
        this.backgroundColor = backgroundColor;
        return this;
    }

    public TextOptions a(int fontSize) {
        this.fontSize = fontSize;
        return this;
    }

    /**
     * b(int) sets horizontal alignment and c(int) vertical alignment, while b(float) sets the
     * z-index.
     */
    public TextOptions b(int alignX) {
        this.alignX = alignX;
        return this;
    }

    public TextOptions c(int alignY) {
        this.alignY = alignY;
        return this;
    }

    public TextOptions b(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public TextOptions a(boolean visible) {
        this.visible = visible;
        return this;
    }

    /**
     * Stores the object itself, not a copy.
     */
    public TextOptions a(Parcelable object) {
        this.object = object;
        return this;
    }
}
