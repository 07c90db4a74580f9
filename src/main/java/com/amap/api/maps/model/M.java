package com.amap.api.maps.model;

/**
 * Supplies the tiles of a tile overlay; {@code b()} is the tile width and {@code a()} the tile height in pixels.
 */
public interface M {

    int b();

    int a();
}
