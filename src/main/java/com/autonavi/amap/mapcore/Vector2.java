package com.autonavi.amap.mapcore;

/**
 * A point in the map engine's float coordinates.
 */
public class Vector2 {

    public float x;
    public float y;
}
