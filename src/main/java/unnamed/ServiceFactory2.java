/*
 * Dependency provider whose kind selects one of several recipes. Each recipe is built from up to
 * three injected providers, plus the shared default executor in some cases. Kinds 0 to 5 build, in
 * order: a scheduled signal task, a signal event with the next request id, a client ad instance, a
 * context signal source, a default-or-experiment signal source, and a timed signal source. Any
 * other kind builds a context-based client ad instance. Kinds 4 and 5 may hand on the experiment
 * source taken from a provider instead of building their own source.
 */
package unnamed;

import com.google.android.gms.common.util.Clock;

import android.content.Context;


import java.math.BigInteger;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

public final class ServiceFactory2 implements Provider2 {
    public final int kind;
    public final javax.inject.Provider providerB;
    public final javax.inject.Provider providerC;
    public final javax.inject.Provider providerD;

    /**
     * The three sources are stored as providers B, C and D. Each kind casts them to different
     * types, so the sources passed in must match the kind.
     */
    public ServiceFactory2(SignalSource3 firstSource, SignalSource3 secondSource, SignalSource3 thirdSource, int kind) {
        this.kind = kind;
        this.providerB = firstSource;
        this.providerC = secondSource;
        this.providerD = thirdSource;
    }

    /**
     * Kind 2's recipe: combines the default executor, checked non-null, with the values from
     * providers B, C and D.
     */
    public ClientAdInstance createPlatformManager() {
        ListeningExecutorAdapter adSizeInfo = ThreadPools.defaultExecutor;
        Checks.checkNotNull(adSizeInfo);
        AdRequestOptions adRequestOptions = (AdRequestOptions) this.providerB.get();
        SignalSource2 signalSource2 = (SignalSource2) this.providerC.get();
        ListenerState listenerState = (ListenerState) this.providerD.get();
        return new ClientAdInstance(adSizeInfo, adRequestOptions, signalSource2, listenerState, 2);
    }

    /**
     * Recipe for any kind outside 0 to 5. Providers B, C and D must be the context,
     * ad-loader-params and version-info suppliers.
     */
    public ClientAdInstance createManagerWithContext() {
        Context context = ((ContextProvider2) this.providerB).getContext();
        ListeningExecutorAdapter adSizeInfo = ThreadPools.defaultExecutor;
        Checks.checkNotNull(adSizeInfo);
        AdLoaderParams adLoaderParams = ((AdLoaderParamsProvider) this.providerC).getParams();
        VersionInfoParcel versionInfo = ((VersionInfoSupplier) this.providerD).getVersionInfo();
        return new ClientAdInstance(context, adSizeInfo, adLoaderParams, versionInfo);
    }

    @Override
    public final Object provide() {
        int i = this.kind;
        javax.inject.Provider supplierD = this.providerD;
        javax.inject.Provider supplierC = this.providerC;
        javax.inject.Provider supplierB = this.providerB;
        switch (i) {
            case 0:
                ((ContextProvider2) supplierB).getContext();
                // Kind 0 also reads the context and the signal options, but only the executor
                // reaches the task.
                ScheduledExecutorService executorService = (ScheduledExecutorService) supplierC.get();
                SignalOptions signalOptions = (SignalOptions) supplierD.get();
                return new ScheduledSignalTask(executorService);
            case 1:
                Clock clock = (Clock) supplierB.get();
                AdSignalCollector collector = ((SignalCollectorProvider) supplierC).provide();
                String adUnitId = ((AdLoaderParamsProvider) supplierD).getParams().adUnitId;
                // The request id comes from the collector's shared counter. For example, a
                // nextValue of 41 yields "41", records it as lastValue and advances nextValue to
                // 42. The lock ensures concurrent calls get distinct ids.
                RequestCounter counter = collector.requestCounter;
                String requestId;
                // Hands out the next sequential id and remembers it as the latest one.
                synchronized (counter) {
                    requestId = ((BigInteger) counter.nextValue).toString();
                    counter.nextValue = ((BigInteger) counter.nextValue).add(BigInteger.ONE);
                    counter.lastValue = requestId;
                }
                return new SignalEvent(clock, collector, requestId, adUnitId);
            case 2:
                return createPlatformManager();
            case 3:
                Context context = ((ContextProvider2) supplierB).getContext();
                SignalStore signalStore = (SignalStore) supplierC.get();
                ScheduledExecutorService scheduledService = (ScheduledExecutorService) supplierD.get();
                // Kind 3 passes the default executor, checked non-null, along with the context,
                // the store and the scheduler.
                ListeningExecutorAdapter executor = ThreadPools.defaultExecutor;
                Checks.checkNotNull(executor);
                return new ContextSignalSource(context, signalStore, scheduledService, executor);
            case 4:
                Context moduleContext = ((ContextProvider2) ((ContextModule) supplierB).contextProvider).getContext();
                // Kind 4 starts from a default source over the module's context and swaps in the
                // experiment source when the list from provider D contains the string "2".
                Object signalSource = new DefaultSignalSource(moduleContext, 0);
                ExperimentSignalSource experimentSource = (ExperimentSignalSource) supplierC.get();
                if (true == ((List) supplierD.get()).contains("2")) {
                    signalSource = experimentSource;
                }
                Checks.checkNotNull(signalSource);
                return signalSource;
            case 5:
                ListeningExecutorAdapter adSizeInfo = ThreadPools.defaultExecutor;
                Checks.checkNotNull(adSizeInfo);
                ReportStatusProvider reportStatusProvider = new ReportStatusProvider(adSizeInfo, 2);
                ExperimentSignalSource experimentSource2 = (ExperimentSignalSource) supplierB.get();
                List list = (List) supplierC.get();
                ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) supplierD.get();
                // Kind 5 wraps the experiment source when the list contains "24", and otherwise
                // wraps a status provider over the default executor. Either way, the wrapper gets
                // the configured signal timeout and the scheduler.
                return list.contains("24") ? new TimedSignalSource(experimentSource2, ((Integer) AdConfigKeys.get(AdConfigKeys.signalTimeout)).intValue(), scheduledExecutorService) : new TimedSignalSource(reportStatusProvider, ((Integer) AdConfigKeys.get(AdConfigKeys.signalTimeout)).intValue(), scheduledExecutorService);
            default:
                // Every kind other than 0 to 5, negatives included, reaches this branch.
                return createManagerWithContext();
        }
    }
}
