package unnamed;

/**
 * Holder for the video-graph builder fields that {@link VideoPlaybackController}'s constructor
 * reads (media3 PlaybackVideoGraphWrapper.Builder copy; the library keeps these fields private).
 */
public final class VideoGraphBuilder {
    public final Object context;
    public Object playbackInfo;
    public Object renderer;
    public Object mediaSourceFactory;

    public VideoGraphBuilder(Object context, Object renderer) {
        this.context = context;
        this.renderer = renderer;
    }
}
