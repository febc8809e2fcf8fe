/*
 * Plain holder for an animation's transform (elevation 8, unit scale, no rotation) and its start
 * time.
 */
package unnamed;

public final class AnimationState {

    public float elevation = 8f;
    public float rotation;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public long startTime;

    public AnimationState() {
        int flags = TimeDefaults.DEFAULT_FLAGS;
        startTime = TimeDefaults.DEFAULT_TIME;
    }
}
