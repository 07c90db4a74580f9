package com.amap.api.mapcore;

import android.content.Context;

import tile.overlay.TileOverlayDelegate;

/**
 * Stand-in for the engine's host of GL overlays: it hands out the map and the context and ignores
 * removals, re-ordering and texture deletion.
 */
public class ea {

    private final Context context;
    private final Q map = new Q();

    public ea(Context context) {
        this.context = context;
    }

    public Q a() {
        return map;
    }

    public Context e() {
        return context;
    }

    public void b(TileOverlayDelegate overlay) {
    }

    public void c() {
    }

    public void a(int textureId) {
    }
}
