package tile.overlay;

/**
 * Interpolates a float linearly from one value to another as the animation ratio goes from 0 to 1.
 */
public class FloatAnimator {

    private float from;
    private float to;
    private float value;

    public void reset() {
        from = 0;
        to = 0;
        value = 0;
    }

    /**
     * The duration is kept by the caller, which passes the ratio to update.
     */
    public void setDuration(int duration, float scale) {
    }

    public void setFrom(float from) {
        this.from = from;
    }

    public void setTo(float to) {
        this.to = to;
    }

    public float getFrom() {
        return from;
    }

    public float getTo() {
        return to;
    }

    /**
     * Starts from the from value; true when there is a distance to cover.
     */
    public boolean start() {
        value = from;
        return from != to;
    }

    public void update(float ratio) {
        value = from + (to - from) * ratio;
    }

    public float getValue() {
        return value;
    }
}
