package com.autonavi.amap.mapcore;

/**
 * Base of the engine's frame-driven animators: {@code animate} is called once per frame.
 */
public abstract class AnimatorBase {

    protected int duration;
    protected boolean finished;
    protected long elapsed;
    protected long startTime;

    public abstract boolean isAnimating();

    public abstract void animate(Object object);
}
