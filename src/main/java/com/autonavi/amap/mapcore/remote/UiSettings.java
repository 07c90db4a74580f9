/*
 * Declares the map's on-screen controls and gesture switches, mostly as setter and getter pairs.
 * The controls are the logo position and edge margin, the scale bar, the zoom buttons, the
 * compass, the indoor switch, the location button and the toolbar. The gestures are rotate, tilt,
 * zoom and scroll, and setAllGesturesEnabled sets all of them at once. Every member declares
 * RemoteException, so each caller must catch or rethrow it.
 */
package com.autonavi.amap.mapcore.remote;

import android.os.RemoteException;

/**
 * Not every control has both halves. The scale bar and the compass have a position setter but no
 * position getter, while zoom has both. The logo margin is written and read per edge, as a float
 * rate. MapDelegate also declares some of these setters directly, such as setLogoPosition,
 * setScaleControlsEnabled and setCompassEnabled.
 */
public interface UiSettings {
    /**
     * 设置 Logo 在地图上显示的位置。
     */
    void setLogoPosition(int position) throws RemoteException;

    /**
     * 获取 Logo 在地图上显示的位置。
     */
    int getLogoPosition() throws RemoteException;

    /**
     * 设置比例尺控件的可见状态。
     */
    void setScaleControlsEnabled(boolean enabled) throws RemoteException;

    /**
     * 设置比例尺控件的位置
     */
    void setScaleControlsPosition(int gravity) throws RemoteException;

    /**
     * 判断当前比例尺控件是否显示
     */
    boolean isScaleControlsEnabled() throws RemoteException;

    /**
     * 设置是否显示缩放控件,即用户可操作的放大、缩小控件。
     */
    void setZoomControlsEnabled(boolean enabled) throws RemoteException;

    /**
     * 设置缩放控件的位置。
     */
    void setZoomPosition(int position) throws RemoteException;

    /**
     * 判断当前缩放控件是否显示
     */
    boolean isZoomControlsEnabled() throws RemoteException;

    /**
     * 设置是否显示指南针
     */
    void setCompassEnabled(boolean enabled) throws RemoteException;

    /**
     * 设置指南针控件的位置。
     */
    void setCompassPosition(int position) throws RemoteException;

    /**
     * 判断当前地图是否启用旋转手势
     */
    boolean isRotateGesturesEnabled() throws RemoteException;

    /**
     * 返回当前是否启用指南针图层
     */
    boolean isCompassEnabled() throws RemoteException;

    /**
     * 设置 Logo 边界的 margin。
     */
    void setLogoMarginRate(int logoEdge, float marginRate) throws RemoteException;

    /**
     * 设置是否允许旋转手势
     */
    void setRotateGesturesEnabled(boolean enabled) throws RemoteException;

    /**
     * 获取 Logo 边界的 Margin （ 像素密度 ）。
     */
    float getLogoMarginRate(int igoEdge) throws RemoteException;

    /**
     * 判断当前地图是否启用倾斜手势
     */
    boolean isTiltGesturesEnabled() throws RemoteException;

    /**
     * 设置启用或禁用倾斜手势。
     */
    void setTiltGesturesEnabled(boolean enabled) throws RemoteException;

    /**
     * 判断当前地图是否启用缩放手势
     */
    boolean isZoomGesturesEnabled() throws RemoteException;

    /**
     * 设置启用或禁用缩放手势。
     */
    void setZoomGesturesEnabled(boolean enabled) throws RemoteException;

    /**
     * 判断当前地图是否允许手势改变地图中心。
     */
    boolean isScrollGesturesEnabled() throws RemoteException;

    /**
     * 设置启用或禁用地图中心点改变手势。
     */
    void setScrollGesturesEnabled(boolean enabled) throws RemoteException;

    /**
     * 获取地图缩放控件的位置。
     */
    int getZoomPosition() throws RemoteException;

    /**
     * 设置是否启用所有手势

     @param enabled
     */
    void setAllGesturesEnabled(boolean enabled) throws RemoteException;

    /**
     * 判断室内地图切换控件是否显示
     */
    boolean isIndoorSwitchEnabled() throws RemoteException;

    /**
     * 设置室内地图切换控件是否显示
     */
    void setIndoorSwitchEnabled(boolean enabled) throws RemoteException;

    /**
     * 判断定位按钮是否可见
     */
    boolean isMyLocationButtonEnabled() throws RemoteException;

    /**
     * 设置定位按钮是否可见。
     */
    void setMyLocationButtonEnabled(boolean enabled) throws RemoteException;

    /**
     * 获取地图工具栏是否可用。
     */
    boolean isMapToolbarEnabled() throws RemoteException;

    /**
     * 设置地图工具栏是否可用。
     */
    void setMapToolbarEnabled(boolean enabled) throws RemoteException;

    /**
     * A boolean switch that isGestureScaleByMapCenter reads back, and like the rest of this
     * interface it declares RemoteException.
     */
    void setGestureScaleByMapCenter(boolean enabled) throws RemoteException;

    boolean isGestureScaleByMapCenter() throws RemoteException;
}
