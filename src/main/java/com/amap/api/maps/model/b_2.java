package com.amap.api.maps.model;

/**
 * Callback of an overlay.
 */
public interface b_2 {
}
