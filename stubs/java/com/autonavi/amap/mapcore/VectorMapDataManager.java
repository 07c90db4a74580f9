package com.autonavi.amap.mapcore;

/**
 * Stand-in for the engine's vector-map data manager: its cache is ready once the loader has started.
 */
public class VectorMapDataManager extends MapDataManager {

    @Override
    public boolean isCacheReady() {
        return cacheHelper != null;
    }
}
