package unnamed;

import com.appsflyer.attribution.RequestError;

/**
 * Callback for error responses.
 */
public interface ErrorListener {
    /**
     * Receives the RequestError describing the failure.
     */
    void onErrorResponse(RequestError error);
}
