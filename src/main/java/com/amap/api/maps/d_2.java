/*
 * Haversine distance between two LatLng points on a sphere of radius 6,371,000 m, taking b as
 * latitude and c as longitude.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

/**
 * Map utilities.
 */
public class d_2 {

    /**
     * Great-circle distance between two positions, in metres.
     */
    public static float b(LatLng from, LatLng to) {
        double lat1 = Math.toRadians(from.b);
        double lat2 = Math.toRadians(to.b);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(to.c - from.c);
        // For two points one degree of latitude apart, h is about 7.615e-5, which gives about
        // 111,195 m.
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return (float) (2 * 6371000 * Math.asin(Math.sqrt(h)));
    }
}
