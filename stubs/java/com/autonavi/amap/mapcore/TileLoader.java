package com.autonavi.amap.mapcore;

import java.nio.ByteBuffer;

/**
 * Stand-in for the engine's tile data source: a tile's bytes are its number, four bytes big-endian.
 */
public class TileLoader {

    public byte[] loadTile(int tile) {
        return ByteBuffer.allocate(4).putInt(tile).array();
    }

    public byte[] loadTiles(int[] tiles) {
        ByteBuffer buffer = ByteBuffer.allocate(4 * tiles.length);
        for (int tile : tiles) {
            buffer.putInt(tile);
        }
        return buffer.array();
    }
}
