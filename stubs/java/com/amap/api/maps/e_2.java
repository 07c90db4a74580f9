package com.amap.api.maps;

/**
 * Stand-in for the map's camera update. It does nothing.
 */
public class e_2 {
}
