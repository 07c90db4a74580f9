/*
 * Settings for a tile overlay. The constructor fixes the version, tile provider, disk-cache flag
 * and z-index. Later setters change the provider, cache sizes, disk cache directory, memory-cache
 * flag and visibility. The disk-cache flag and z-index have no setter, so only the constructor
 * sets them. The one-letter getter names do not match their setters.
 */
package com.amap.api.maps.model;

/**
 * Settings of a tile overlay: tile provider, z-index, visibility and the memory and disk caches.
 */
public final class TileOverlayOptions {

    private final int version;
    private M provider;
    private boolean diskCacheEnabled;
    private float zIndex;
    /**
     * 5 * 1024 * 1024 = 5,242,880, and the disk default on the next line is 20,971,520.
     */
    private int memoryCacheSize = 5 * 1024 * 1024;
    private int diskCacheSize = 20 * 1024 * 1024;
    private String diskCacheDir;
    private boolean memoryCacheEnabled = true;
    private boolean visible = true;

    public TileOverlayOptions(int version, M provider, boolean diskCacheEnabled, float zIndex) {
        this.version = version;
        this.provider = provider;
        this.diskCacheEnabled = diskCacheEnabled;
        this.zIndex = zIndex;
    }

    public TileOverlayOptions a(M provider) {
        this.provider = provider;
        return this;
    }

    /**
     * b(int) sets the memory cache size and a(int) the disk cache size. Their getters are d() and
     * c().
     */
    public TileOverlayOptions b(int memoryCacheSize) {
        this.memoryCacheSize = memoryCacheSize;
        return this;
    }

    public TileOverlayOptions a(int diskCacheSize) {
        this.diskCacheSize = diskCacheSize;
        return this;
    }

    public TileOverlayOptions a(String diskCacheDir) {
        this.diskCacheDir = diskCacheDir;
        return this;
    }

    public TileOverlayOptions b(boolean memoryCacheEnabled) {
        this.memoryCacheEnabled = memoryCacheEnabled;
        return this;
    }

    public TileOverlayOptions a(boolean visible) {
        this.visible = visible;
        return this;
    }

    public M f() {
        return provider;
    }

    public float g() {
        return zIndex;
    }

    public boolean h() {
        return visible;
    }

    public boolean e() {
        return memoryCacheEnabled;
    }

    /**
     * b() returns the disk-cache flag, not the memory-cache flag.
     */
    public boolean b() {
        return diskCacheEnabled;
    }

    public int d() {
        return memoryCacheSize;
    }

    public int c() {
        return diskCacheSize;
    }

    /**
     * Null unless a(String) has been called.
     */
    public String a() {
        return diskCacheDir;
    }
}
