/*
 * Moves a map marker along a list of points using timed linear animations. moveAlong loads the
 * points and the per-segment distances into two parallel queues and places the marker on the first
 * point, creating the marker if needed. start launches a worker thread running MoveRunnable, which
 * consumes one point and one distance per step and re-arms itself through a Timer. The queues,
 * totals, timer, animation and stopped flag are shared with MoveRunnable and MoveTimerTask across
 * threads. stop cancels the timer and worker; destroy also releases the icon and removes the
 * marker.
 */
package com.amap.api.maps.animation;

import com.amap.api.maps.d_2;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.a.g_2;
import com.amap.api.maps.model.Marker;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Timer;

public class SmoothMover {

    /**
     * Called on each step of the movement with the remaining distance.
     */
    public static interface MoveListener {
        /**
         * @param offsetLeft remaining distance
         */
        void onProgress(double offsetLeft);
    }

    /**
     * Time for the whole path, split among segments by length.
     */
    long durationMillis = 10000L;
    com.amap.api.maps.a_2 map;
    /**
     * Points still to visit; moveAlong removes the first because the marker is placed on it
     * directly.
     */
    LinkedList<LatLng> pending = new LinkedList<LatLng>();
    /**
     * One length per segment, one fewer than the points given, so after moveAlong removes the
     * first point both queues have equal size.
     */
    LinkedList<Double> distances = new LinkedList<Double>();
    double totalDistance = 0;
    /**
     * Counts down from totalDistance as each segment starts and is what the listener receives.
     */
    double remainingDistance = 0;
    MoveListener listener;
    g_2 animation;
    Marker marker = null;
    /**
     * Incremented by MoveTimerTask for each segment after the first; start and stop reset it.
     */
    int tickCount = 0;
    /**
     * startPoint and endPoint hold the last two points of the path, used only by snapToEnd; they
     * are set only for paths of more than one point.
     */
    private LatLng startPoint;
    private LatLng endPoint;
    private boolean iconPending = false;
    private BitmapDescriptor icon;
    private Thread worker = null;
    Timer timer = null;
    /**
     * Read by MoveRunnable just before it starts each animation.
     */
    boolean stopped = false;

    private void applyPendingIcon() {
        // Applies an icon that was still missing when the marker was created
        if (!iconPending) return;

        // Still no icon, so the flag stays set for the next moveAlong.
        if (icon == null) {
            iconPending = true;
            return;
        }

        marker.setIcon(icon);

        iconPending = false;
    }

    final void snapToEnd() {
        // The final heading is the direction of the last segment.
        final float bearing = bearing(startPoint, endPoint);
        marker.setRotateAngle(360 - bearing + map.b().d_4);
        marker.setPosition(endPoint);
    }

    /**
     * 获得当前步骤
     */
    public int getTickCount(){
        return tickCount;
    }
    /**
     * 获得移动的marker
     */
    public Marker getMarker(){
        return marker;
    }

    /**
     * 获得当前位置
     */
    public LatLng getPosition() {
        if (marker == null) {
            return null;
        }
        return marker.getPosition();
    }

    /**
     * 启动点移动
     */
    public void start() {
        // Does nothing when only the starting point was given, e.g. after moveTo, since moveAlong
        // already removed it.
        if (pending.size() < 1) return;
        tickCount = 0;
        stopped = false;
        Thread prev = worker;
        // MoveRunnable checks Thread.interrupted before animating, so the old worker stops before
        // it starts a stale animation.
        if (prev != null) prev.interrupt();
        worker = new Thread(new MoveRunnable(this));
        worker.start();
    }

    /**
     * 停止移动
     */
    public void stop() {
        stopped = true;
        if(marker!=null){
            marker.setAnimation((com.amap.api.maps.model.a.b_2) null);
        }
        if(timer!=null){
            timer.cancel();
        }
        if(worker!=null){
            worker.interrupt();
        }

        tickCount = 0;
    }

    /**
     * 构造函数
     */
    public SmoothMover(com.amap.api.maps.a_2 amap) {
        this.map = amap;
    }

    /**
     * 初始位置
     */
    public void moveTo(LatLng positions) {
        // Becomes a one-point path: the marker jumps there and no segments are queued.
        if (positions == null) return;
        List<LatLng> latLngs = new ArrayList<LatLng>();
        latLngs.add(positions);
        moveAlong(latLngs);
    }

    /**
     * 位置移动方法
     */
    public void moveAlong(List<LatLng> positions) {

        pending.clear();

        for (LatLng p : positions) {
            pending.add(p);
        }

        if (positions.size() > 1) {
            endPoint = positions.get(positions.size() - 1);
            startPoint = positions.get(positions.size() - 2);
        }

        distances.clear();
        totalDistance = 0;

        // E.g. points A, B, C give the distances AB and BC, and totalDistance is AB + BC.
        for (int i = 0; i < positions.size() - 1; i++) {
            double curStep = d_2.b(positions.get(i), positions.get(i + 1));
            distances.add(curStep);
            totalDistance += curStep;
        }

        remainingDistance = totalDistance;

        // Needs at least one point; removeFirst throws NoSuchElementException on an empty list.
        LatLng next = pending.removeFirst();

        if (marker != null) {
            marker.setPosition(next);
            applyPendingIcon();
        } else {
            // Marks the icon as pending so that a later moveAlong applies an icon set in the
            // meantime.
            if (icon == null) iconPending = true;
            marker = map.addMarker(new MarkerOptions()
                    .b(true)
                    .a(next)
                    .a(icon)
                    .b("")
                    .a(0.5f, 0.5f));
        }

    }

    /**
     * 设置移动时间
     */
    public void setDuration(int seconds) {
        // E.g. 10 seconds gives 10000 ms, the same as the default.
        durationMillis = seconds * 1000;
    }

    final float bearing(LatLng a, LatLng b) {
        double lat1 = a.b;
        double lng1 = a.c;
        double lat2 = b.b;
        double lng2 = b.c;
        // Returns atan2(dLng, dLat) in degrees, in the range -180 to 180: due north gives 0 and
        // due east gives 90.
        return (float) (Math.atan2((lng2 - lng1), (lat2 - lat1)) / Math.PI * 180);
    }

    /**
     * Call this when the mover is no longer needed. This will remove it's marker from the
     * map and will also release any bitmaps owned.
     */
    public void destroy() {
        stop();
        if (icon != null) {
            icon.d();
        }

        if (marker != null) {
            marker.remove();
            marker = null;
        }

        pending.clear();
        distances.clear();

    }

    /**
     * Takes ownership of the icon. When the icon changes, we will release a reference to
     * the old icon.
     */
    public void setIcon(BitmapDescriptor icon) {
        // The replaced icon is passed to d() before it is dropped, as the ownership note requires.
        if (this.icon != null) {
            this.icon.d();
        }

        this.icon = icon;

        if (marker != null) {
            marker.setIcon(icon);
        }
    }

    public void setRotation(float bearing) {
        if (marker != null) {
            // Unlike step and snapToEnd, this does not add the map's b().d_4 value.
            marker.setRotateAngle(360 - bearing);
        }
    }

    public void setVisible(boolean visible) {
        if (marker != null) {
            marker.setVisible(visible);
        }
    }

    public void setListener(MoveListener listener) {
        this.listener = listener;
    }
}
