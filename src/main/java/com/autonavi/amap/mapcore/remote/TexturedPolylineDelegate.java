/*
 * Declares a polyline overlay with texture, dashed-line and geodesic options on top of Overlay. It
 * holds its points and a whole PolylineOptions through setOptions and getOptions.
 */
package com.autonavi.amap.mapcore.remote;

import android.os.RemoteException;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.PolylineOptions;

import java.util.List;

public interface TexturedPolylineDelegate extends Overlay {

    LatLng getNearestPoint(LatLng point);

    boolean isDottedLine();

    void setUseTexture(boolean useTexture);

    boolean isUseTexture();

    void setAlpha(float alpha);

    void setDottedLine(boolean dottedLine);

    boolean isGeodesic();

    /**
     * Of the flag setters here, only setGeodesic declares RemoteException.
     */
    void setGeodesic(boolean geodesic) throws RemoteException;

    void setCustomTexture(BitmapDescriptor texture);

    /**
     * 修改折线颜色
     */
    void setColor(int color) throws RemoteException;

    /**
     * 获取折线额颜色
     */
    int getColor() throws RemoteException;

    /**
     * 设置折线宽度
     */
    void setLineWidth(float width) throws RemoteException;

    /**
     * 获取折线宽度
     */
    float getWidth() throws RemoteException;
    /**
     * These take and return a whole PolylineOptions and declare no RemoteException, unlike
     * setPoints and getPoints.
     */
    void setOptions(PolylineOptions options);
    PolylineOptions getOptions();
    void setPoints(List<LatLng> points) throws RemoteException;

    List<LatLng> getPoints() throws RemoteException;
}
