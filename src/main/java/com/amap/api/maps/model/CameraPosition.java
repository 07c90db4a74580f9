package com.amap.api.maps.model;

/**
 * The camera of a map; {@code d_4} is its bearing in degrees.
 */
public final class CameraPosition {

    public final float d_4;

    public CameraPosition(float bearing) {
        this.d_4 = bearing;
    }
}
