package com.amap.api.maps.model;

/**
 * A rectangle of positions on the map.
 */
public final class LatLngBounds {
}
