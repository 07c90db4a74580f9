package com.amap.api.maps.model.a;

import android.view.animation.Interpolator;

/**
 * A marker animation: its duration in milliseconds and its interpolator.
 */
public abstract class b_2 {

    /**
     * Told when a marker animation starts and ends.
     */
    public interface a_2 {
    }

    long duration = 500;
    Interpolator interpolator;

    public void a(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void a(long duration) {
        this.duration = duration;
    }
}
