/*
 * Implements TouchHandler for ad requests in one of two modes, fixed by which constructor runs:
 * mode 0 takes a RequestHandler target and mode 1 takes a BaseComponentProvider target. Both
 * constructors store the same collaborators. dispatchTouch submits a TouchDispatchLambda on the
 * stored executor and adds an ImpressionRunnable completion listener. The lambda and the listener
 * share one new PerformanceMeta, and their integer tags differ by mode. canTouch ignores the mode
 * and checks only the callback's ad response.
 */
package unnamed;
import com.google.common.util.concurrent.ListenableFuture;

import android.content.Context;


import java.util.concurrent.Executor;

public final class AdRequestHandler2
        implements TouchHandler {
    public final Context context;
    public final boolean flagEnabled;
    public final Object adLoaderTarget;
    public final Executor executor;
    public final VersionInfoParcel versionInfo;
    public final AdLoaderParams requestSource;
    public final MediaProvider mediaProvider;
    public final EventLogger eventLogger;
    public final AdTrackingState requestBuilder;
    public final AdRequestBuilder signalsProvider;
    /**
     * Selects the dispatch branch. The RequestHandler constructor sets 0, the
     * BaseComponentProvider constructor sets 1, and no other value is ever assigned.
     */
    public final int mode;

    public AdRequestHandler2(Context context, VersionInfoParcel versionInfo, AdLoaderParams source, Executor executor, RequestHandler adLoaderTarget, AdRequestBuilder signalsProvider, AdTrackingState requestBuilder, MediaProvider mediaProvider, EventLogger eventLogger) {
        this.mode = 0;
        this.context = context;
        this.requestSource = source;
        this.adLoaderTarget = adLoaderTarget;
        this.executor = executor;
        this.versionInfo = versionInfo;
        this.signalsProvider = signalsProvider;
        this.requestBuilder = requestBuilder;
        // The flag is read once here and unboxed into a primitive, so later changes to the config
        // key are not seen by this instance.
        this.flagEnabled = (Boolean) AdConfigKeys.get(AdConfigKeys.enabledFlag);
        this.mediaProvider = mediaProvider;
        this.eventLogger = eventLogger;
    }

    public AdRequestHandler2(Context context, VersionInfoParcel versionInfo, AdLoaderParams source, Executor executor, BaseComponentProvider adLoaderTarget, AdRequestBuilder signalsProvider, AdTrackingState requestBuilder, MediaProvider mediaProvider, EventLogger eventLogger) {
        this.mode = 1;
        this.context = context;
        this.requestSource = source;
        this.adLoaderTarget = adLoaderTarget;
        this.executor = executor;
        this.versionInfo = versionInfo;
        this.signalsProvider = signalsProvider;
        this.requestBuilder = requestBuilder;
        this.flagEnabled = (Boolean) AdConfigKeys.get(AdConfigKeys.enabledFlag);
        this.mediaProvider = mediaProvider;
        this.eventLogger = eventLogger;
    }

    @Override
    public final ListenableFuture dispatchTouch(SignalListener listener, SignalCallback2 callback) {
        // Only mode 0 matches a case; any other value falls out of the switch to the second path
        // below.
        switch (this.mode) {
            case 0:
                PerformanceMeta performanceMeta2 = new PerformanceMeta((byte) 0, 19);
                // The same PerformanceMeta instance goes to the task here and to the completion
                // listener next, so both ends of the async work share one meta object.
                ChainedFuture chainedFuture2 = BitmapConfigResolver.submitAsync(AsyncSeeds.initial, new TouchDispatchLambda(this, callback, listener, performanceMeta2, 6), this.executor);
                // The listener is attached after submission and runs on the same executor once the
                // future completes.
                chainedFuture2.addListener(new ImpressionRunnable(performanceMeta2, 16), this.executor);
                return chainedFuture2;
        }
        PerformanceMeta performanceMeta = new PerformanceMeta((byte) 0, 19);
        // This is the same flow as mode 0, with lambda tag 8 instead of 6 and listener tag 17
        // instead of 16.
        ChainedFuture chainedFuture = BitmapConfigResolver.submitAsync(AsyncSeeds.initial, new TouchDispatchLambda(this, callback, listener, performanceMeta, 8), this.executor);
        chainedFuture.addListener(new ImpressionRunnable(performanceMeta, 17), this.executor);
        return chainedFuture;
    }

    @Override
    public final boolean canTouch(SignalListener signalListener, SignalCallback2 signalCallback2) {
        switch (this.mode) {
            case 0:
            default:
                // Both modes share this test: a null response or a response with null HTML gives
                // false, and anything else gives true.
                return signalCallback2.adResponse != null && signalCallback2.adResponse.adHtml != null;
        }
    }
}
