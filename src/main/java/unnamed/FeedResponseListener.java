package unnamed;

/**
 * Receives the response of a recommendation feed request.
 */
public interface FeedResponseListener {
    void onTrackChanged(FeedResponse response);
}
