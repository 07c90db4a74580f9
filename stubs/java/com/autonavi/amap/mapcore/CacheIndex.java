package com.autonavi.amap.mapcore;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the engine's data cache index: entries kept in memory, under "disk" only.
 */
public class CacheIndex {

    private static final CacheIndex INSTANCE = new CacheIndex();
    private final ConcurrentHashMap<String, CacheEntry> disk = new ConcurrentHashMap<String, CacheEntry>();

    public static CacheIndex getInstance() {
        return INSTANCE;
    }

    public CacheEntry getEntry(String name, boolean memory) {
        return memory ? null : disk.get(name);
    }

    void put(String name, CacheEntry entry) {
        disk.put(name, entry);
    }
}
