package com.amap.api.maps.model;

/**
 * A ground overlay on the map.
 */
public final class GroundOverlay {
}
