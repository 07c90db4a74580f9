package com.autonavi.amap.mapcore;

/**
 * Receives the engine's requests for vector-map data.
 */
public interface MapDataListener {

    void setItemsByType(MapCore inst, int type, String[] names);

    byte[] loadTileBytes(MapCore inst, int[] tiles, int idxTileCount, int maptype);

    void preloadTiles(MapCore inst, int[] tiles, int count);

    boolean isCacheReady();
}
