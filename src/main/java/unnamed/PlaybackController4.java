/*
 * Contract for a playback controller: prepare, release and cancel, plus seeking, state, stream and
 * duration lookups on requests or responses.
 */
package unnamed;

import okhttp3.internal.cache.CacheRequest;

public interface PlaybackController4 {

    hna configure(boolean z);

    void release();

    void cancel();

    void prepare();

    Sink seekTo(CacheRequest cacheRequest, long j);

    wba getState();

    Source3 openStream(Response2 response2);

    long getDuration(Response2 response2);

    void attachListener(CacheRequest cacheRequest);
}
