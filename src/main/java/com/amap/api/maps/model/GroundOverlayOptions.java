package com.amap.api.maps.model;

/**
 * Settings of a ground overlay to be added.
 */
public final class GroundOverlayOptions {
}
