package unnamed;

/**
 * A fetched feed as handed to a FeedResponseListener: the raw response body text.
 */
public interface FeedResponse {
    String getBody();
}
