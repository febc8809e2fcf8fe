/*
 * IllegalStateException whose message names the request that already has a response. A null
 * request throws NullPointerException at construction.
 */
package unnamed;

import org.apache.http.HttpRequest;

public final class ResponseAlreadyReceivedException extends IllegalStateException {
    public final String message;

    public ResponseAlreadyReceivedException(HttpRequest httpRequest) {
        httpRequest.getClass();
        this.message = "Response already received: " + httpRequest;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
