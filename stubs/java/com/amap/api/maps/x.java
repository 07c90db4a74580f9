package com.amap.api.maps;

/**
 * Stand-in for the map's UI settings. It does nothing.
 */
public class x {
}
