package unnamed;

/**
 * Outcome of a text feed fetch: onFetchSuccess with the response, or onFetchError.
 */
public interface FetchCallback {
    void onFetchSuccess(FetchResult result);

    void onFetchError(FetchError error);
}
