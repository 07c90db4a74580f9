/*
 * Declares the view-level contract a host uses to create the map view, forward lifecycle events to
 * it and reach the map controller through getMapDelegate. isMapReady reports whether
 * initialization has finished. The callbacks are named after the Android lifecycle, so a host
 * forwards each of its own lifecycle calls to the matching method.
 */
package com.autonavi.amap.mapcore.remote;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.maps.AMapOptions;

public interface MapViewDelegate {
    /**
     * 绑定map view context
     * @param context
     */
    void setContext(Context context);

    void setMapOptions(AMapOptions amapOptions);

    /**
     * Returns the View to insert into container, and savedInstanceState may hold what
     * onSaveInstanceState wrote earlier.
     */
    View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) throws RemoteException;

    /**
     * Options can arrive here directly as well as through setMapOptions.
     */
    void onCreate(Activity activity,AMapOptions options, Bundle savedInstanceState) throws RemoteException;

    void onResume() throws RemoteException;

    void onPause() throws RemoteException;

    void onStop() throws RemoteException;

    void onLowMemory() throws RemoteException;

    void onDestroy() throws RemoteException;

    /**
     * 设置地图视图的可见性
     * @param visibility
     */
    void setVisibility(int visibility);

    /**
     * Writes state into outState so that a later onCreate, onCreateView or onRestoreInstanceState
     * can receive it back.
     */
    void onSaveInstanceState(Bundle outState) throws RemoteException;

    void onRestoreInstanceState(Bundle savedInstanceState) throws RemoteException;

    /**
     * 获取地图控制器
     * @return
     * @throws RemoteException
     */
    MapDelegate getMapDelegate() throws RemoteException;

    /**
     * 地图当前是否完成初始化
     * @return
     * @throws RemoteException
     */
    boolean isMapReady() throws RemoteException;
}
