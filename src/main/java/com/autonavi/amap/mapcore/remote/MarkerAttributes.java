/*
 * Declares a marker's attribute set. getOptions and setOptions carry a whole MarkerOptions, while
 * the other accessors read or change single values such as alpha, anchor mode, scale, period and
 * the info window flags. MarkerDelegate returns one of these from getMarkerAttributes.
 */
package com.autonavi.amap.mapcore.remote;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;

public interface MarkerAttributes {
    MarkerOptions getOptions();

    void setOptions(MarkerOptions options);

    void setPosition(LatLng position);

    float getAlpha();

    void setAlpha(float alpha);

    void setTitle(String title);

    void setSnippet(String snippet);

    boolean isInfoWindowShown();

    boolean isClickable();

    void setFlat(boolean flat);

    void setPerspective(boolean isPerspective);

    boolean isInfoWindowEnabled();

    void setInfoWindowEnabled(boolean isInfoWindowEnabled);

    /**
     * Period is an int here, whereas MarkerDelegate.setPeriod takes a float.
     */
    int getPeriod();

    void setPeriod(int period);

    void setDraggable(boolean draggable);

    void setRotation(float rotation);

    int getAnchorMode();

    boolean isAnimating();

    boolean isTouchable();

    void setTouchable(boolean touchable);

    void setClickable(boolean clickable);

    void setInfoWindowOffset(float offset);

    void setInfoWindowAllowed(boolean allowed);

    void setDisplayMode(int mode);

    float getScale();

    void setScale(float scale);
}
