package com.autonavi.amap.mapcore;

/**
 * Stand-in for the engine's text cache; it holds nothing.
 */
public class TextCache {

    private static final TextCache INSTANCE = new TextCache();

    public static TextCache getInstance() {
        return INSTANCE;
    }

    public TextEntry getEntry(String key, int type) {
        return null;
    }
}
