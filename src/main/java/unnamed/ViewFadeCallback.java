package unnamed;

/**
 * Fades a view in. from is the starting step the caller passes and durationMs the length of the
 * fade in milliseconds.
 */
public interface ViewFadeCallback {
    void fadeIn(int from, int durationMs);

    /**
     * Fades the view out over durationMs milliseconds.
     */
    void fadeOut(int durationMs);
}
