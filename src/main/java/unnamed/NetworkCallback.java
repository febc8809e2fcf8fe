/*
 * Receives a request's url, status, throwable, response bytes and headers.
 */
package unnamed;

import java.util.Map;

public interface NetworkCallback {
    void onComplete(String url, int status, Throwable throwable, byte[] response, Map headers);
}
