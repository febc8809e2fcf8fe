package unnamed;

/**
 * Callback for error responses.
 */
public interface ErrorListener {
    /**
     * Receives the RequestError describing the failure.
     */
    void onErrorResponse(RequestError error);
}
