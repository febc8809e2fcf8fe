/*
 * Mutable record of a scale animation: current scale, pivot, timing and start and end scales.
 */
package unnamed;

public final class MotionState {
    public float scale;
    public float pivotX;
    public float pivotY;
    public int frameCount;
    public int durationMs;
    public float startScale;
    public float endScale;
    public boolean isAnimating;

    public MotionState() {
        // Scale starts at 1, the unscaled size; all other fields start at zero or false.
        this.scale = 1f;
    }
}
