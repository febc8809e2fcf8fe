/*
 * Walks a DecodeContext's load entries, starting one fetcher at a time. When pendingData holds
 * fetched data, it writes that data to the disk cache and then reads it back through a
 * CacheGenerator. startNext runs in a fixed order: first it flushes pending data, then lets any
 * existing cacheGenerator continue, then advances nextLoadIndex to the next usable entry. Data and
 * failures go to the FetchCallback tagged with the current entry's source type, so currentLoad
 * must be set when the generator callbacks arrive.
 */
package unnamed;

import androidx.media3.datasource.cache.CacheWriter;
import com.google.firebase.encoders.DataEncoder;
import coil.fetch.Fetcher;

import android.os.SystemClock;
import android.util.Log;

import java.io.IOException;
import java.util.Collections;
import java.util.Objects;

public final class SourceGenerator implements FetchGenerator, GeneratorCallback {

    public final DecodeContext helper;
    public final FetchCallback callback;
    /**
     * Only ever incremented, so each entry is started at most once per generator.
     */
    public volatile int nextLoadIndex;
    public volatile CacheGenerator cacheGenerator;
    public volatile Object pendingData;
    public volatile LoadEntry currentLoad;
    public volatile SourceCacheKey originalKey;

    public SourceGenerator(DecodeContext helper, FetchCallback callback) {
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public final void onDataReady(DataKey dataKey, Object data, Fetcher fetcher, int sourceType, DataKey attemptedKey) {
        // The source type comes from currentLoad rather than the sourceType argument.
        this.callback.onDataReady(dataKey, data, fetcher, this.currentLoad.fetcher.getSourceType(), dataKey);
    }

    @Override
    public final boolean startNext() {
        DecodeContext decodeContext = this.helper;
        boolean started = false;
        if (this.pendingData != null) {
            // Cleared before caching so a re-entered startNext cannot cache the same data twice.
            Object data = this.pendingData;
            this.pendingData = null;
            try {
                // False means cacheData already passed the data straight to the callback, so true
                // is returned without starting another load.
                if (!cacheData(data)) {
                    return true;
                }
            } catch (IOException e) {
                // An IOException is dropped here, and the method goes on to the cache generator
                // and the remaining entries.
                Log.isLoggable("SourceGenerator", 3);
            }
        }
        // An existing cache generator that still has work takes priority over new source loads.
        if (this.cacheGenerator != null && this.cacheGenerator.startNext()) {
            return true;
        }
        this.cacheGenerator = null;
        this.currentLoad = null;
        while (!started && this.nextLoadIndex < decodeContext.getLoadEntries().size()) {
            this.currentLoad = (LoadEntry) decodeContext.getLoadEntries().get(this.nextLoadIndex++);
            // An entry is usable if the cache strategy accepts its source type or a load path
            // exists for its data type. With entries [A unusable, B usable], the index ends at 2,
            // B is started and true is returned.
            if (this.currentLoad != null && (decodeContext.cacheStrategy.isDataCacheable(this.currentLoad.fetcher.getSourceType()) || decodeContext.getLoadPath(this.currentLoad.fetcher.getDataType()) != null)) {
                LoadEntry entry = this.currentLoad;
                this.currentLoad.fetcher.loadData(decodeContext.priority, new DispatchCallback(this, entry, false, 19));
                started = true;
            }
        }
        // False once every entry has been passed over without starting a load.
        return started;
    }

    @Override
    public final void onDataFailed(DataKey dataKey, Exception exc, Fetcher fetcher, int sourceType) {
        this.callback.onDataFailed(dataKey, exc, fetcher, this.currentLoad.fetcher.getSourceType());
    }

    @Override
    public final void cancel() {
        // Only the current entry's fetcher is cancelled; after startNext resets currentLoad to
        // null, nothing is cancelled.
        LoadEntry entry = this.currentLoad;
        if (entry != null) {
            entry.fetcher.cancel();
        }
    }

    // Writes the fetched data to the disk cache; returns false when it has to be served from the source instead.
    public final boolean cacheData(Object data) throws IOException {
        // Returns true when the data is now on disk and a CacheGenerator is ready to read it.
        // Returns false when the write could not be read back and the data went to the callback
        // instead.
        SystemClock.elapsedRealtimeNanos();
        boolean loadingFromSource = false;
        try {
            Rewinder rewinder = this.helper.context.getRegistry().getRewinder(data);
            Object rewound = rewinder.rewindAndGet();
            DataEncoder encoder = this.helper.getEncoder(rewound);
            CacheWriter writer = new CacheWriter(encoder, rewound, this.helper.options, false);
            DecodeContext decodeContext;
            // The key pairs the entry's source key with the helper's signature, so the same source
            // under a different signature gets a separate entry.
            SourceCacheKey cacheKey = new SourceCacheKey(this.currentLoad.sourceKey, (decodeContext = this.helper).signature);
            DiskStore diskStore = decodeContext.diskCacheProvider.getDiskCache();
            diskStore.put(cacheKey, writer);
            if (Log.isLoggable("SourceGenerator", 2)) {
                cacheKey.toString();
                data.toString();
                encoder.toString();
                SystemClock.elapsedRealtimeNanos();
            }
            // Reading the key back right after put checks that the write persisted. On a miss the
            // data is rewound again and handed over directly, and this fetcher is not cleaned up
            // on this path.
            if (diskStore.get(cacheKey) == null) {
                if (Log.isLoggable("SourceGenerator", 3)) {
                    Objects.toString(this.originalKey);
                    data.toString();
                }
                loadingFromSource = true;
                this.callback.onDataReady(this.currentLoad.sourceKey, rewinder.rewindAndGet(), this.currentLoad.fetcher, this.currentLoad.fetcher.getSourceType(), this.currentLoad.sourceKey);
                return false;
            }
            // Keeps the key that was actually written.
            this.originalKey = cacheKey;
            // The generator reads back only the single source key just cached.
            this.cacheGenerator = new CacheGenerator(Collections.singletonList(this.currentLoad.sourceKey), this.helper, this);
        } catch (Throwable e) {
            // Cleanup happens on failure only if the data has not yet been handed to the callback;
            // the error is then rethrown.
            if (!loadingFromSource) {
                this.currentLoad.fetcher.cleanup();
            }
            throw e;
        }
        // The data now lives in the cache, so the source fetcher is released.
        this.currentLoad.fetcher.cleanup();
        return true;
    }
}
