package com.autonavi.amap.mapcore;

import java.util.HashSet;

/**
 * Stand-in for the engine's record of the item keys already requested.
 */
public class TileCache {

    private final HashSet<String> keys = new HashSet<String>();

    public synchronized void clear() {
        keys.clear();
    }

    public synchronized boolean contains(String key) {
        return keys.contains(key);
    }

    public synchronized void add(String key) {
        keys.add(key);
    }
}
