package com.autonavi.amap.mapcore.remote;

import android.os.RemoteException;

import com.amap.api.maps.model.LatLng;

/**
 * A circle has a center, a radius, fill and stroke, and a point test through contains(LatLng).
 */
public interface CircleDelegate extends Overlay {

    LatLng getCenter() throws RemoteException;

    /**
     * The radius is a double, while stroke width is a float. This interface does not state the
     * radius unit.
     */
    double getRadius();

    /**
     * 设置 Circle 的中心点
     */
    void setCenter(LatLng center) throws RemoteException;

    /**
     * 设置 Circle 的半径值
     */
    void setRadius(double radius);

    String getId();

    boolean isVisible();

    void setVisible(boolean visible);

    void remove();

    boolean isSameAs(Overlay overlay);

    /**
     * 设置 Circle 的填充色
     */
    void setFillColor(int color) throws RemoteException;

    /**
     * 获取 Circle 的填充色
     */
    int getFillColor() throws RemoteException;

    /**
     * 设置 Circle 的边沿宽度
     */
    void setStrokeWidth(float width) throws RemoteException;

    /**
     * 获取 Circle 的边沿宽度
     */
    float getStrokeWidth() throws RemoteException;

    /**
     * 设置 Circle 的边沿颜色
     */
    void setStrokeColor(int color) throws RemoteException;

    /**
     * 获取 Circle 的边沿颜色
     */
    int getStrokeColor() throws RemoteException;

    /**
     * 判断点是否在 Circle 内
     */
    boolean contains(LatLng point) throws RemoteException;
}
