/*
 * Extends MarkerBase with the full marker contract: title and snippet, dragging, single or
 * multiple icons, flat and perspective rendering, info window control, animation and z ordering.
 * The click listener and info window adapter are set on each marker. getMarkerAttributes returns a
 * MarkerAttributes object.
 */
package com.autonavi.amap.mapcore.remote;

import android.os.RemoteException;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.a.b_2;

import java.util.ArrayList;

public interface MarkerDelegate extends MarkerBase {

    boolean isClickable();

    /**
     * 获取Marker标题 title
     */
    String getTitle() throws RemoteException;

    /**
     * 获取Marker的 Snippet
     */
    String getSnippet() throws RemoteException;

    /**
     * 设置Marker的可拖拽状态。
     */
    void setDraggable(boolean draggable) throws RemoteException;

    /**
     * 判断是否可拖拽
     */
    boolean isDraggable();

    /**
     * 设置锚点
     */
    void setAnchor(int x, int y) ;

    /**
     * 设置透视效果
     */
    void setPerspective(boolean perspective) throws RemoteException;

    /**
     * 将 Marker 置顶
     */
    void setToTop()  throws RemoteException;

    /**
     * 设置显示图像
     */
    void setIcon(BitmapDescriptor icon) throws RemoteException;

    /**
     * 设置Marker是否平贴在地图上
     */
    void setFlat(boolean flat) throws RemoteException;

    /**
     * These work on a list of BitmapDescriptor, next to the single-icon setIcon.
     */
    ArrayList<BitmapDescriptor> getIcons() throws RemoteException;

    void setIcons(ArrayList<BitmapDescriptor> icons) throws RemoteException;

    void setOnMarkerClickListener(com.amap.api.maps.a_2.h_2 listener);

    void setInfoWindowAdapter(com.amap.api.maps.a_2.b_2 adapter);

    /**
     * The render item is typed as IntPoint from the map core package.
     */
    com.autonavi.amap.mapcore.IntPoint getRenderItem();

    void setRenderItem(com.autonavi.amap.mapcore.IntPoint renderItem);

    boolean isFlat() throws RemoteException;

    void setSnippet(String snippet) throws RemoteException;

    void setTitle(String title) throws RemoteException;

    void showInfoWindowNow() throws RemoteException;

    void hideInfoWindow() throws RemoteException;

    int getAnimationDuration() throws RemoteException;

    void setAnimationDuration(int duration) throws RemoteException;

    boolean isInfoWindowEnabled();

    void setRotateWithMap(boolean rotateWithMap);

    boolean isRotateWithMap();

    MarkerAttributes getMarkerAttributes();

    boolean isInfoWindowShown();

    void clearInfoWindow();

    void setDisplayLevel(int level);

    float getZIndex();

    /**
     * isRemoved, isInMap and isInScreen are three separate boolean queries on the marker's state.
     */
    boolean isRemoved();

    boolean isInMap();

    boolean isInScreen();

    float getAngle();

    /**
     * startAnimation starts the animation set here, so setAnimation must come first.
     * setAnimationListener takes a b_2.a_2 callback.
     */
    void setAnimation(b_2 animation);

    void setAnimationListener(b_2.a_2 listener);

    /**
     * Starts the animation given by setAnimation.
     */
    void startAnimation();

    void setAutoOverlap(boolean autoOverlap);

    /**
     * Takes a float, while MarkerAttributes.getPeriod and setPeriod use an int.
     */
    void setPeriod(float period);
}
