/*
 * Declares the operations an overlay offers the map's GL renderer: identity and z-order,
 * visibility and pausing, tile loading and request cancelling, ownership checks against an
 * OverlayHandle, and drawing with a GL10.
 */
package tile.overlay;

import com.autonavi.amap.mapcore.remote.OverlayHandle;

import javax.microedition.khronos.opengles.GL10;

/**
 * An overlay drawn by the map's GL renderer.
 */
public interface OverlayDelegate {

    int identityHashCode();

    float getZIndex();

    String getId();

    boolean isVisible();

    void remove();

    void setVisible(boolean visible);

    void setPaused(boolean paused);

    void stopLoading();

    void setZIndex(float zIndex);

    void resetTileStates();

    boolean isOwnedBy(OverlayHandle overlayHandle);

    void draw(GL10 gl);

    void loadTiles(boolean updateOnly);

    void cancelRequests();
}
