package unnamed;

/**
 * Listener kept by the progress-reporting players (onProgress with a status code, e.g. 200 once
 * attached) and by keyframe animations (onValueChanged after each progress step). Each
 * implementer overrides the callback of its own role; the other one does nothing.
 */
public interface ProgressListener {
    default void onProgress(int progress) {
    }

    default void onValueChanged() {
    }
}
