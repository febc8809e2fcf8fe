package unnamed;

/**
 * Response of a stream-info request (StreamRequestTask): the body text handed to TaskRunnable's
 * stream parsing.
 */
public final class Track {
    public final String body;

    public Track(String body) {
        this.body = body;
    }
}
