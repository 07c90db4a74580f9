package com.amap.api.maps;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.autonavi.amap.mapcore.IntPoint;
import com.autonavi.amap.mapcore.remote.MarkerAttributes;
import com.autonavi.amap.mapcore.remote.MarkerBase;
import com.autonavi.amap.mapcore.remote.MarkerDelegate;

import java.util.ArrayList;

/**
 * Stand-in for the map facade (AMap) and its listener types. It draws nothing: a marker added here
 * keeps the state it is given, and a move animation puts it on its target when started.
 */
public class a_2 {

    /** Info-window adapter. */
    public interface b_2 {
    }

    /** Map click listener. */
    public interface d_2 {
    }

    /** Map long-click listener. */
    public interface e_2 {
    }

    /** Cancelable camera callback. */
    public interface a_3 {
    }

    /** Map touch listener. */
    public interface f_2 {
    }

    /** POI click listener. */
    public interface g_2 {
    }

    /** Marker click listener. */
    public interface h_2 {
    }

    /** Location source. */
    public interface i_2 {
    }

    /** Marker drag listener. */
    public interface j_2 {
    }

    /** Map loaded listener. */
    public interface k_2 {
    }

    /** Map render listener. */
    public interface l {
    }

    /** Polyline click listener. */
    public interface m {
    }

    /** Info-window click listener. */
    public interface n {
    }

    /** Polygon click listener. */
    public interface o {
    }

    /** Custom map style listener. */
    public interface p {
    }

    /** Map pan listener. */
    public interface q {
    }

    /** Map status change listener. */
    public interface r {
    }

    private int markerCount;

    /**
     * The camera; the stand-in map is never rotated.
     */
    public CameraPosition b() {
        return new CameraPosition(0f);
    }

    public Marker addMarker(MarkerOptions options) {
        return new Marker(new MarkerStandIn("Marker" + (++markerCount), options));
    }

    private static final class MarkerStandIn implements MarkerDelegate {
        private final String id;
        private volatile LatLng position;
        private String title;
        private String snippet;
        private volatile boolean visible;
        private boolean removed;
        private float rotateAngle;
        private com.amap.api.maps.model.a.b_2 animation;
        private Object object;
        private ArrayList<BitmapDescriptor> icons = new ArrayList<BitmapDescriptor>();

        /**
         * Only position, title and visibility are copied from the options; snippet, icons,
         * rotation, anchor and the other options are ignored. AMap, by contrast, applies all of
         * them to the new marker.
         */
        MarkerStandIn(String id, MarkerOptions options) {
            this.id = id;
            this.position = options.getPosition();
            this.title = options.getTitle();
            this.visible = options.isVisible();
        }

        @Override public String getId() { return id; }
        @Override public LatLng getPosition() { return position; }
        @Override public void setPosition(LatLng position) { this.position = position; }
        @Override public String getTitle() { return title; }
        @Override public void setTitle(String title) { this.title = title; }
        @Override public String getSnippet() { return snippet; }
        @Override public void setSnippet(String snippet) { this.snippet = snippet; }
        @Override public boolean isVisible() { return visible; }
        @Override public void setVisible(boolean visible) { this.visible = visible; }
        @Override public boolean remove() { removed = true; return true; }
        @Override public boolean isRemoved() { return removed; }
        @Override public void destroy() { removed = true; }
        @Override public float getRotateAngle() { return rotateAngle; }
        @Override public void setRotateAngle(float angle) { rotateAngle = angle; }
        @Override public void setAnimation(com.amap.api.maps.model.a.b_2 animation) { this.animation = animation; }
        @Override public void startAnimation() {
            if (animation instanceof com.amap.api.maps.model.a.g_2) {
                position = ((com.amap.api.maps.model.a.g_2) animation).getTarget();
            }
        }
        @Override public void setIcon(BitmapDescriptor icon) { icons.clear(); icons.add(icon); }
        @Override public ArrayList<BitmapDescriptor> getIcons() { return icons; }
        @Override public void setIcons(ArrayList<BitmapDescriptor> icons) { this.icons = icons; }
        @Override public void setObject(Object object) { this.object = object; }
        @Override public Object getObject() { return object; }
        @Override public boolean isSameMarker(MarkerBase other) { return other == this; }
        @Override public MarkerAttributes getMarkerAttributes() { return null; }
        @Override public boolean isClickable() { return true; }
        /**
         * setDraggable, setAnchor and setAlpha are ignored here, so isDraggable stays false, the
         * anchor stays at 0.5, 1 and getAlpha stays 1. AMap's marker keeps the values it is given.
         */
        @Override public void setDraggable(boolean draggable) { }
        @Override public boolean isDraggable() { return false; }
        @Override public void setAnchor(int x, int y) { }
        @Override public void setAnchor(float anchorX, float anchorY) { }
        @Override public float getAnchorX() { return 0.5f; }
        @Override public float getAnchorY() { return 1f; }
        @Override public void setPerspective(boolean perspective) { }
        @Override public void setToTop() { }
        @Override public void setFlat(boolean flat) { }
        @Override public boolean isFlat() { return false; }
        @Override public void setOnMarkerClickListener(a_2.h_2 listener) { }
        @Override public void setInfoWindowAdapter(a_2.b_2 adapter) { }
        @Override public IntPoint getRenderItem() { return null; }
        @Override public void setRenderItem(IntPoint renderItem) { }
        @Override public void showInfoWindowNow() { }
        @Override public void hideInfoWindow() { }
        @Override public boolean isInfoWindowShown() { return false; }
        @Override public void clearInfoWindow() { }
        @Override public boolean isInfoWindowEnabled() { return false; }
        @Override public int getAnimationDuration() { return 0; }
        @Override public void setAnimationDuration(int duration) { }
        @Override public void setRotateWithMap(boolean rotateWithMap) { }
        @Override public boolean isRotateWithMap() { return false; }
        @Override public void setAlpha(float alpha) { }
        @Override public float getAlpha() { return 1f; }
        @Override public int getMarkerIndex() { return 0; }
        @Override public void setDisplayLevel(int level) { }
        @Override public float getZIndex() { return 0f; }
        @Override public boolean isInMap() { return !removed; }
        @Override public boolean isInScreen() { return false; }
        @Override public float getAngle() { return rotateAngle; }
        @Override public void setAnimationListener(com.amap.api.maps.model.a.b_2.a_2 listener) { }
        @Override public void setAutoOverlap(boolean autoOverlap) { }
        @Override public void setPeriod(float period) { }
    }
}
