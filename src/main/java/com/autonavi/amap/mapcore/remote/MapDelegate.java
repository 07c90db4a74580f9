package com.autonavi.amap.mapcore.remote;

import android.location.Location;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Pair;
import android.view.View;

import com.amap.api.maps.model.Arc;
import com.amap.api.maps.model.ArcOptions;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.GroundOverlay;
import com.amap.api.maps.model.GroundOverlayOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.NavigateArrow;
import com.amap.api.maps.model.NavigateArrowOptions;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.Text;
import com.amap.api.maps.model.TextOptions;
import com.amap.api.maps.model.TileOverlay;
import com.amap.api.maps.model.TileOverlayOptions;
import com.amap.api.maps.model.v;
import com.autonavi.amap.mapcore.MapCore;

import java.util.ArrayList;
import java.util.List;

/**
 * Contract for driving one map: overlays, camera, listeners, gestures and lifecycle. Most methods
 * declare RemoteException, so callers must handle it even for simple getters. Methods without it,
 * such as getMapType, destroy and pause, raise no checked exception.
 */
public interface MapDelegate {

    /**
     * 添加点注记
     * @param options
     * @return 对应于创建的标记
     * @throws RemoteException
     */
    Marker addMarker(
            MarkerOptions options) throws RemoteException;


    /**
     * 批量添加点标记
     * @param optionsList
     * @return 对应于创建的标记list
     * @throws RemoteException
     */
    ArrayList<Marker> addMarkers(ArrayList<MarkerOptions> optionsList, boolean moveToCenter) throws RemoteException;


    /**
     * 设置地图缩放级别
     * @param level
     * @throws RemoteException
     */
    void setZoomLevel(float level) throws RemoteException;

    /**
     * 设置地图中心点
     * @param x
     * @param y
     * @throws RemoteException
     */
    void setPointToCenter(int x, int y) throws RemoteException;


    /**
     * 设置窗口适配器 ，InfoWindow
     * @param listener
     * @throws RemoteException
     */
    void setInfoWindowAdapter(com.amap.api.maps.a_2.b_2 listener) throws RemoteException;

    /**
     * 设置点击监听
     * @param listener
     */
    void setOnMapClickListener(com.amap.api.maps.a_2.d_2 listener) throws RemoteException;


    /**
     * 设置长点击监听
     * @param listener
     */
    void  setOnMapLongClickListener(com.amap.api.maps.a_2.e_2 listener) throws RemoteException;


    /**
     * 以回调方式改变地图视角
     * @param cameraUpdateFactoryDelegate
     * @param callback
     * @throws RemoteException
     */
    void moveCameraWithCallback(com.amap.api.maps.e_2 cameraUpdateFactoryDelegate, com.amap.api.maps.a_2.a_3 callback) throws RemoteException;

    /**
     * 以回调方式动画(需要执行时间)改变地图视角
     * @param cameraUpdateFactoryDelegate
     * @param duration 动作的执行时间
     * @param callback
     * @throws RemoteException
     */
    void moveCameraWithDuration(com.amap.api.maps.e_2 cameraUpdateFactoryDelegate, long duration, com.amap.api.maps.a_2.a_3 callback) throws RemoteException;

    /**
     * 设置触摸事件监听
     * @param listener
     * @throws RemoteException
     */
    void setOnMapTouchListener(com.amap.api.maps.a_2.f_2 listener) throws RemoteException;

    /**
     * 设置Poi点击监听
     * @param listener
     * @throws RemoteException
     */
    void setOnPoiClickListener(com.amap.api.maps.a_2.g_2 listener) throws RemoteException;

    /**
     * 添加圆
     * @param options
     * @return 对应于创建的圆
     * @throws RemoteException
     */
    Circle addCircle(CircleOptions options) throws RemoteException;

    /**
     * 添加弧线
     * @param options
     * @return 对应于创建的弧线
     * @throws RemoteException
     */
    public Arc addArc(ArcOptions options) throws RemoteException;

    /**
     * 添加文字
     * @param options
     * @return 对应于创建的文字标记
     * @throws RemoteException
     */
    public Text addText(TextOptions options) throws RemoteException;

    /**
     * 设置Marker点击监听
     * @param mapListener
     * @throws RemoteException
     */
    void setOnMarkerClickListener(com.amap.api.maps.a_2.h_2 mapListener) throws RemoteException;

    /**
     * 设置定位资源
     * @param resource
     * @throws RemoteException
     */
    void setLocationSource(com.amap.api.maps.a_2.i_2 resource) throws RemoteException;

    /**
     * 设置添加到地图Marker拖动事件
     * @param onMarkerDragListener
     * @throws RemoteException
     */
    void setOnMarkerDragListener(com.amap.api.maps.a_2.j_2 onMarkerDragListener) throws RemoteException;

    /**
     * 设置地图加载完毕回调接口
     * @param onMapLoadedListener
     */
    void setOnMapLoadedListener(com.amap.api.maps.a_2.k_2 onMapLoadedListener);

    /**
     * 设置地图重绘的回调接口。
     * @param onMapRenderListener
     * @throws RemoteException
     */
    void setOnMapRenderListener(com.amap.api.maps.a_2.l onMapRenderListener) throws RemoteException;

    /**
     * 设置折线的点击监听回调接口。
     * @param onPolylineClickListener
     * @throws RemoteException
     */
    void setOnPolylineClickListener(com.amap.api.maps.a_2.m onPolylineClickListener) throws RemoteException;

    /**
     * 设置信息窗口点击监听
     * @param infoWindowClickListener
     * @throws RemoteException
     */
    void setOnInfoWindowListener(com.amap.api.maps.a_2.n infoWindowClickListener) throws RemoteException;

    /**
     * 设置多边形点击监听
     * @param onPolygonClickListener
     * @throws RemoteException
     */
    void setOnPolygonClickListener(com.amap.api.maps.a_2.o onPolygonClickListener) throws RemoteException;

    /**
     * 自定义地图样式
     * @param styleOptions  样式数据
     * @throws RemoteException
     */
    void setCustomMapStyle(com.amap.api.maps.a_2.p styleOptions) throws RemoteException;

    /**
     * 设置地图移动监听
     * @param onMapPanListener
     * @throws RemoteException
     */
    void setOnMapPanListener(com.amap.api.maps.a_2.q onMapPanListener) throws RemoteException;

    /**
     * 设置地图改变状态监听
     * @param listener
     */
    void setOnMapStatusChangeListener(com.amap.api.maps.a_2.r listener);

    /**
     * 是否开启交通图层
     * @param enabled
     * @throws RemoteException
     */
    void setTrafficEnabled(boolean enabled) throws RemoteException;

    /**
     * 当前地图是否显示交通图
     * @return
     * @throws RemoteException
     */
    boolean isTrafficEnabled() throws RemoteException;

    /**
     * This is the read side of setMapType(int). Unlike the neighbouring isTrafficEnabled(), it
     * declares no RemoteException.
     */
    int getMapType();


    /**
     * 获取地图界面上的所有Marker对象。
     * @return
     * @throws RemoteException
     */
    List<Marker> getMarkers() throws RemoteException;


    /**
     * 停止当前正在执行的动画。
     * @throws RemoteException
     */
    void stopAnimation() throws RemoteException;

    /**
     * 设置地图显示的范围
     * @param bounds
     */
    void setMapBounds(LatLngBounds bounds);

    /**
     * 获取地图当前的投影
     * @return
     * @throws RemoteException
     */
    com.amap.api.maps.n getProjection() throws RemoteException;

    /**
     * 设置地图样式
     * @param mapStyleOptions
     */
    void setMapStyleOptions(com.amap.api.maps.model.p mapStyleOptions) throws RemoteException;

    /**
     * 地图是否加载完成
     * @return
     * @throws RemoteException
     */
    boolean isMapLoaded() throws RemoteException;

    /**
     * 设置地图配置
     * @param mapConfig
     * @throws RemoteException
     */
    void setMapConfig(v mapConfig) throws RemoteException;

    /**
     * 返回地图的状态(中心、缩放级别)
     * @return
     */
    CameraPosition getCameraPosition() throws RemoteException;

    /**
     * 回收资源
     */
    void recycleResources();

    /**
     * 获取地图引擎
     * @return
     */
    MapCore getEngine();

    /**
     * 获取设备的定位信息。
     * @return
     * @throws RemoteException
     */
    Location getMyLocation() throws RemoteException;


    /**
     * 判断定位图层是否显示
     * @return
     */
    boolean isMyLocationEnabled();

    /**
     * 计算地图2点距离
     * @param start
     * @param end
     * @return
     */
    float calculateDistance(LatLng start, LatLng end);

    /**
     * 计算缩放级别与中心点
     * @param left
     * @param right
     * @param top
     * @param bottom
     * @param southwest
     * @param northeast
     * @return
     */
    Pair<Float, LatLng> calculateScaleAndCenter(int left, int right, int top, int bottom, LatLng southwest, LatLng northeast);


    /**
     * 添加多边形
     * @param options
     * @return
     * @throws RemoteException
     */
    com.amap.api.maps.model.Polygon addPolygon(PolygonOptions options) throws RemoteException;

    /**
     * 添加一条线
     * @param options
     * @return
     * @throws RemoteException
     */
    com.amap.api.maps.model.Polyline addPolyline(PolylineOptions options) throws RemoteException;

    /**
     *添加一个地面图层
     * @param options
     * @return
     * @throws RemoteException
     */
    GroundOverlay addGroundOverlay(GroundOverlayOptions options) throws RemoteException;

    /**
     *添加瓦片图层
     * @param options
     */
    TileOverlay addTileOverlay(TileOverlayOptions options) throws RemoteException;

    /**
     * 设置地图最大缩放级别
     * @param level
     */
    void setMaxZoomLevel(float level);

    /**
     * 设置地图最小缩放级别
     * @param level
     */
    void setMinZoomLevel(float level);

    /**
     * 获取地图缩放级别
     * @return
     */
    float getZoomLevel();

    /**
     * 返回地图缩放最大级别
     * @return
     * @throws RemoteException
     */
    float getMaxZoomLevel() throws RemoteException;

    /***
     * 返回地图缩放最小级别
     * @return
     */
    float getMinZoomLevel();

    /**
     * 设置地图旋转角度
     * @param rotation
     */
    void setMapRotation(float rotation);

    /**
     * 请求重绘
     * @throws RemoteException
     */
    void requestRender() throws RemoteException;

    /**
     * 获取像素到经纬度转换尺度
     * @return
     */
    float getScalePerPixel();

    /**
     * 获取地图控制器
     * @return
     */
    com.amap.api.maps.j_2 getCameraController();

    /**
     * 设置地图类型
     * @param type
     */
    void setMapType(int type);

    /**
     * 获取地图视图
     * @return
     */
    View getMapView() throws RemoteException;

    /**
     * 刷新地图
     */
    void invalidateMap();

    /**
     * 设置是否可以显示定位小蓝点。
     * @param enabled
     * @throws RemoteException
     */
    void setMyLocationEnabled(boolean enabled) throws RemoteException;

    /**
     * 是否开启室内地图。
     * @param enabled
     * @throws RemoteException
     */
    void setIndoorEnabled(boolean enabled) throws RemoteException;

    /**
     * 是否显示室内地图。
     * @return
     * @throws RemoteException
     */
    boolean isIndoorEnabled() throws RemoteException;

    /**
     * 自定义定位小蓝点的Style。
     * @param style
     * @throws RemoteException
     */
    void setMyLocationStyle(MyLocationStyle style) throws RemoteException;

    /**
     * 定位图标类型
     * @param type
     * @throws RemoteException
     */
    void setMyLocationType(int type) throws RemoteException;

    /**
     * 设置地图onResume操作
     */
    void resume();

    /**
     * 设置是否启用所有手势
     * @param enabled
     * @throws RemoteException
     */
    void setAllGesturesEnabled(boolean enabled) throws RemoteException;

    /**
     * 设置是否显示指南针
     * @param enabled
     * @throws RemoteException
     */
    void setCompassEnabled(boolean enabled) throws RemoteException;

    /**
     *设置是否允许旋转手势
     * @param enabled
     * @throws RemoteException
     */
    void setRotateGesturesEnabled(boolean enabled) throws RemoteException;

    /**
     * 设置定位按钮是否可见
     * @param enabled
     */
    void setMyLocationButtonEnabled(boolean enabled);

    /**
     * 设置是否启用手势
     * @param enabled
     */
    void setGestureEnabled(boolean enabled);

    /**
     * 清空地图
     * @throws RemoteException
     */
    void clear() throws RemoteException;

    /**
     * This is separate from clear(), which empties the map. It declares no RemoteException, so a
     * failure during teardown cannot reach the caller as a checked exception.
     */
    void destroy();

    /**
     * 设置地图视图是否置顶
     * @param onTop
     * @throws RemoteException
     */
    void setZOrderOnTop(boolean onTop) throws RemoteException;

    /**
     * The rate is a whole number of frames per second, so fractional rates cannot be expressed.
     */
    void setRenderFps(int fps);

    /**
     * UiSettings declares the same setter with the same int parameter. This is the entry point on
     * the map itself.
     */
    void setLogoPosition(int position) throws RemoteException;

    /**
     * UiSettings declares a setter with the same name and a boolean parameter.
     */
    void setScaleControlsEnabled(boolean enabled) throws RemoteException;

    /**
     * The mode is an int code, kept apart from setMapType(int) and getMapRenderMode().
     */
    void setMapMode(int mapMode) throws RemoteException;

    /**
     * This is the counterpart of resume(). Neither method declares RemoteException.
     */
    void pause();

    /**
     * Pair each call with unlockMap(). No method here reports the lock state, so callers must
     * track whether they locked.
     */
    void lockMap();

    void unlockMap();

    /**
     * This getter declares RemoteException, unlike getMapType().
     */
    int getMapRenderMode() throws RemoteException;

    /**
     * Work posted through this Handler runs on the Looper the Handler is bound to, not on the
     * caller's thread.
     */
    Handler getMainHandler();

    /**
     * The returned type is x, not the UiSettings interface in this package.
     */
    com.amap.api.maps.x getUiSettings() throws RemoteException;

    /**
     * The language is passed as a String. This interface does not fix the accepted values.
     */
    void setMapLanguage(String language);

    /**
     * getMapWidth() is the width counterpart, but only this method declares RemoteException.
     */
    int getMapHeight() throws RemoteException;

    /**
     * This takes the same e_2 type as moveCamera and moveCameraWithCallback, not an Overlay.
     */
    void removeOverlay(com.amap.api.maps.e_2 update) throws RemoteException;

    /**
     * This moves the camera with no callback and no duration. Use moveCameraWithCallback or
     * moveCameraWithDuration when either is needed.
     */
    void moveCamera(com.amap.api.maps.e_2 update) throws RemoteException;

    void setMapHandler(com.amap.api.maps.i_2 handler) throws RemoteException;

    void setMapCallback(com.amap.api.maps.k_2 callback) throws RemoteException;

    /**
     * Like the other add methods, this returns the overlay object it created.
     */
    NavigateArrow addNavigateArrow(NavigateArrowOptions options) throws RemoteException;

    /**
     * Unlike getMapHeight(), this method declares no RemoteException.
     */
    int getMapWidth();

    /**
     * duration and animationDurationMs are both ints, next to the int coordinates and curve id. A
     * swapped argument still compiles, so keep the declared order.
     */
    void animateCameraTo(int target_x, int target_y, int duration, int animationCurveId, int animationDurationMs, long cameraAnimationDuration);

    void setOverlayCallback(com.amap.api.maps.model.b_2 callback);

}
