/*
 * Holds the shared ad dependencies and builds an ad web view for one request. The dependencies are
 * the context, request helper, ad cache, version info, ad manager, event sink, event dispatcher,
 * mediation helper and context signaler. Each call takes the ad size and ad unit id from the
 * request and combines them with these stored objects.
 */
package unnamed;


import android.content.Context;

import com.google.android.gms.ads.internal.client.zzs;

public final class AdRequestBuilder {
    public final com.google.android.gms.ads.internal.zza adManager;
    public final Context context;
    public final EventSink adSizes;
    public final AppEventDispatcher appEventDispatcher;
    public final AdCacheSource adCache;
    public final ConfigHolder2 requestHelper;
    public final MediationHelper mediationHelper;
    public final VersionInfoParcel versionInfo;
    public final ContextSignaler contextSignaler;

    public AdRequestBuilder(Context context, ConfigHolder2 requestHelper, AdCacheSource adCache, VersionInfoParcel versionInfo, com.google.android.gms.ads.internal.zza adManager, EventSink adSizes, AppEventDispatcher appEventDispatcher, MediationHelper mediationHelper, ContextSignaler contextSignaler) {
        this.context = context;
        this.requestHelper = requestHelper;
        this.adCache = adCache;
        this.versionInfo = versionInfo;
        this.adManager = adManager;
        this.adSizes = adSizes;
        this.appEventDispatcher = appEventDispatcher;
        this.mediationHelper = mediationHelper;
        this.contextSignaler = contextSignaler;
    }

    /**
     * Turns the request into an AdSizeSpec and reads its unit id from zza. Wraps this builder in
     * an AdEventLogger with code 6. Passes everything to WebViewFactory.createWebView with both
     * boolean options false. Note that this.adSizes is the EventSink field, while the bare adSizes
     * is the AdSignalReporter parameter; both reach the factory. A TaskException from the factory
     * propagates to the caller.
     */
    public final AdWebView createAdLoader(zzs request, SignalCallback2 adConfig, AdSignalReporter adSizes) throws TaskException {
        AdSizeSpec adSize = AdSizeSpec.fromAdSize(request);
        String adUnitId = request.zza;
        AdEventLogger adEventLogger = new AdEventLogger(this, 6);
        return WebViewFactory.createWebView(this.context, adSize, adUnitId, false, false, this.requestHelper, this.adCache, this.versionInfo, adEventLogger, this.adManager, this.adSizes, adConfig, adSizes, this.mediationHelper, this.contextSignaler);
    }
}
