package unnamed;

/**
 * Body text of one finished player HTTP request (DependencyHolder kind 12), handed to the
 * request's listener on the main thread. A body that could not be read is null.
 */
public final class SlikeResponse implements FeedResponse {

    public String body;

    @Override
    public String getBody() {
        return this.body;
    }
}
