package tile.overlay;

/**
 * Stand-in for the engine's check of tiles covered by its own base map; none is.
 */
public class TileUtil {

    public static boolean isCovered(int x, int y, int zoom) {
        return false;
    }
}
