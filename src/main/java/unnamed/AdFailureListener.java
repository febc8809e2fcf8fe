package unnamed;

/**
 * Told when an ad request fails; error is the failure (an error code or a failure payload).
 */
public interface AdFailureListener {
    void onFailed(Object error);
}
