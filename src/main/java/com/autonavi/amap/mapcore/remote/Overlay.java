package com.autonavi.amap.mapcore.remote;

import android.os.RemoteException;

/**
 * Overlay 接口
 */
public interface Overlay {
    /**
     * 移除此覆盖物。
     * @throws RemoteException
     */
    void remove() throws RemoteException;

    /*
    * id method
    */
    /**
     * 获取此覆盖物的id。
     */
    int getOverlayId() throws RemoteException;

    /**
     * 获取此覆盖物的唯一id。
     */
    String getId() throws RemoteException;

    /*
    *zIndex 层级
    */
    /**
     * 设置覆盖物的层级。
     * zIndex越大，覆盖物显示越在上层
     * @param zIndex
     * @throws RemoteException
     */
    void setZIndex(float zIndex) throws RemoteException;

    /**
     * 获取覆盖物层级。
     */
    float getZIndex() throws RemoteException;

    /**
     * 设置该覆盖物是否可见。
     */
    void setVisible(boolean visible) throws RemoteException;

    /**
     * 判断此覆盖物是否可见。
     */
    boolean isVisible() throws RemoteException;

    /**
     * setClickable and isClickable are the only Overlay methods that declare no RemoteException.
     */
    void setClickable(boolean clickable);

    /**
     * 判断此Overlay是否可以响应点击事件。
     */

    boolean isClickable();

    /**
     * 与另一个覆盖物传过来的id判断是否为同一个覆盖物。
     */

    boolean isSameAs(Overlay overlay) throws RemoteException;
    /**
     * This is separate from remove(). remove() declares RemoteException and destroy() does not, so
     * teardown code must account for the difference.
     */
    void destroy();


}
