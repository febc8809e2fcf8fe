/*
 * Switching factory in which one class serves as seven different providers, and each call to get()
 * returns a newly constructed ad-loading object. Every constructor stores nine upstream providers
 * under the same field names, but in different orders and with different types, and records a
 * switchingField value from 0 to 6. get() switches on that value and casts each field back to the
 * type its case expects. Constructor and case must stay in step: changing one without the other
 * gives a ClassCastException or wrong wiring at the first get().
 */
package unnamed;

import com.google.android.gms.common.util.Clock;

import androidx.media3.common.util.ListenerSet;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzs;

import java.lang.ref.WeakReference;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ServiceProvider4 implements ConsentProvider {
    /**
     * Fixed by the constructor and never changed afterwards, so one instance always builds the
     * same kind of object.
     */
    public final int switchingField;
    public final javax.inject.Provider hProvider;
    public final javax.inject.Provider eProvider;
    /**
     * Declared as ScopedProvider2 while the other slots are javax.inject.Provider, so every
     * constructor must pass a ScopedProvider2 here.
     */
    public final ScopedProvider2 bProvider;
    public final javax.inject.Provider fProvider;
    public final javax.inject.Provider cProvider;
    public final javax.inject.Provider dProvider;
    public final javax.inject.Provider gProvider;
    public final javax.inject.Provider iProvider;
    public final javax.inject.Provider jProvider;

    /**
     * Case 5 constructor. h supplies the context, e supplies the identifier info whose identifier
     * string is required, and j supplies a Long that is unboxed to a long.
     */
    public ServiceProvider4(ContextProvider2 hProvider, IdentifierInfoProvider eProvider, ScopedProvider2 fProvider, ScopedProvider2 bProvider, ScopedProvider2 cProvider, AdLoaderParamsProvider dProvider, ScopedProvider2 gProvider, ScopedProvider2 iProvider, ScopedProvider2 jProvider) {
        this.switchingField = 5;
        this.hProvider = hProvider;
        this.eProvider = eProvider;
        this.fProvider = fProvider;
        this.bProvider = bProvider;
        this.cProvider = cProvider;
        this.dProvider = dProvider;
        this.gProvider = gProvider;
        this.iProvider = iProvider;
        this.jProvider = jProvider;
    }

    /**
     * Case 0: gathers nine dependencies and builds an AdLoaderComponent. The signal config is read
     * directly from the e provider's module field and must be non-null. The j provider's set is
     * wrapped in a new ListenerSet on every call.
     */
    public AdLoaderComponent buildLoaderComponent() {
        AdSignalConfig signalConfig = (AdSignalConfig) ((SignalConfigProvider) this.eProvider).module.signalConfig;
        Checks.checkNotNull(signalConfig);
        AdLoadSettings loadSettings = ((SignalConfigProvider) this.fProvider).provideSettings();
        RequestInterceptor requestInterceptor = (RequestInterceptor) this.bProvider.get();
        ResponseInterceptor responseInterceptor = (ResponseInterceptor) ((CachedProvider) this.gProvider).get();
        ServerTransaction transaction = ((TransactionModuleProvider) this.hProvider).module.transaction;
        AdFormatInfo formatInfo = ((AdFormatProvider) this.iProvider).provideFormatInfo();
        RenderingHandler renderingHandler = (RenderingHandler) ((ScopedProvider2) this.cProvider).get();
        Set set = (Set) ((SetFactoryProvider) this.jProvider).setProvider.get();
        ListenerSet listenerSet = new ListenerSet(set);
        ImpressionTracker impressionTracker = (ImpressionTracker) ((ScopedProvider2) this.dProvider).get();
        return new AdLoaderComponent(signalConfig, loadSettings, requestInterceptor, responseInterceptor, transaction, formatInfo, renderingHandler, listenerSet, impressionTracker);
    }

    // The constructor that was used fixes which object this provider builds.
    @Override
    public final Object get() {
        // Every branch constructs a new object on each call; nothing is kept between calls in this
        // class.
        switch (this.switchingField) {
            case 0:
                return buildLoaderComponent();
            // Case 1: builds a JavascriptEngineInitializer. The ads-internal object comes from a
            // static supplier call, not from a stored provider.
            case 1: {
                Context context = ((ContextProvider2) this.eProvider).provideContext();
                Executor executor = (Executor) this.bProvider.get();
                ConfigHolder2 configHolder2 = (ConfigHolder2) ((ScopedProvider2) this.cProvider).get();
                VersionInfoParcel parcel = ((VersionInfoProvider) this.fProvider).provideVersionInfo();
                com.google.android.gms.ads.internal.zza adsInternal = AdsInternalSupplier.provideAdsInternal();
                JavascriptEngineFactory engineFactory = (JavascriptEngineFactory) ((ScopedProvider2) this.dProvider).get();
                PingSender pingSender = (PingSender) ((ScopedProvider2) this.gProvider).get();
                AdEventReporter eventReporter = (AdEventReporter) ((ScopedProvider2) this.hProvider).get();
                WebViewFactory webViewFactory = (WebViewFactory) ((ScopedProvider2) this.iProvider).get();
                TimeoutSettings timeoutSettings = (TimeoutSettings) ((ScopedProvider2) this.jProvider).get();
                return new JavascriptEngineInitializer(context, executor, configHolder2, parcel, adsInternal, engineFactory, pingSender, eventReporter, webViewFactory, timeoutSettings);
            }
            // Case 2: builds an AdRequestBuilder from nine values. g is cast to ConsentProvider,
            // the interface this class implements, so another instance of this class can fill that
            // slot.
            case 2: {
                Context context = (Context) this.hProvider.get();
                ConfigHolder2 configHolder2 = (ConfigHolder2) this.eProvider.get();
                AdConfigCache configCache = (AdConfigCache) this.bProvider.get();
                VersionInfoParcel parcel = ((VersionInfoProvider) this.fProvider).provideVersionInfo();
                AdsModule adsModule = ((AdsInternalSupplier) this.cProvider).source;
                com.google.android.gms.ads.internal.zza adsInternal = AdsInternalSupplier.provideAdsInternal();
                EventSink eventSink = (EventSink) this.dProvider.get();
                FetchListener fetchListener = (FetchListener) ((ConsentProvider) this.gProvider).get();
                WebViewFactory webViewFactory = (WebViewFactory) this.iProvider.get();
                TimeoutSettings timeoutSettings = (TimeoutSettings) this.jProvider.get();
                return new AdRequestBuilder(context, configHolder2, configCache, parcel, adsInternal, eventSink, fetchListener, webViewFactory, timeoutSettings);
            }
            // Case 3: builds a SignalSource2. The weak context reference comes from the f
            // supplier's source, and both it and the executor source must be non-null. The i
            // provider's set is wrapped in a new SignalListenerSet.
            case 3: {
                Executor executor = (Executor) this.bProvider.get();
                Context context = ((ContextProvider2) this.eProvider).provideContext();
                WeakReference contextReference = ((AdSupplier) this.fProvider).source.contextReference;
                Checks.checkNotNull(contextReference);
                // Read from a static field, not from a provider, so every instance uses the same
                // executor source.
                ExecutorSource executorSource = ThreadPools.defaultExecutor;
                Checks.checkNotNull(executorSource);
                SignalCollector signalCollector = (SignalCollector) ((ScopedProvider2) this.cProvider).get();
                ScheduledExecutorService service = (ScheduledExecutorService) ((ScopedProvider2) this.dProvider).get();
                SignalCache signalCache = (SignalCache) ((ScopedProvider2) this.gProvider).get();
                VersionInfoParcel parcel = ((VersionInfoProvider) this.hProvider).provideVersionInfo();
                Set set = (Set) ((SetFactoryProvider) this.iProvider).setProvider.get();
                SignalListenerSet listenerSet = new SignalListenerSet(set);
                CuiPingTask cuiPingTask = (CuiPingTask) ((ScopedProvider2) this.jProvider).get();
                return new SignalSource2(executor, context, contextReference, executorSource, signalCollector, service, signalCache, parcel, listenerSet, cuiPingTask);
            }
            // Case 4: the context, ad size and ad unit string are read directly from
            // InstanceHolder fields rather than through get(), so they are the same objects on
            // every call.
            case 4: {
                Context context = (Context) ((InstanceHolder) this.eProvider).instance;
                zzs adSizeParcel = (zzs) ((InstanceHolder) this.fProvider).instance;
                String adUnit = (String) ((InstanceHolder) this.gProvider).instance;
                AdLoaderRequest loaderRequest = (AdLoaderRequest) this.bProvider.get();
                AdLoaderOptions loaderOptions = (AdLoaderOptions) ((ScopedProvider2) this.cProvider).get();
                AdLoaderState loaderState = (AdLoaderState) ((ScopedProvider2) this.dProvider).get();
                VersionInfoParcel parcel = ((VersionInfoProvider) this.hProvider).provideVersionInfo();
                ConfigHolder2 configHolder2 = (ConfigHolder2) this.iProvider.get();
                AdEventReporter eventReporter = (AdEventReporter) this.jProvider.get();
                return new AdLoaderTask(context, adSizeParcel, adUnit, loaderRequest, loaderOptions, loaderState, parcel, configHolder2, eventReporter);
            }
            // Case 5: the identifier comes from the e provider's info details and must be
            // non-null. The j provider's Long is unboxed, so a null value there throws a
            // NullPointerException.
            case 5: {
                Context context = ((ContextProvider2) this.hProvider).provideContext();
                String identifier = ((AdIdentifierInfo) ((IdentifierInfoProvider) this.eProvider).infoProvider.get()).details.identifier;
                Checks.checkNotNull(identifier);
                String str = (String) this.fProvider.get();
                AdIdentifierInfo identifierInfo = (AdIdentifierInfo) this.bProvider.get();
                TrackingHandler trackingHandler = (TrackingHandler) this.cProvider.get();
                AdLoaderParams params = ((AdLoaderParamsProvider) this.dProvider).provideParams();
                MediationConfig mediationConfig = (MediationConfig) this.gProvider.get();
                AdRequestContext requestContext = (AdRequestContext) this.iProvider.get();
                long longValue = (Long) this.jProvider.get();
                return new AdRequestTask(context, identifier, str, identifierInfo, trackingHandler, params, mediationConfig, requestContext, longValue);
            }
            // Value 6 is set only by the constructor taking a SizeProviderModule; that case lands
            // here and builds an AdViewTask, with the ad size read directly from the module's
            // field.
            default: {
                AdViewLoader viewLoader = (AdViewLoader) this.hProvider.get();
                VersionInfoParcel parcel = ((VersionInfoProvider) this.eProvider).provideVersionInfo();
                String identifier = ((AdIdentifierInfo) ((IdentifierInfoProvider) this.fProvider).infoProvider.get()).details.identifier;
                Checks.checkNotNull(identifier);
                String str = (String) this.cProvider.get();
                Context context = (Context) this.dProvider.get();
                com.google.android.gms.ads.AdSize sizeInfo = ((SizeProviderModule) this.gProvider).module.sizeInfo;
                AdSizeResolver sizeResolver = (AdSizeResolver) this.bProvider.get();
                Clock clock2 = (Clock) this.iProvider.get();
                ConfigHolder2 configHolder2 = (ConfigHolder2) this.jProvider.get();
                return new AdViewTask(viewLoader, parcel, identifier, str, context, sizeInfo, sizeResolver, clock2, configHolder2);
            }
        }
    }

    /**
     * Case 1 constructor: e must be a ContextProvider2 and f a VersionInfoProvider, because case 1
     * calls their provide methods directly.
     */
    public ServiceProvider4(ContextProvider2 eProvider, ScopedProvider2 bProvider, ScopedProvider2 cProvider, VersionInfoProvider fProvider, AdsInternalSupplier adsInternalSupplier, ScopedProvider2 dProvider, ScopedProvider2 gProvider, ScopedProvider2 hProvider, ScopedProvider2 iProvider, ScopedProvider2 jProvider) {
        this.switchingField = 1;
        this.eProvider = eProvider;
        this.bProvider = bProvider;
        this.cProvider = cProvider;
        this.fProvider = fProvider;
        this.dProvider = dProvider;
        this.gProvider = gProvider;
        this.hProvider = hProvider;
        this.iProvider = iProvider;
        this.jProvider = jProvider;
    }

    /**
     * Case 0 constructor: e and f are both SignalConfigProviders; e is read for its module field
     * and f for provideSettings.
     */
    public ServiceProvider4(SignalConfigProvider eProvider, SignalConfigProvider fProvider, ScopedProvider2 bProvider, CachedProvider gProvider, TransactionModuleProvider hProvider, AdFormatProvider iProvider, ScopedProvider2 cProvider, SetFactoryProvider jProvider, ScopedProvider2 dProvider) {
        this.switchingField = 0;
        this.eProvider = eProvider;
        this.fProvider = fProvider;
        this.bProvider = bProvider;
        this.gProvider = gProvider;
        this.hProvider = hProvider;
        this.iProvider = iProvider;
        this.cProvider = cProvider;
        this.jProvider = jProvider;
        this.dProvider = dProvider;
    }

    /**
     * Case 3 constructor: f must be an AdSupplier for the weak context reference, and i a
     * SetFactoryProvider for the listener set.
     */
    public ServiceProvider4(ScopedProvider2 bProvider, ContextProvider2 eProvider, AdSupplier fProvider, ScopedProvider2 cProvider, ScopedProvider2 dProvider, ScopedProvider2 gProvider, VersionInfoProvider hProvider, SetFactoryProvider iProvider, ScopedProvider2 jProvider) {
        this.switchingField = 3;
        this.bProvider = bProvider;
        this.eProvider = eProvider;
        this.fProvider = fProvider;
        this.cProvider = cProvider;
        this.dProvider = dProvider;
        this.gProvider = gProvider;
        this.hProvider = hProvider;
        this.iProvider = iProvider;
        this.jProvider = jProvider;
    }

    /**
     * Case 6 constructor: f is an IdentifierInfoProvider, and g is the SizeProviderModule whose
     * fixed ad size goes into the AdViewTask.
     */
    public ServiceProvider4(ScopedProvider2 hProvider, VersionInfoProvider eProvider, IdentifierInfoProvider fProvider, ScopedProvider2 cProvider, ScopedProvider2 dProvider, SizeProviderModule gProvider, ScopedProvider2 bProvider, ScopedProvider2 iProvider, ScopedProvider2 jProvider) {
        this.switchingField = 6;
        this.hProvider = hProvider;
        this.eProvider = eProvider;
        this.fProvider = fProvider;
        this.cProvider = cProvider;
        this.dProvider = dProvider;
        this.gProvider = gProvider;
        this.bProvider = bProvider;
        this.iProvider = iProvider;
        this.jProvider = jProvider;
    }

    /**
     * Case 2 constructor: c must be an AdsInternalSupplier and g a ConsentProvider, matching the
     * casts in case 2.
     */
    public ServiceProvider4(ScopedProvider2 hProvider, ScopedProvider2 eProvider, ScopedProvider2 bProvider, VersionInfoProvider fProvider, AdsInternalSupplier cProvider, ScopedProvider2 dProvider, ConsentProvider gProvider, ScopedProvider2 iProvider, ScopedProvider2 jProvider) {
        this.switchingField = 2;
        this.hProvider = hProvider;
        this.eProvider = eProvider;
        this.bProvider = bProvider;
        this.fProvider = fProvider;
        this.cProvider = cProvider;
        this.dProvider = dProvider;
        this.gProvider = gProvider;
        this.iProvider = iProvider;
        this.jProvider = jProvider;
    }

    /**
     * Case 4 constructor: e, f and g are InstanceHolders holding the context, the ad size and the
     * ad unit, in that order.
     */
    public ServiceProvider4(InstanceHolder eProvider, InstanceHolder fProvider, InstanceHolder gProvider, ScopedProvider2 bProvider, ScopedProvider2 cProvider, ScopedProvider2 dProvider, VersionInfoProvider hProvider, ScopedProvider2 iProvider, ScopedProvider2 jProvider) {
        this.switchingField = 4;
        this.eProvider = eProvider;
        this.fProvider = fProvider;
        this.gProvider = gProvider;
        this.bProvider = bProvider;
        this.cProvider = cProvider;
        this.dProvider = dProvider;
        this.hProvider = hProvider;
        this.iProvider = iProvider;
        this.jProvider = jProvider;
    }
}
