/*
 * Wraps a MarkerDelegate and forwards each call on the marker to it, so the delegate owns all
 * marker state and this class keeps nothing but the reference. Most delegate calls sit in a try
 * that prints any Throwable and then returns a fallback value (empty string, null, 0 or false). A
 * few, such as getRotateAngle, getZIndex and setObject, let exceptions propagate. Settings kept in
 * MarkerAttributes are reached through getMarkerAttributes; when that returns null, the setter
 * does nothing and the getter returns a fixed default. Equality and hashing both come from the
 * delegate.
 */
package com.amap.api.maps.model;

import com.amap.api.maps.model.a.b_2;
import com.autonavi.amap.mapcore.remote.MarkerDelegate;
import com.autonavi.amap.mapcore.remote.MarkerAttributes;
import com.autonavi.amap.mapcore.IntPoint;

import java.util.ArrayList;

public final class Marker {
    /**
     * Set once by the constructor and never checked for null except in destroy, so a null delegate
     * makes unguarded calls throw a NullPointerException and guarded calls print it and return
     * their fallback.
     */
    private MarkerDelegate delegate;

    public Marker(MarkerDelegate delegate) {
        this.delegate = delegate;
    }

    public void showInfoWindow() {
        // Failures are printed and swallowed, so the caller gets no signal that the window did not
        // appear.
        try {
            this.delegate.showInfoWindowNow();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void hideInfoWindow() {
        try {
            this.delegate.hideInfoWindow();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public boolean isInfoWindowShown() {
        // Not wrapped in a try, so an exception from the delegate reaches the caller.
        return this.delegate.isInfoWindowShown();
    }

    public void setIcons(ArrayList<BitmapDescriptor> arrayList) {
        try {
            this.delegate.setIcons(arrayList);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void setDisplayLevel(int i) {
        try {
            this.delegate.setDisplayLevel(i);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void setInfoWindowEnabled(boolean z) {
        // Attributes may be absent, and then enabling or disabling the info window does nothing.
        MarkerAttributes markerAttributes = this.delegate.getMarkerAttributes();
        if (markerAttributes != null) {
            markerAttributes.setInfoWindowEnabled(z);
        }
    }

    public void setDraggable(boolean z) {
        try {
            this.delegate.setDraggable(z);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public int getAnchorMode() {
        MarkerAttributes markerAttributes = this.delegate.getMarkerAttributes();
        if (markerAttributes != null) {
            return markerAttributes.getAnchorMode();
        }
        // Fallback when there are no attributes; callers cannot tell it apart from a stored anchor
        // mode of 5.
        return 5;
    }

    @Override
    public boolean equals(Object obj) {
        try {
            // instanceof also rejects null, so equals(null) returns false before the delegate is
            // touched.
            if (!(obj instanceof Marker)) {
                return false;
            }
            // Two Marker wrappers are equal when their delegates report the same marker, even if
            // the wrappers are different objects.
            return this.delegate.isSameMarker(((Marker) obj).delegate);
        } catch (Throwable th) {
            th.printStackTrace();
            return false;
        }
    }

    public IntPoint getPointDelegate() {
        return this.delegate.getRenderItem();
    }

    public ArrayList<BitmapDescriptor> getIcons() {
        try {
            return this.delegate.getIcons();
        } catch (Throwable e) {
            e.printStackTrace();
            // Returns null, not an empty list, on failure, so callers must check before iterating.
            return null;
        }
    }

    public String getId() {
        try {
            return this.delegate.getId();
        } catch (Throwable e) {
            e.printStackTrace();
            // Returns an empty string on failure, which callers cannot tell apart from a real
            // empty id.
            return "";
        }
    }

    @Override
    public int hashCode() {
        // Hashes the delegate to match equals, which compares delegates, so Marker works as a hash
        // key only while the delegate's hashCode agrees with its isSameMarker.
        return this.delegate.hashCode();
    }

    public void setVisible(boolean z) {
        try {
            this.delegate.setVisible(z);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public MarkerOptions getOptions() {
        MarkerAttributes markerAttributes = this.delegate.getMarkerAttributes();
        if (markerAttributes != null) {
            return markerAttributes.getOptions();
        }
        // Null here means no attributes are attached; a null from getOptions on existing
        // attributes looks the same.
        return null;
    }

    public int getIndex() {
        try {
            return this.delegate.getMarkerIndex();
        } catch (Throwable e) {
            e.printStackTrace();
            // 0 is returned on failure and cannot be told apart from a real index of 0.
            return 0;
        }
    }

    public LatLng getPosition() {
        try {
            return this.delegate.getPosition();
        } catch (Throwable e) {
            e.printStackTrace();
            // Null on failure, so callers must check before reading coordinates.
            return null;
        }
    }

    public float getRotateAngle() {
        // getRotateAngle, getZIndex, getAlpha, getAngle and isClickable call the delegate outside
        // any try, so failures there surface as exceptions.
        return this.delegate.getRotateAngle();
    }

    public String getSnippet() {
        try {
            return this.delegate.getSnippet();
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
        return this.delegate.getZIndex();
    }

    public void clearInfoWindow() {
        try {
            this.delegate.clearInfoWindow();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public boolean isInfoWindowEnabled() {
        MarkerAttributes markerAttributes = this.delegate.getMarkerAttributes();
        if (markerAttributes != null) {
            return markerAttributes.isInfoWindowEnabled();
        }
        // Missing attributes give false, the same answer as a disabled info window.
        return false;
    }

    public boolean isClickable() {
        return this.delegate.isClickable();
    }

    public boolean isRemoved() {
        return this.delegate.isRemoved();
    }

    public boolean isAnimating() {
        // isAnimating, the isTouchable below and the isInfoWindowEnabled above all report false
        // when attributes are missing.
        MarkerAttributes markerAttributes = this.delegate.getMarkerAttributes();
        if (markerAttributes != null) {
            return markerAttributes.isAnimating();
        }
        return false;
    }

    public boolean isTouchable() {
        MarkerAttributes markerAttributes = this.delegate.getMarkerAttributes();
        if (markerAttributes != null) {
            return markerAttributes.isTouchable();
        }
        return false;
    }

    public boolean isInMap() {
        return this.delegate.isInMap();
    }

    public boolean isInScreen() {
        try {
            return this.delegate.isInScreen();
        } catch (Throwable e) {
            e.printStackTrace();
            // A failing delegate makes the marker report itself as off screen.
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
        MarkerAttributes markerAttributes = this.delegate.getMarkerAttributes();
        if (markerAttributes != null) {
            markerAttributes.setTouchable(z);
        }
    }

    public void setPerspective(boolean z) {
        try {
            this.delegate.setPerspective(z);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void setObject(Object obj) {
        // Not wrapped in a try, unlike most setters, so a failing delegate throws to the caller.
        this.delegate.setObject(obj);
    }

    public void setTitle(String str) {
        try {
            this.delegate.setTitle(str);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void setSnippet(String str) {
        try {
            this.delegate.setSnippet(str);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void setInfoWindowOffset(float f) {
        // The offset is kept in the attributes, so without them the call is dropped.
        MarkerAttributes markerAttributes = this.delegate.getMarkerAttributes();
        if (markerAttributes != null) {
            markerAttributes.setInfoWindowOffset(f);
        }
    }

    public void setRotateAngle(float f) {
        this.delegate.setRotateAngle(f);
    }

    public void setClickable(boolean z) {
        MarkerAttributes markerAttributes = this.delegate.getMarkerAttributes();
        if (markerAttributes != null) {
            markerAttributes.setClickable(z);
        }
    }

    public void setFlat(boolean z) {
        try {
            this.delegate.setFlat(z);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public Object getObject() {
        return this.delegate.getObject();
    }

    public float getAlpha() {
        return this.delegate.getAlpha();
    }

    public float getScaleValue() {
        MarkerAttributes markerAttributes = this.delegate.getMarkerAttributes();
        if (markerAttributes != null) {
            return markerAttributes.getScale();
        }
        // Returns 1.0f, a neutral scale factor, when no attributes exist.
        return 1.0f;
    }

    public float getAngle() {
        return this.delegate.getAngle();
    }

    public void setAnimation(b_2 animation) {
        try {
            this.delegate.setAnimation(animation);
        } catch (Throwable th) {
        }
    }

    public void setAnimationListener(b_2.a_2 animationListener) {
        // setAnimationListener, startAnimation and setAutoOverlap call the delegate without a try,
        // so their exceptions propagate.
        this.delegate.setAnimationListener(animationListener);
    }

    public void startAnimation() {
        this.delegate.startAnimation();
    }

    public void setAutoOverlap(boolean z) {
        this.delegate.setAutoOverlap(z);
    }

    public void setPeriod(float f) {
        try {
            this.delegate.setPeriod(f);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void setLatLng(LatLng latLng) {
        // Alias for setPosition, so both share its print-and-ignore failure handling.
        setPosition(latLng);
    }

    public void setIcon(BitmapDescriptor bitmapDescriptor) {
        // A null descriptor is ignored, so the delegate is not called and the current icon stays
        // in place.
        if (bitmapDescriptor != null) {
            try {
                this.delegate.setIcon(bitmapDescriptor);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    public void setAnchor(float f, float f2) {
        try {
            this.delegate.setAnchor(f, f2);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void setOffset(int i, int i2) {
        this.delegate.setAnchor(i, i2);
    }

    public void setPointDelegate(IntPoint point) {
        this.delegate.setRenderItem(point);
    }

    public void setOptions(MarkerOptions markerOptions) {
        // Replaces the options held by the attributes; when there are no attributes nothing
        // happens, and getOptions then returns null.
        MarkerAttributes markerAttributes = this.delegate.getMarkerAttributes();
        if (markerAttributes != null) {
            markerAttributes.setOptions(markerOptions);
        }
    }

    public void setInfoWindowAllowed(boolean z) {
        MarkerAttributes markerAttributes = this.delegate.getMarkerAttributes();
        if (markerAttributes != null) {
            markerAttributes.setInfoWindowAllowed(z);
        }
    }

    public void setDisplayMode(int i) {
        MarkerAttributes markerAttributes = this.delegate.getMarkerAttributes();
        if (markerAttributes != null) {
            markerAttributes.setDisplayMode(i);
        }
    }

    public void setPosition(LatLng latLng) {
        try {
            this.delegate.setPosition(latLng);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void destroy() {
        try {
            // The only method that checks the delegate for null, so destroy on a marker built with
            // a null delegate does nothing and prints no error.
            if (this.delegate != null) {
                this.delegate.destroy();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void setScale(float f) {
        // Scale is written to the attributes, the same place getScaleValue reads it from.
        MarkerAttributes markerAttributes = this.delegate.getMarkerAttributes();
        if (markerAttributes != null) {
            markerAttributes.setScale(f);
        }
    }
}
