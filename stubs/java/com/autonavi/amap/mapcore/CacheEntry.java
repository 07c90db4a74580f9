package com.autonavi.amap.mapcore;

/**
 * Stand-in for an entry of the engine's data cache.
 */
public class CacheEntry {

    public int version;
    public byte[] data;
    public int format;

    public CacheEntry(int version, byte[] data, int format) {
        this.version = version;
        this.data = data;
        this.format = format;
    }
}
