package com.amap.api.maps;

/**
 * Stand-in for the map's callback. It does nothing.
 */
public class k_2 {
}
