/*
 * Assembles an AdServicesContainer from sixteen injected providers. The constructor only stores
 * each provider; all the work happens in get(). get() pulls a value from each provider, or reads a
 * static source, casts it to the type the container expects and passes seventeen values to the
 * container's constructor in a fixed order. Nothing is cached here, so every get() call asks each
 * provider again and builds a new container.
 */
package unnamed;

import android.security.net.config.ConfigSource;

import android.content.Context;


import java.util.concurrent.ScheduledExecutorService;

public final class AdServicesFactory implements Provider2 {
    /**
     * The fields are typed as raw javax.inject.Provider. get() casts versionProvider back to
     * VersionInfoSupplier and adContextProvider back to AdsInternalSupplier, so those two fields
     * must keep holding the constructor's types or get() throws ClassCastException.
     */
    public final javax.inject.Provider contextProvider;
    public final javax.inject.Provider configProvider;
    public final javax.inject.Provider signalsProvider;
    public final javax.inject.Provider versionProvider;
    public final javax.inject.Provider adContextProvider;
    public final javax.inject.Provider adSettingsProvider;
    public final AdLoaderParamsProvider clockProvider;
    public final ScopedProvider2 trackingProvider;
    public final ScopedProvider2 gmsProvider;
    public final javax.inject.Provider executorProvider;
    public final javax.inject.Provider adLoaderProvider;
    public final javax.inject.Provider sessionProvider;
    public final javax.inject.Provider scheduledProvider;
    public final ScopedProvider2 signalProvider;
    public final javax.inject.Provider loggerProvider;
    public final javax.inject.Provider analyticsProvider;

    public AdServicesFactory(final ScopedProvider2 context, final SignalSource3 config, final ScopedProvider2 signals, final VersionInfoSupplier version, final AdsInternalSupplier adContext, final ScopedProvider2 adSettings, final AdLoaderParamsProvider clock, final ScopedProvider2 tracking, final ScopedProvider2 gms, final ScopedProvider2 executor, final ScopedProvider2 adLoader, final ScopedProvider2 session, final ScopedProvider2 scheduled, final ScopedProvider2 signal, final ScopedProvider2 logger, final ScopedProvider2 analytics) {
        this.contextProvider = context;
        this.configProvider = config;
        this.signalsProvider = signals;
        this.versionProvider = version;
        this.adContextProvider = adContext;
        this.adSettingsProvider = adSettings;
        this.clockProvider = clock;
        this.trackingProvider = tracking;
        this.gmsProvider = gms;
        this.executorProvider = executor;
        this.adLoaderProvider = adLoader;
        this.sessionProvider = session;
        this.scheduledProvider = scheduled;
        this.signalProvider = signal;
        this.loggerProvider = logger;
        this.analyticsProvider = analytics;
    }

    @Override
    public final AdServicesContainer get() {
        final Context context = (Context)this.contextProvider.get();
        final ConfigSource config = (ConfigSource)this.configProvider.get();
        final ConfigHolder2 signals = (ConfigHolder2)this.signalsProvider.get();
        final VersionInfoParcel version = ((VersionInfoSupplier)this.versionProvider).getVersionInfo();
        final SdkFeatureBridge adContext = ((AdsInternalSupplier)this.adContextProvider).source;
        // The container's adSettings argument comes from the static
        // AdsInternalSupplier.getInstance(), not from adSettingsProvider. That provider supplies
        // the EventSink on the next line.
        final com.google.android.gms.ads.internal.zza adSettings = AdsInternalSupplier.getInstance();
        final EventSink eventSink = (EventSink)this.adSettingsProvider.get();
        // The background executor is a static pool rather than an injected one, and it is passed
        // to Checks.checkNotNull before it goes into the container.
        final BackgroundExecutor defaultExecutor = ThreadPools.defaultExecutor;
        Checks.checkNotNull(defaultExecutor);
        final AdLoaderParams loaderParams = this.clockProvider.getParams();
        final AdViewHolder adView = (AdViewHolder)this.trackingProvider.get();
        final AdRequestBuilder requestBuilder = (AdRequestBuilder)this.gmsProvider.get();
        final ScheduledExecutorService scheduledExecutor = (ScheduledExecutorService)this.executorProvider.get();
        final AdCacheHolder adCache = (AdCacheHolder)this.adLoaderProvider.get();
        final SessionHolder session = (SessionHolder)this.sessionProvider.get();
        final SchedulerHolder scheduler = (SchedulerHolder)this.scheduledProvider.get();
        // The casts follow the container's parameter order. signalProvider's value is passed as
        // the AnalyticsHolder and analyticsProvider's value as the SignalHolder, so reordering
        // these lines or the fields changes which object lands in which slot.
        final AnalyticsHolder analytics = (AnalyticsHolder)this.signalProvider.get();
        final LoggerHolder logger = (LoggerHolder)this.loggerProvider.get();
        final SignalHolder signal = (SignalHolder)this.analyticsProvider.get();
        return new AdServicesContainer(context, config, signals, version, adSettings, eventSink, defaultExecutor, loaderParams, adView, requestBuilder, scheduledExecutor, adCache, session, scheduler, analytics, logger, signal);
    }
}
