/*
 * Builds a new, fully wired ad web view each time create() is called. The constructor only stores
 * the collaborators. create() tags the thread's network traffic, wraps the stored context and
 * passes most stored values to an AdWebViewImpl. It then wraps that in an AdWebViewWrapper and
 * installs a web view client from zzv.zzr().zzc(...) and an AdWebChromeClient before returning the
 * wrapper. The traffic tag is cleared in a finally block, so it is removed whether construction
 * succeeds or throws.
 */
package unnamed;

import android.content.Context;
import android.net.TrafficStats;

import com.google.android.gms.ads.internal.zzn;
import com.google.android.gms.ads.internal.zzv;

public final class AdWebViewFactory implements ObjectFactory {
    public final Context context;

    public final AdSizeSpec adConfig;

    public final String adUnitId;

    public final boolean isRewarded;

    public final boolean isTestMode;

    public final ConfigHolder2 requestTracker;

    public final AdSizeHolder adSize;

    public final VersionInfoParcel versionInfo;

    public final zzn adManager;

    public final com.google.android.gms.ads.internal.zza adListenerHolder;

    public final EventSink adLoader;

    public final SignalCallback2 signalsFetcher;

    public final ClickTracker clickTracker;

    public final AssetsLoader assetsLoader;

    public final ViewabilityChecker viewabilityChecker;

    public AdWebViewFactory(Context context, AdSizeSpec adConfig, String adUnitId, boolean isRewarded, boolean isTestMode, ConfigHolder2 requestTracker, AdSizeHolder adSize, VersionInfoParcel versionInfo, zzn adManager, com.google.android.gms.ads.internal.zza adListenerHolder, EventSink adLoader, SignalCallback2 signalsFetcher, ClickTracker clickTracker, AssetsLoader assetsLoader, ViewabilityChecker viewabilityChecker) {
        this.context = context;
        this.adConfig = adConfig;
        this.adUnitId = adUnitId;
        this.isRewarded = isRewarded;
        this.isTestMode = isTestMode;
        this.requestTracker = requestTracker;
        this.adSize = adSize;
        this.versionInfo = versionInfo;
        this.adManager = adManager;
        this.adListenerHolder = adListenerHolder;
        this.adLoader = adLoader;
        this.signalsFetcher = signalsFetcher;
        this.clickTracker = clickTracker;
        this.assetsLoader = assetsLoader;
        this.viewabilityChecker = viewabilityChecker;
    }

    /**
     * Each call yields a distinct web view and nothing is cached, so a caller that needs one
     * shared view must keep the returned object itself. Any exception from construction reaches
     * the caller after the tag has been cleared.
     */
    @Override
    public final Object create() {
        VersionInfoParcel versionInfo = this.versionInfo;
        com.google.android.gms.ads.internal.zza adListenerHolder = this.adListenerHolder;
        SignalCallback2 signalsFetcher = this.signalsFetcher;
        AdWebViewWrapper webView;
        try {
            // TrafficStats counts socket traffic opened on this thread under this tag while the
            // view is built, until the finally block clears it.
            TrafficStats.setThreadStatsTag(264);
            // reading the field initializes the web view class
            int instanceCounter = AdWebViewImpl.instanceCounter;
            Context context = this.context;
            AdContextWrapper contextWrapper = new AdContextWrapper(context);
            contextWrapper.setBaseContext(context);
            // isTestMode and viewabilityChecker are not handed to the web view itself; they reach
            // only the client installed below.
            AdWebViewImpl webViewImpl = new AdWebViewImpl(contextWrapper, this.adConfig, this.adUnitId, this.isRewarded, this.requestTracker, this.adSize, versionInfo, this.adManager, adListenerHolder, this.adLoader, signalsFetcher, this.clickTracker, this.assetsLoader);
            webView = new AdWebViewWrapper(webViewImpl);
            webView.setWebViewClient(zzv.zzr().zzc(webView, this.adLoader, this.isTestMode, this.viewabilityChecker));
            webView.setWebChromeClient(new AdWebChromeClient(webView));
        } finally {
            TrafficStats.clearThreadStatsTag();
        }
        return webView;
    }
}
