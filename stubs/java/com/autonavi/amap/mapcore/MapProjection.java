/*
 * Keeps zoom (starting at 10), rotation, tilt and both centres as plain fields, and each
 * conversion copies coordinates unchanged, unlike the native engine's projection.
 */
package com.autonavi.amap.mapcore;

/**
 * Stand-in for the native map projection: it keeps zoom, rotation, tilt and the geo and map centres,
 * and converts screen, map and geo coordinates one to one.
 */
public class MapProjection {

    private float zoom = 10;
    private float rotation;
    private float tilt;
    private int geoX;
    private int geoY;
    private float mapX;
    private float mapY;

    public float getZoom() {
        return zoom;
    }

    public void setZoom(float zoom) {
        this.zoom = zoom;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public float getTilt() {
        return tilt;
    }

    public void setTilt(float tilt) {
        this.tilt = tilt;
    }

    public void getGeoCenter(IntPoint point) {
        point.x = geoX;
        point.y = geoY;
    }

    public void setGeoCenter(int x, int y) {
        geoX = x;
        geoY = y;
    }

    public void getMapCenter(Vector2 point) {
        point.x = mapX;
        point.y = mapY;
    }

    public void setMapCenter(float x, float y) {
        mapX = x;
        mapY = y;
    }

    public void screenToMap(int x, int y, Vector2 point) {
        point.x = x;
        point.y = y;
    }

    public void mapToGeo(float x, float y, IntPoint point) {
        point.x = (int) x;
        point.y = (int) y;
    }

    public void geoToMap(int x, int y, Vector2 point) {
        point.x = x;
        point.y = y;
    }
}
