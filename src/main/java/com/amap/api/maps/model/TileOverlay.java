package com.amap.api.maps.model;

/**
 * A tile overlay on the map.
 */
public final class TileOverlay {
}
