package com.amap.api.mapcore;

import com.autonavi.amap.mapcore.MapProjection;

/**
 * Stand-in for the engine-side GL map: a fixed-size map at zoom 10 (zoom range 3 to 20) over a
 * stand-in projection; redraw requests are ignored.
 */
public class Q {

    private final MapProjection projection = new MapProjection();

    public void m(boolean force) {
    }

    public MapProjection c() {
        return projection;
    }

    public float U() {
        return 20;
    }

    public float r() {
        return 3;
    }

    public int M() {
        return 1024;
    }

    public int R() {
        return 1024;
    }

    public float p() {
        return projection.getZoom();
    }
}
