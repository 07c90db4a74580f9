package tile.overlay;

import android.content.Context;

import com.amap.api.maps.model.M;

/**
 * Stand-in for the tile overlay's bitmap loader and its caches. It fetches nothing: tiles stay
 * without a bitmap.
 */
public class TileLoader {

    public TileLoader(Context context, int tileWidth, int tileHeight) {
    }

    public void setTileProvider(M provider) {
    }

    public void setCacheParams(TileCache.Builder builder) {
    }

    public void release() {
    }

    public void setPauseWork(boolean pause) {
    }

    public void flushCache() {
    }

    public void loadTile(boolean updateOnly, TileOverlayDelegate.Tile tile) {
    }

    public void setExitTasksEarly(boolean exitEarly) {
    }
}
