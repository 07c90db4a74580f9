package com.amap.api.maps;

/**
 * Settings of a map view.
 */
public class AMapOptions {
}
