/*
 * Builds a cached response from a response-data signal, a JSON-config signal, the request parcel's
 * h value and a result builder, then appends it to a shared response cache. It returns the
 * response body as a UTF-8 byte stream. Before appending, it removes the oldest cache entries
 * while the cache is at or above the maxCacheSize flag. All of this runs under the cache's
 * monitor, so callers that also lock the cache never see it between the trim and the append.
 */
package unnamed;

import com.google.android.gms.fido.u2f.api.common.ResponseData;


import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

public final class CachedResponseWriter implements Callable {
    public final ResponseCache responseCache;
    public final SignalResult dataSource;
    public final SignalResult configSource;
    public final NonagonRequestParcel requestInfo;
    public final ResultBuilder clock;

    public CachedResponseWriter(ResponseCache responseCache, SignalResult dataSource, SignalResult configSource, NonagonRequestParcel requestInfo, ResultBuilder clock) {
        this.responseCache = responseCache;
        this.dataSource = dataSource;
        this.configSource = configSource;
        this.requestInfo = requestInfo;
        this.clock = clock;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        ResponseCache responseCache = this.responseCache;
        SignalResult signalResult = this.dataSource;
        SignalResult signalResult2 = this.configSource;
        NonagonRequestParcel requestInfo = this.requestInfo;
        ResultBuilder resultBuilder = this.clock;
        // The data signal is read twice: once here for the body that is returned, and once below
        // for the cached entry.
        String responseBody = ((ResponseData) signalResult.valueRef.get()).body;
        JSONObject config = (JSONObject) signalResult2.valueRef.get();
        String requestValue = requestInfo.h;
        CachedResponse cachedResponse = new CachedResponse((ResponseData) signalResult.valueRef.get(), config, requestValue, resultBuilder);
        // The size check, the evictions and addLast all happen under the cache's lock, so another
        // writer holding the same lock cannot slip an entry in between them.
        synchronized (responseCache) {
            synchronized (responseCache) {
                // Drop the oldest entries until there is room for the new one
                int intValue = ((Long) AdFlagSwitch.maxCacheSize.get()).intValue();
                // For example, with a maximum of 3 and 3 entries, one entry is removed, and the
                // append then brings the count back to 3.
                while (responseCache.entries.size() >= intValue) {
                    responseCache.entries.removeFirst();
                }
            }
            responseCache.entries.addLast(cachedResponse);
        }
        return new ByteArrayInputStream(responseBody.getBytes(StandardCharsets.UTF_8));
    }
}
