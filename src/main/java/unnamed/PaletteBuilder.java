package unnamed;

import in.slike.player.v3core.utils.SAException;

import com.talrivo.service.PodcastService;

import java.io.Serializable;

/**
 * Result of one StreamLoader.loadWithRetry load in a batch (SlikePlayer3.prepareAndPlay): the loader,
 * the batch size, the batch callback, the retry count, the service, the stream id and the index.
 * The roles of the other constructors, which no code of the project creates, are in
 * PaletteBuilderLibraryKinds.
 */
public final class PaletteBuilder implements MediaErrorCallback {
    public Object source;
    public int quality;
    public Object region;
    public int maxPixels;
    public int maxDimension;
    public final Serializable filters;
    public final Object targets;

    /**
     * quality is the attempt limit, and attemptCount lives on the StreamLoader, so attempts count
     * toward that shared counter. The callback receives null once the count reaches the limit.
     */
    @Override
    public void onResult(MediaConfig mediaConfig, SAException codedException) {
        StreamLoader streamLoader = (StreamLoader) this.region;
        PlaybackCallback2 playbackCallback2 = (PlaybackCallback2) this.source;
        int i = this.quality;
        if (codedException == null && mediaConfig != null) {
            if (++streamLoader.attemptCount >= i) {
                playbackCallback2.onResult(null);
                return;
            }
        } else {
            int retryCount = this.maxPixels;
            // An exception or a missing config is retried with retryCount + 1 while retryCount is
            // below 2. After that, it counts as one finished attempt.
            if (retryCount < 2) {
                streamLoader.loadWithRetry((PodcastService) this.targets, (String) this.filters, this.maxDimension, i, retryCount + 1, playbackCallback2);
                return;
            }
            if (++streamLoader.attemptCount >= i) {
                playbackCallback2.onResult(null);
            }
        }
    }

    public PaletteBuilder(StreamLoader streamLoader, int i, PlaybackCallback2 playbackCallback2, int i2, PodcastService podcastService, String str, int i3) {
        this.region = streamLoader;
        this.quality = i;
        this.source = playbackCallback2;
        this.maxPixels = i2;
        this.targets = podcastService;
        this.filters = str;
        this.maxDimension = i3;
    }
}
