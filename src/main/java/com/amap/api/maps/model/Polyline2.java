/*
 * Wraps a PolylineDelegate and forwards reads and writes of points, width, stroke colour, stroke
 * width, z-index and visibility to it. Each forwarded call sits in a try that prints any
 * Throwable. After a failure, setters do nothing and getters return a fallback of empty string,
 * null, 0, 0.0f or false. Equality and hashing come from the delegate.
 */
package com.amap.api.maps.model;

import com.autonavi.amap.mapcore.remote.PolylineDelegate;

import java.util.List;

public class Polyline2 {
    /**
     * Final and set only by the constructor, which does not check it for null; a null delegate
     * makes each call fall back to its default.
     */
    private final PolylineDelegate delegate;

    public Polyline2(PolylineDelegate delegate2) {
        this.delegate = delegate2;
    }

    public String getId() {
        try {
            return this.delegate.getId();
        } catch (Throwable e) {
            e.printStackTrace();
            return "";
        }
    }

    public List<LatLng> getPoints() {
        try {
            return this.delegate.getPoints();
        } catch (Throwable e) {
            e.printStackTrace();
            // Returns null rather than an empty list to signal failure.
            return null;
        }
    }

    @Deprecated
    public int getStrokeColor() {
        try {
            return this.delegate.getStrokeColor();
        } catch (Throwable e) {
            e.printStackTrace();
            // A 0 returned on failure cannot be told apart from a real colour value of 0.
            return 0;
        }
    }

    public int getStrokeWidth() {
        try {
            return this.delegate.getStrokeWidth();
        } catch (Throwable e) {
            e.printStackTrace();
            return 0;
        }
    }

    public float getWidth() {
        try {
            return this.delegate.getWidth();
        } catch (Throwable e) {
            e.printStackTrace();
            return 0.0f;
        }
    }

    @Override
    public boolean equals(Object other) {
        // Checked before the try, so a null or non-Polyline2 argument returns false without
        // touching the delegate.
        if (!(other instanceof Polyline2)) {
            return false;
        }
        try {
            // Compares the delegates rather than the wrappers, so two Polyline2 objects whose
            // delegates report isSameAs are equal.
            return this.delegate.isSameAs(((Polyline2) other).delegate);
        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        }
    }

    public float getZIndex() {
        try {
            return this.delegate.getZIndex();
        } catch (Throwable e) {
            e.printStackTrace();
            return 0.0f;
        }
    }

    public boolean isVisible() {
        try {
            return this.delegate.isVisible();
        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        }
    }

    public void remove() {
        try {
            this.delegate.remove();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public int hashCode() {
        try {
            return this.delegate.hashCode();
        } catch (Throwable e) {
            e.printStackTrace();
            // Falls back to the identity hash, which does not match the delegate's hash, so equal
            // polylines can hash differently if the delegate fails.
            return super.hashCode();
        }
    }

    public void setPoints(List<LatLng> list) {
        try {
            this.delegate.setPoints(list);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void setStrokeColor(int i) {
        try {
            this.delegate.setStrokeColor(i);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void setWidth(float f) {
        try {
            this.delegate.setWidth(f);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void setZIndex(float f) {
        try {
            this.delegate.setZIndex(f);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Deprecated
    public void setStrokeWidth(int i) {
        try {
            this.delegate.setStrokeWidth(i);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void setVisible(boolean z) {
        try {
            this.delegate.setVisible(z);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
