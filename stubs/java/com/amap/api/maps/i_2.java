package com.amap.api.maps;

/**
 * Stand-in for the map's message handler. It does nothing.
 */
public class i_2 {
}
