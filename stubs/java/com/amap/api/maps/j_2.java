package com.amap.api.maps;

/**
 * Stand-in for the map's camera controller. It does nothing.
 */
public class j_2 {
}
