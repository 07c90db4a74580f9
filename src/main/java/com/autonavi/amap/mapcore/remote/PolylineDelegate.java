/*
 * Declares the polyline overlay contract on top of Overlay: a point list, a line color and width,
 * and a separate stroke color and width.
 */
package com.autonavi.amap.mapcore.remote;

import android.os.RemoteException;

import com.amap.api.maps.model.LatLng;

import java.util.List;

public interface PolylineDelegate extends Overlay {

    void setPoints(List<LatLng> points) throws RemoteException;

    /**
     * 修改折线颜色
     */
    void setColor(int color) throws RemoteException;

    /**
     * 设置折线宽度
     */
    void setWidth(float width) throws RemoteException;

    void setStrokeColor(int color) throws RemoteException;

    /**
     * 获取折线宽度
     */
    float getWidth() throws RemoteException;

    /**
     * 获取折线的点集合
     */
    List<LatLng> getPoints() throws RemoteException;

    /**
     * 获取折线额颜色
     */
    int getColor() throws RemoteException;

    int getStrokeColor() throws RemoteException;

    /**
     * Stroke width is an int in both its getter and its setter, while the line width used by
     * setWidth and getWidth is a float.
     */
    int getStrokeWidth() throws RemoteException;

    void setStrokeWidth(int width) throws RemoteException;
}
