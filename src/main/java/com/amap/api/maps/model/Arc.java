package com.amap.api.maps.model;

/**
 * An arc on the map.
 */
public final class Arc {
}
