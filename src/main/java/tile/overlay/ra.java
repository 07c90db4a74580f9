package tile.overlay;

/**
 * Told when the map asks for an image to be drawn.
 */
public interface ra {
}
