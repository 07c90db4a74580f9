package com.autonavi.amap.mapcore;

/**
 * A point in the map engine's integer coordinates.
 */
public class IntPoint implements Cloneable {

    public int x;
    public int y;

    public IntPoint() {
    }

    public IntPoint(int x, int y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public Object clone() {
        return new IntPoint(x, y);
    }
}
