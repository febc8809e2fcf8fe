package unnamed;

/**
 * A completed feed fetch: the HTTP status code and the response body as text (may be empty).
 */
public final class FetchResult {
    public final int statusCode;
    public final String body;

    public FetchResult(int statusCode, String body) {
        this.statusCode = statusCode;
        this.body = body;
    }
}
