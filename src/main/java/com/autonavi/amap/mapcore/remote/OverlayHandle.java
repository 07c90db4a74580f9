package com.autonavi.amap.mapcore.remote;

/**
 * The same operations as Overlay, but none declares RemoteException, so callers need no checked
 * handling.
 */
public interface OverlayHandle {

    /**
     * remove() and destroy() are separate calls.
     */
    void remove();

    /**
     * 获取此覆盖物的id。
     *
     * @return
     */
    int getOverlayId();

    /**
     * 获取此覆盖物的唯一id。
     *
     * @return
     */
    String getId();

    /**
     * 设置覆盖物的层级。
     * zIndex越大，覆盖物显示越在上层。
     *
     * @param zIndex
     */
    void setZIndex(float zIndex);

    /**
     * 获取覆盖物层级。
     *
     * @return
     */
    float getZIndex();

    /**
     * 设置该覆盖物是否可见。
     *
     * @param visible
     */
    void setVisible(boolean visible);

    /**
     * 判断此覆盖物是否可见。
     *
     * @return
     */
    boolean isVisible();

    /**
     * 与另一个覆盖物传过来的id判断是否为同一个覆盖物。
     *
     * @param overlayHandle
     * @return
     */
    boolean isSameHandle(OverlayHandle overlayHandle);

    void destroy();
}
