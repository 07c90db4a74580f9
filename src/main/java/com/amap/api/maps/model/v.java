package com.amap.api.maps.model;

/**
 * Settings of a map.
 */
public class v {
}
