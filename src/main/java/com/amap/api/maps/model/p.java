package com.amap.api.maps.model;

/**
 * Options of a custom map style.
 */
public class p {
}
