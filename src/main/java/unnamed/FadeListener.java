package unnamed;

/**
 * Result callback of an {@link HttpCall} queued with enqueue: exactly one of the two methods is
 * called, onResponse for any HTTP response (successful or not) and onFailure for a transport or
 * conversion failure.
 */
public interface FadeListener {
    void onResponse(HttpCall call, ApiResponse response);

    void onFailure(HttpCall call, Throwable t);
}
