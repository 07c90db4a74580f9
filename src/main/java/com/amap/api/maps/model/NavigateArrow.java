package com.amap.api.maps.model;

/**
 * A navigation arrow on the map.
 */
public final class NavigateArrow {
}
