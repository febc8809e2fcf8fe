package unnamed;

import java.net.URL;

/**
 * Result of one event upload: HTTP status code, the redirect target (or null) and how long to
 * wait before the next request, in milliseconds.
 */
public final class TransportResponse {
    public final int code;
    public final URL redirectUrl;
    public final long nextRequestMillis;

    public TransportResponse(int code, URL redirectUrl, long nextRequestMillis) {
        this.code = code;
        this.redirectUrl = redirectUrl;
        this.nextRequestMillis = nextRequestMillis;
    }
}
