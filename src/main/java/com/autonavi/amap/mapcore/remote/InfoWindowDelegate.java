package com.autonavi.amap.mapcore.remote;

import com.amap.api.maps.model.a.b_2;

/**
 * showInfoWindow uses a custom view. showInfoWindowWithAdapter uses a system view obtained through
 * the adapter. Both take a b_2 argument.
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
    void showInfoWindow(b_2 marker);

    /**
     * 隐藏infowindow
     *
     * @param marker
     */
    void hideInfoWindow(b_2 marker);

    /**
     * 展示以系统view为 infowindow
     */
    void showInfoWindowWithAdapter(b_2 marker,
                                   b_2.a_2 mAdapter);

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
    void onInfoWindowUpdated(b_2 marker);

}
