/*
 * Runnable that, when a media request is present, bumps the presenter's retry counter, drops the
 * entry keyed by the config's resolved id from the shared stream cache, and asks the global stream
 * loader to load the stream again with a reload callback built from this task. With no request it
 * cancels the refresh and does nothing more. The cache's lock, LRU map and weak map are held in
 * loosely typed fields and cast where they are used.
 */
package unnamed;

import in.slike.player.v3.analytics.TrackingAttributes;

import in.slike.player.v3core.ui.RenderingObjects;

import in.slike.player.v3core.IMediaStatus;

import in.slike.player.v3core.utils.Pair;

import android.text.TextUtils;

import java.util.WeakHashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Task that evicts the cached stream entry and loads the stream again.
 */
public final class CacheEvictionTask implements Runnable {

    public final LiveEventPresenter callback;
    public final MediaConfig request;
    public final in.slike.player.v3core.configs.MediaConfig keyProvider;
    public final IMediaStatus fetcher;
    public final RenderingObjects listener;
    public final Pair options;
    public final TrackingAttributes transformer;

    public CacheEvictionTask(
            final LiveEventPresenter callback,
            final MediaConfig request,
            final in.slike.player.v3core.configs.MediaConfig keyProvider,
            final IMediaStatus fetcher,
            final RenderingObjects listener,
            final Pair options,
            final TrackingAttributes transformer
    ) {
        this.callback = callback;
        this.request = request;
        this.keyProvider = keyProvider;
        this.fetcher = fetcher;
        this.listener = listener;
        this.options = options;
        this.transformer = transformer;
    }

    @Override
    public final void run() {
        // A null request ends the task after cancelling the refresh, so the retry counter is left
        // alone and nothing is reloaded.
        if (request == null) {
            callback.cancelRefresh();
            return;
        }

        // Counted before the cache is touched, so each run that has a request counts as one
        // attempt, even when the id is empty.
        callback.retryCount++;

        // remove cached stream and try fetching stream url again
        final StreamLoader streamHandler = PlayerRegistry.instance;

        final String assetUrl = keyProvider.getResolvedId();
        final MessengerIpcClient cache = streamHandler.streamCache;

        // An empty or null resolved id skips eviction, but the reload below still runs.
        if (!TextUtils.isEmpty(assetUrl)) {
            final ReentrantReadWriteLock lock = (ReentrantReadWriteLock) cache.queueHead;
            final LruMap map = (LruMap) cache.state;
            // Membership is checked under the shared read lock first, so the exclusive write lock
            // is only taken when there is an entry to remove.
            lock.readLock().lock();
            final boolean containsKey;
            try {
                containsKey = map.containsKey(assetUrl);
            } finally {
                lock.readLock().unlock();
            }
            // The key is removed from both the LRU map and the weak map inside one write-locked
            // step, so no read-lock holder sees one removal without the other.
            if (containsKey) {
                lock.writeLock().lock();
                try {
                    map.remove(assetUrl);
                    ((WeakHashMap) cache.appContext).remove(assetUrl);
                } finally {
                    lock.writeLock().unlock();
                }
            }
        }

        // This local shadows the presenter field; the reload callback receives this task, and the
        // load runs whether or not anything was evicted.
        final LiveStreamReloadCallback callback = new LiveStreamReloadCallback(this);
        streamHandler.loadStreamOrFetch(keyProvider, fetcher, callback);
    }

}
