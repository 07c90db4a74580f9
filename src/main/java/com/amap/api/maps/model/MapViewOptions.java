/*
 * Holds a map location and an integer mode for a map view, and keeps the mode within 0 to 8, which
 * is the span of the deprecated TYPE_ constants.
 */
package com.amap.api.maps.model;

public class MapViewOptions {
    @Deprecated
    public static final int TYPE_BUS = 4;
    @Deprecated
    public static final int TYPE_HYBRID = 8;
    @Deprecated
    public static final int TYPE_INDOOR = 7;
    @Deprecated
    public static final int TYPE_NAVI = 3;
    @Deprecated
    public static final int TYPE_NIGHT = 2;
    @Deprecated
    public static final int TYPE_NORMAL = 0;
    @Deprecated
    public static final int TYPE_ROUTE = 5;
    @Deprecated
    public static final int TYPE_SATELLITE = 1;
    @Deprecated
    public static final int TYPE_TRAFFIC = 6;
    private LatLng location;
    /**
     * Starts at 0, the value of TYPE_NORMAL.
     */
    private int mode = 0;

    public void setLocation(LatLng latLng) {
        this.location = latLng;
    }

    public LatLng getLocation() {
        return this.location;
    }

    public void setMode(int i) {
        // Out-of-range values are dropped without any error, so setMode(9) or setMode(-1) leaves
        // the previous mode in place.
        if (i >= 0 && i <= 8) {
            this.mode = i;
        }
    }

    public int getMode() {
        return this.mode;
    }
}
