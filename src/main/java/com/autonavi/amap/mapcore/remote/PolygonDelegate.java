/*
 * Declares the polygon overlay contract on top of Overlay: a vertex list, a fill color, a stroke
 * width and color, and a point-in-polygon test through contains. Every member declares
 * RemoteException.
 */
package com.autonavi.amap.mapcore.remote;

import android.os.RemoteException;

import com.amap.api.maps.model.LatLng;

import java.util.List;

public interface PolygonDelegate extends Overlay {
    /**
     * Points are passed as a List of LatLng and read back through getPoints.
     */
    void setPoints(List<LatLng> points) throws RemoteException;

    void setFillColor(int color) throws RemoteException;

    void setStrokeWidth(float width) throws RemoteException;

    /**
     * 设置多边形边框颜色
     */
    void setStrokeColor(int color) throws RemoteException;

    /**
     * 获取多边形边框颜色
     */
    int getStrokeColor() throws RemoteException;

    /**
     * 判断点在多边形内
     */
    boolean contains(LatLng point) throws RemoteException;

    /**
     * 获取多边形点集合
     */
    List<LatLng> getPoints() throws RemoteException;

    /**
     * 获取多边形边框宽度
     */
    float getStrokeWidth() throws RemoteException;

    /**
     * 获取多边形填充颜色
     */
    int getFillColor() throws RemoteException;
}
