/*
 * Registers two callbacks, typed b_2.a_2 and ra, and reports through isReady whether the base map
 * resources have finished loading.
 */
package com.autonavi.amap.mapcore.remote;

import com.amap.api.maps.model.a.b_2;

import tile.overlay.ra;

public interface MapEventListener {

    /**
     *设置地图改变状态监听
     * @param onStyleChangeListener
     */
    void setOnStyleChangeListener(b_2.a_2 onStyleChangeListener);

    /**
     * 设置bitmap数据请求监听
     * @param onDrawImageRequestListener
     */
    void setOnDrawListener(ra onDrawImageRequestListener);

    /**
     * 加载底图资源是否完成
     * @return
     */
    boolean isReady();
}
