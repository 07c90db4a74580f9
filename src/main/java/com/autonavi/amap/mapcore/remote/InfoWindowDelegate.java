package com.autonavi.amap.mapcore.remote;

import com.amap.api.maps.a_2;
import com.amap.api.maps.model.Marker;

/**
 * showInfoWindow uses a custom view. showInfoWindowWithAdapter uses a system view obtained through
 * the adapter.
 */
public interface InfoWindowDelegate {

    /**
     * The offset is given as float x and y values.
     */
    void setInfoWindowOffset(float x, float y);

    void refreshInfoWindow();

    void setInfoWindowMode(int model);

    /**
     * 展示以自定义view为 infowindow
     *
     * @param marker
     */
    void showInfoWindow(Marker marker);

    /**
     * 隐藏infowindow
     *
     * @param marker
     */
    void hideInfoWindow(Marker marker);

    /**
     * 展示以系统view为 infowindow
     */
    void showInfoWindowWithAdapter(Marker marker,
                                   a_2.b_2 mAdapter);

    /**
     * 设置 infowindow 是否可用
     *
     * @param visible
     */
    void setInfoWindowEnabled(boolean visible);

    /**
     * 更新当前 marker infowindow 图层内容
     *
     * @param marker
     */
    void onInfoWindowUpdated(Marker marker);

}
