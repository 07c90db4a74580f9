package tile.overlay;

import android.content.Context;

/**
 * Stand-in for the tile overlay's bitmap cache; only its settings builder is used.
 */
public class TileCache {

    public static class Builder {

        public Builder(Context context, String id) {
        }

        public void setMemoryCacheEnabled(boolean enabled) {
        }

        public void setDiskCacheEnabled(boolean enabled) {
        }

        public void setMemoryCacheSize(int size) {
        }

        public void setDiskCacheSize(int size) {
        }

        public void setDiskCacheDir(String dir) {
        }
    }
}
