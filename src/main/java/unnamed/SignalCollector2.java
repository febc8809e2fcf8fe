/*
 * Builds the signal future for a request. It records the request and starts from a future that has
 * already failed with error code 3. For each configured name that has a provider, it chains a
 * fallback that runs only on ErrorCodeException. A listener on the main executor receives the
 * outcome of the whole chain.
 */
package unnamed;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;



import java.util.Map;

/**
 * Tries the loaders named by {@link AdConfigKeys#SIGNAL_ADAPTER_KEYS} in turn, each one only
 * when the previous attempt failed.
 */
public final class SignalCollector2 implements AdLoaderFactory2 {
    public final Map factoryMap;
    public final ListeningExecutorService executor;
    public final SignalRequestTracker tracker;


    public SignalCollector2(Map factoryMap, ListeningExecutorService executor, SignalRequestTracker tracker) {
        this.factoryMap = factoryMap;
        this.executor = executor;
        this.tracker = tracker;

    }

    @Override
    public final ListenableFuture create(NonagonRequestParcel request) {
        SignalRequestTracker requestTracker = this.tracker;
        requestTracker.recordRequest(request);


        // Starting from a failure makes the first loader that is found run. If no names match, the
        // caller gets this error-3 future.
        ListenableFuture future = DpUtils.immediateFailedFuture(new ErrorCodeException(3));


        TypedFlag keysFlag = AdConfigKeys.SIGNAL_ADAPTER_KEYS;
        // Names are split on commas and trimmed, so " a, b" looks up "a" and then "b"; names with
        // no provider are skipped.
        for (String name : ((String) AdConfigKeys.get(keysFlag)).split(",")) {
            javax.inject.Provider loader = (javax.inject.Provider) factoryMap.get(name.trim());
            if (loader != null) {
                // Each step runs on executor and replaces future, so later loaders wrap the
                // earlier ones.
                future = DpUtils.catchingAsync(future, ErrorCodeException.class, new AdAsyncFunction(6, loader, request), executor);
            }
        }
        UtilityHelper listener = new UtilityHelper(this, 16);
        ListeningExecutorAdapter mainExecutor = ThreadPools.mainExecutor;
        // The listener is attached to the end of the chain, so it sees the final result that is
        // also returned.
        future.addListener(new AdapterInitTask(0, future, listener), mainExecutor);
        return future;
    }
}
