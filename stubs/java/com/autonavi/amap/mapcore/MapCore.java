package com.autonavi.amap.mapcore;

import java.util.ArrayList;

/**
 * Stand-in for the native map engine instance. It takes the data handed to it and draws nothing.
 */
public class MapCore {

    public void submitItems(ArrayList<MapItem> items, int type) {
    }

    public void putTileData(byte[] data, int offset, int length, int type, int format) {
    }

    public void putTile(int tile, byte[] data) {
    }
}
