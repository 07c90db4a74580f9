package com.autonavi.amap.mapcore.remote;

import android.os.RemoteException;

/**
 * An arc has stroke width and color plus the common Overlay operations. There is no fill.
 */
public interface ArcDelegate extends Overlay {
    /**
     * 设置 Arc 的宽度
     */
    void setStrokeWidth(float width) throws RemoteException;

    /**
     * 获取 Arc 的宽度
     */
    float getStrokeWidth() throws RemoteException;

    /**
     * 设置 Arc 的颜色
     */
    void setStrokeColor(int color) throws RemoteException;

    /**
     * 获取 Arc 的颜色
     */
    int getStrokeColor() throws RemoteException;
}
