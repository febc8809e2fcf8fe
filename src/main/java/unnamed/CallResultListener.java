package unnamed;

/**
 * Receives the result of a background call, posted back on the caller's handler.
 */
public interface CallResultListener {
    void onResult(Object obj);
}
