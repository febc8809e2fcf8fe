/*
 * Decides whether an ad request qualifies for this handler and, if so, runs the work on an
 * executor. canTouch needs two things: the request's loader params must carry view options, and
 * the eligibility checker must approve. When the LOG_DBL_PARAMS flag is on, it also records both
 * results in the shared ParamLog. dispatchTouch wraps the request and error sink in a DeferredTask
 * and submits it through the clock field.
 */
package unnamed;


import java.util.concurrent.ScheduledExecutorService;

public final class AdRequestHandler implements TouchHandler {
    public final BaseMarker3 requestFactory;
    public final EligibilityChecker eligibilityChecker;
    public final AdErrorForwarder signalsProvider;
    public final ScheduledExecutorService scheduler;
    public final ClosableExecutorService clock;
    public final ParamLog logger;

    public AdRequestHandler(BaseMarker3 requestFactory, EligibilityChecker eligibilityChecker, AdErrorForwarder signalsProvider, ScheduledExecutorService scheduler, ClosableExecutorService clock, ParamLog logger) {
        this.requestFactory = requestFactory;
        this.eligibilityChecker = eligibilityChecker;
        this.signalsProvider = signalsProvider;
        this.scheduler = scheduler;
        this.clock = clock;
        this.logger = logger;
    }

    @Override
    public final a97 dispatchTouch(SignalListener adRequestData, SignalCallback2 errorSink) {
        DeferredTask task = new DeferredTask(this, adRequestData, errorSink, 7);
        // The cast requires the injected ClosableExecutorService to be a ListeningExecutorAdapter;
        // any other implementation throws ClassCastException here.
        ListeningExecutorAdapter client = (ListeningExecutorAdapter) this.clock;
        return client.submit(task);
    }

    @Override
    public final boolean canTouch(SignalListener adRequestData, SignalCallback2 errorSink) {
        SignalAdRequest request = adRequestData.request;
        // Assumes every request reaching this handler carries an AdLoaderParams payload; any other
        // payload type fails the cast.
        AdLoaderParams payload = (AdLoaderParams) request.payload;
        AdOptions options = payload.getViewOptions();
        // The checker is called even when options is null, so its verdict is always computed and
        // can be logged as "crdb" alongside "has_dbl".
        boolean enabledByPolicy = this.eligibilityChecker.canTouch(adRequestData, errorSink);
        TypedFlag flagKey = AdConfigKeys.LOG_DBL_PARAMS;
        boolean debugFlag = (Boolean) AdConfigKeys.get(flagKey);
        if (debugFlag) {
            String hasOptionsValue = (options != null) ? "1" : "0";
            ParamLog logger = this.logger;
            logger.params.put("has_dbl", hasOptionsValue);
            String policyFlag = true == enabledByPolicy ? "1" : "0";
            logger.params.put("crdb", policyFlag);
        }
        // Both conditions are required: a request with options that the checker rejects returns
        // false, and so does an approved request without options.
        return options != null && enabledByPolicy;
    }
}
