package tile.overlay;

/**
 * Interpolates a screen position linearly from an origin by an offset as the ratio goes from 0 to 1.
 */
public class MoveAnimator {

    private int originX;
    private int originY;
    private int offsetX;
    private int offsetY;
    private float fraction;

    public void reset() {
        originX = originY = offsetX = offsetY = 0;
        fraction = 0;
    }

    /**
     * The duration is kept by the caller, which passes the ratio to update.
     */
    public void setDuration(int duration, float scale) {
    }

    public void setOffset(int x, int y) {
        offsetX = x;
        offsetY = y;
    }

    public void setOrigin(int x, int y) {
        originX = x;
        originY = y;
    }

    /**
     * True when there is a distance to cover.
     */
    public boolean start() {
        fraction = 0;
        return offsetX != 0 || offsetY != 0;
    }

    public void update(float ratio) {
        fraction = ratio;
    }

    public float getCurrentX() {
        return originX + offsetX * fraction;
    }

    public float getCurrentY() {
        return originY + offsetY * fraction;
    }

    public float getFinalX() {
        return originX + offsetX;
    }

    public float getFinalY() {
        return originY + offsetY;
    }

    public float getFraction() {
        return fraction;
    }
}
