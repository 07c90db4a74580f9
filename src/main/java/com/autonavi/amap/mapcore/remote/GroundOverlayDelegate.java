/*
 * Declares what a ground overlay (an image laid on the map) must support: the image, anchor,
 * position, size, transparency, bearing and bounding rectangle. Every member declares
 * RemoteException, so each caller must catch or rethrow it.
 */
package com.autonavi.amap.mapcore.remote;

import android.os.RemoteException;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

/**
 * Extends Overlay, so implementations also supply removal, ids, zIndex, visibility, clickability,
 * isSameAs and destroy. Size is set with one float but read back through separate width and height
 * getters.
 */
public interface GroundOverlayDelegate  extends Overlay {
    /**
     * 设置图片的图片描述对象。
     */
    void setImage(BitmapDescriptor setImage) throws RemoteException;

    /**
     * 设置锚点。
     */
    void setAnchor(float u, float v) throws RemoteException;

    /**
     * 设置位置的经纬度。
     */
    void setPosition(LatLng position) throws RemoteException;

    /**
     * 获取位置的经纬度。
     */
    LatLng getPosition() throws RemoteException;

    /**
     * 设置图片的宽度。
     */
    void setSize(float size) throws RemoteException;

    /**
     * 获取图片的宽度。
     */
    float getWidth() throws RemoteException;

    /**
     * 获取图片的高度。
     */
    float getHeight() throws RemoteException;

    /**
     * 设置图片透明度，单位为浮点数据
     */
    void setTransparency(float transparency) throws RemoteException;

    /**
     * 获取透明度
     */
    float getTransparency() throws RemoteException;

    /**
     * 设置图片的旋转角度。
     */
    void setBearing(float bearing) throws RemoteException;

    /**
     * 获取图片的旋转角度。
     */
    float getBearing() throws RemoteException;

    /**
     * 设置地面覆盖物Overlay的渲染矩形
     */
    void setBounds(LatLngBounds bounds) throws RemoteException;

    /**
     * 获取地面覆盖物Overlay的渲染矩形
     */
    LatLngBounds getBounds() throws RemoteException;
}
