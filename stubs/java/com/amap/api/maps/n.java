package com.amap.api.maps;

/**
 * Stand-in for the map's projection. It does nothing.
 */
public class n {
}
