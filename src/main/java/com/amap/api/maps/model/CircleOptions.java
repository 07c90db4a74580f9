package com.amap.api.maps.model;

/**
 * Settings of a circle to be added.
 */
public final class CircleOptions {
}
