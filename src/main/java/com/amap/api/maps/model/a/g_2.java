package com.amap.api.maps.model.a;

import com.amap.api.maps.model.LatLng;

/**
 * Moves a marker to a target position.
 */
public class g_2 extends b_2 {

    private final LatLng target;

    public g_2(LatLng target) {
        this.target = target;
    }

    public LatLng getTarget() {
        return target;
    }
}
