package com.autonavi.amap.mapcore;

/**
 * Stand-in for an entry of the engine's text cache.
 */
public class TextEntry {

    public String text;
}
