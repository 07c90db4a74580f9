package com.amap.api.maps.model;

import com.amap.api.maps.model.a.b_2;
import com.autonavi.amap.mapcore.remote.h_2;
import com.autonavi.amap.mapcore.remote.i_2;
import com.autonavi.amap.mapcore.q;

import java.util.ArrayList;

/**
 * Forwards every call to the delegate it wraps. Most calls catch any Throwable, print it and
 * return a fallback ("" for text, null for objects, 0 or false). Calls without a try block pass
 * the delegate's exceptions on to the caller.
 */
public final class Marker {
    private h_2 delegate;

    /**
     * The delegate is stored without a null check. Only destroy tests it for null.
     */
    public Marker(h_2 delegate) {
        this.delegate = delegate;
    }

    public void showInfoWindow() {
        try {
            this.delegate.I();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void hideInfoWindow() {
        try {
            this.delegate.w();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public boolean isInfoWindowShown() {
        // Not wrapped, so a failure in the delegate reaches the caller.
        return this.delegate.q();
    }

    public void setIcons(ArrayList<BitmapDescriptor> arrayList) {
        try {
            this.delegate.a(arrayList);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void setDisplayLevel(int i) {
        try {
            this.delegate.d(i);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void setInfoWindowEnabled(boolean z) {
        // The attribute object may be null. The setting is then silently dropped.
        i_2 markerAttributes = this.delegate.p();
        if (markerAttributes != null) {
            markerAttributes.f(z);
        }
    }

    public void setDraggable(boolean z) {
        try {
            this.delegate.b(z);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public int getAnchorMode() {
        i_2 markerAttributes = this.delegate.p();
        if (markerAttributes != null) {
            return markerAttributes.K();
        }
        // This mode is returned when there is no attribute object.
        return 5;
    }

    @Override
    public boolean equals(Object obj) {
        try {
            if (!(obj instanceof Marker)) {
                return false;
            }
            // Equality is decided by the delegates, not by identity. A non-Marker, or any failure,
            // gives false.
            return this.delegate.a(((Marker) obj).delegate);
        } catch (Throwable th) {
            th.printStackTrace();
            return false;
        }
    }

    public q getPointDelegate() {
        return this.delegate.F();
    }

    public ArrayList<BitmapDescriptor> getIcons() {
        try {
            return this.delegate.J();
        } catch (Throwable e) {
            e.printStackTrace();
            // Callers must handle null here when the delegate fails.
            return null;
        }
    }

    public String getId() {
        try {
            return this.delegate.getId();
        } catch (Throwable e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public int hashCode() {
        // Taken from the delegate so it stays consistent with equals. It is not wrapped, so
        // exceptions propagate.
        return this.delegate.e();
    }

    public void setVisible(boolean z) {
        try {
            this.delegate.setVisible(z);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public MarkerOptions getOptions() {
        i_2 markerAttributes = this.delegate.p();
        if (markerAttributes != null) {
            return markerAttributes.t();
        }
        return null;
    }

    public int getIndex() {
        try {
            return this.delegate.A();
        } catch (Throwable e) {
            e.printStackTrace();
            // 0 is also what a failure returns, so a caller cannot tell it apart from a real index
            // 0.
            return 0;
        }
    }

    public LatLng getPosition() {
        try {
            return this.delegate.getPosition();
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    public float getRotateAngle() {
        return this.delegate.o();
    }

    public String getSnippet() {
        try {
            return this.delegate.H();
        } catch (Throwable e) {
            e.printStackTrace();
            return "";
        }
    }

    public String getTitle() {
        try {
            return this.delegate.getTitle();
        } catch (Throwable e) {
            e.printStackTrace();
            return "";
        }
    }

    public float getZIndex() {
        return this.delegate.f();
    }

    public void clearInfoWindow() {
        try {
            this.delegate.y();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public boolean isInfoWindowEnabled() {
        i_2 markerAttributes = this.delegate.p();
        if (markerAttributes != null) {
            return markerAttributes.x();
        }
        // With no attribute object the info window counts as disabled.
        return false;
    }

    public boolean isClickable() {
        return this.delegate.B();
    }

    public boolean isRemoved() {
        return this.delegate.G();
    }

    public boolean isAnimating() {
        i_2 markerAttributes = this.delegate.p();
        if (markerAttributes != null) {
            return markerAttributes.z();
        }
        return false;
    }

    public boolean isTouchable() {
        i_2 markerAttributes = this.delegate.p();
        if (markerAttributes != null) {
            return markerAttributes.D();
        }
        return false;
    }

    public boolean isInMap() {
        return this.delegate.r();
    }

    public boolean isInScreen() {
        try {
            return this.delegate.C();
        } catch (Throwable e) {
            e.printStackTrace();
            return false;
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

    public void setTouchable(boolean z) {
        i_2 markerAttributes = this.delegate.p();
        if (markerAttributes != null) {
            markerAttributes.g(z);
        }
    }

    public void setPerspective(boolean z) {
        try {
            this.delegate.c(z);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void setObject(Object obj) {
        this.delegate.setObject(obj);
    }

    public void setTitle(String str) {
        try {
            this.delegate.a(str);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void setSnippet(String str) {
        try {
            this.delegate.b(str);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void setInfoWindowOffset(float f) {
        i_2 markerAttributes = this.delegate.p();
        if (markerAttributes != null) {
            markerAttributes.d(f);
        }
    }

    public void setRotateAngle(float f) {
        this.delegate.a(f);
    }

    public void setClickable(boolean z) {
        i_2 markerAttributes = this.delegate.p();
        if (markerAttributes != null) {
            markerAttributes.i(z);
        }
    }

    public void setFlat(boolean z) {
        try {
            this.delegate.e(z);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public Object getObject() {
        return this.delegate.getObject();
    }

    public float getAlpha() {
        return this.delegate.j();
    }

    public float getScaleValue() {
        i_2 markerAttributes = this.delegate.p();
        if (markerAttributes != null) {
            return markerAttributes.E();
        }
        // 1.0f, meaning unscaled, when there is no attribute object.
        return 1.0f;
    }

    public float getAngle() {
        return this.delegate.n();
    }

    public void setAnimation(b_2 animation) {
        try {
            // Failures here are swallowed without even printing a trace.
            this.delegate.a(animation);
        } catch (Throwable th) {
        }
    }

    public void setAnimationListener(b_2.a_2 animationListener) {
        this.delegate.a(animationListener);
    }

    public void setAutoOverlap(boolean z) {
        this.delegate.d(z);
    }

    public void setPeriod(float f) {
        try {
            this.delegate.b(f);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void setLatLng(LatLng latLng) {
        // Alias kept so both names set the same position.
        setPosition(latLng);
    }

    public void setIcon(BitmapDescriptor bitmapDescriptor) {
        // A null icon is ignored, so the current icon stays.
        if (bitmapDescriptor != null) {
            try {
                this.delegate.a(bitmapDescriptor);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    public void setAnchor(float f, float f2) {
        try {
            this.delegate.a(f, f2);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void setOffset(int i, int i2) {
        this.delegate.b(i, i2);
    }

    public void setPointDelegate(q point) {
        this.delegate.a(point);
    }

    public void setOptions(MarkerOptions markerOptions) {
        i_2 markerAttributes = this.delegate.p();
        if (markerAttributes != null) {
            markerAttributes.a(markerOptions);
        }
    }

    public void setInfoWindowAllowed(boolean z) {
        i_2 markerAttributes = this.delegate.p();
        if (markerAttributes != null) {
            markerAttributes.h(z);
        }
    }

    public void setDisplayMode(int i) {
        i_2 markerAttributes = this.delegate.p();
        if (markerAttributes != null) {
            markerAttributes.a(i);
        }
    }

    public void setPosition(LatLng latLng) {
        try {
            this.delegate.a(latLng);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void destroy() {
        try {
            // The only method that tolerates a null delegate.
            if (this.delegate != null) {
                this.delegate.destroy();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void setScale(float f) {
        i_2 markerAttributes = this.delegate.p();
        if (markerAttributes != null) {
            markerAttributes.c(f);
        }
    }
}
