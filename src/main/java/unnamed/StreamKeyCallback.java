package unnamed;

/**
 * DRM key request callback of an offline stream: onTrackChanged gets the key response track,
 * whose payload is the JSON with the key ("body"); onPlayerError when the request failed.
 */
public interface StreamKeyCallback {

    void onTrackChanged(Track track);

    void onPlayerError(Object error);

    /** The key response; payload is the raw JSON text. */
    interface Track {
        String getPayload();
    }
}
