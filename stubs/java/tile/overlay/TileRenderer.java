package tile.overlay;

/**
 * Stand-in for the tile overlay's render scheduler; it keeps no tasks.
 */
public class TileRenderer {

    /** A tile's render state. */
    public static class TileState {
    }

    public static void cancelTask(TileOverlayDelegate.Tile tile) {
    }
}
