package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.talrivo.service.PodcastService;

import in.slike.player.v3core.utils.SAException;

/**
 * Result of one StreamLoader.loadWithRetry load in a batch (SlikePlayer3.prepareAndPlay). Each
 * loaded stream counts toward the batch; when the count reaches the batch size the batch is
 * complete. A failed load is tried again after a second while the retry count is under the
 * loader's retry limit; after that the batch completes with the error.
 */
public final class RetryStreamCallback implements MediaErrorCallback {
    public final StreamLoader loader;
    public final int total;
    public final PlaybackCallback2 callback;
    public final int retry;
    public final PodcastService service;
    public final String eventId;
    public final int index;

    public RetryStreamCallback(StreamLoader loader, int total, PlaybackCallback2 callback, int retry, PodcastService service, String eventId, int index) {
        this.loader = loader;
        this.total = total;
        this.callback = callback;
        this.retry = retry;
        this.service = service;
        this.eventId = eventId;
        this.index = index;
    }

    @Override
    public final void onResult(MediaConfig stream, SAException error) {
        if (error == null && stream != null) {
            if (++loader.attemptCount >= total) {
                callback.onComplete(null);
            }
            return;
        }
        loader.clearLoadingId(eventId);
        Integer limit = loader.retryLimit;
        if (limit != null && retry < limit) {
            new Handler(Looper.getMainLooper()).postDelayed(
                    () -> loader.loadWithRetry(service, eventId, index, total, retry + 1, callback), 1000L);
            return;
        }
        callback.onComplete(error);
    }
}
