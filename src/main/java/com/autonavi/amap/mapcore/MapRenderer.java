package com.autonavi.amap.mapcore;

import javax.microedition.khronos.opengles.GL10;

/**
 * Called from the engine's render thread.
 */
public interface MapRenderer {

    void pushItemsToCore(GL10 gl, MapCore inst, int type);

    void onEngineReady(MapCore mapCore);
}
