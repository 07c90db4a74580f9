package com.amap.api.maps.model;

/**
 * Settings of an arc to be added.
 */
public final class ArcOptions {
}
