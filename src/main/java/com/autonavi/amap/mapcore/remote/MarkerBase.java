/*
 * Declares the members shared by map markers and text labels, since both MarkerDelegate and
 * TextDelegate extend it. It covers position, anchor, rotation, alpha, visibility, identity,
 * removal and an arbitrary attached object.
 */
package com.autonavi.amap.mapcore.remote;

import android.os.RemoteException;

import com.amap.api.maps.model.LatLng;

public interface MarkerBase {
    void setRotateAngle(float angle);

    /**
     * The anchor is given as two floats here, and MarkerDelegate adds an int overload,
     * setAnchor(int, int).
     */
    public void setAnchor(float anchorX, float anchorY) throws RemoteException;

    /**
     * 设置 Marker 展示到地图上的经纬度 {@link LatLng}。
     */
    public void setPosition(LatLng position) throws RemoteException;

    /**
     * 判断此Marker是否可见，返回值为是否可见。
     */
    public boolean isVisible() throws RemoteException;

    public void setAlpha(float alpha) throws RemoteException;

    public boolean remove() throws RemoteException;

    public void destroy();

    void setObject(Object object);

    Object getObject();

    LatLng getPosition() throws RemoteException;

    float getAlpha();

    int getMarkerIndex();

    public boolean isSameMarker(MarkerBase other) throws RemoteException;

    public void setVisible(boolean visible) throws RemoteException;

    public String getId() throws RemoteException;

    public float getRotateAngle();

    public float getAnchorX();

    public float getAnchorY();

}
