/*
 * Launches an app-open ad overlay from settings fixed at construction. launchOverlay resolves the
 * renderer future through DpUtils.resolve and marks the web view's overlay visible. It reads the
 * mute, skip and volume settings from the shared tracking state, or uses defaults when
 * hasFrequencyCap is false. It then picks an orientation and packs these with the URLs, HTML,
 * content URL and an optional listener into an AdOverlayInfoParcel, which goes to zzn.zza together
 * with the caller's context.
 */
package unnamed;
import com.google.common.util.concurrent.ListenableFuture;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzy;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.zzn;
import android.util.Log;
import com.google.android.gms.ads.internal.zzl;
import com.google.android.gms.ads.internal.zzv;

public final class AppOpenAdOverlayLauncher implements OverlayPresenter {

    public final VersionInfoParcel versionInfo;
    public final ListenableFuture adRenderer;
    public final SignalCallback2 adConfig;
    public final AdWebView adOverlayController;
    public final AdLoaderParams adResponse;
    public final boolean hasFrequencyCap;
    public final AdOverlayListener adListener;
    public final AdTrackingState frequencyCapper;

    public AppOpenAdOverlayLauncher(VersionInfoParcel versionInfo, ListenableFuture adRenderer, SignalCallback2 adConfig, AdWebView adOverlayController, AdLoaderParams adResponse, boolean hasFrequencyCap, AdTrackingState frequencyCapper, AdOverlayListener adListener) {
        this.versionInfo = versionInfo;
        this.adRenderer = adRenderer;
        this.adConfig = adConfig;
        this.adOverlayController = adOverlayController;
        this.adResponse = adResponse;
        this.hasFrequencyCap = hasFrequencyCap;
        this.frequencyCapper = frequencyCapper;
        this.adListener = adListener;
    }

    @Override
    public final void launchOverlay(boolean showOverlayImmediately, Context context, OverlayCallback onOverlayLaunchedCallback) {
        SignalCallback2 api = this.adConfig;
        AdRenderer renderer = (AdRenderer) DpUtils.resolve(adRenderer);
        this.adOverlayController.setOverlayVisible(true);
        AdTrackingState adTrackingState = frequencyCapper;
        boolean muted;
        // Without a frequency cap, the tracking state is not consulted: muted is true,
        // skipInterstitial is false and volume is 0.
        if (hasFrequencyCap) {
            muted = adTrackingState.isMuted(true);
        } else {
            muted = true;
        }
        boolean mSkipInterstitial;
        if (hasFrequencyCap) {
            // Each value is read in its own synchronized block, so skipInterstitial and volume can
            // come from different moments if another thread changes them between the two reads.
            synchronized (adTrackingState) {
                mSkipInterstitial = adTrackingState.skipInterstitial;
            }
        } else {
            mSkipInterstitial = false;
        }
        float volume;
        if (hasFrequencyCap) {
            synchronized (adTrackingState) {
                volume = adTrackingState.volume;
            }
        } else {
            volume = 0.0F;
        }

        boolean customSkipButtonTimeout = api.skipButtonEnabled;
        // Packs the three tracking values with showOverlayImmediately and the config's
        // skipButtonEnabled; the literals true, -1 and false pass through unchanged.
        zzl adOverlayParams = new zzl(muted, true, mSkipInterstitial, volume, -1, showOverlayImmediately, customSkipButtonTimeout, false);
        // The callback's zzf is called before the parcel is built, and the same callback is also
        // placed in the parcel.
        if (onOverlayLaunchedCallback != null) {
            onOverlayLaunchedCallback.zzf();
        }
        zzv.zzj();
        Object creator = AdOverlayInfoParcel.CREATOR;
        AdRendererImpl adRender = (AdRendererImpl) renderer;
        final OverlayEventForwarder adOverlayRouter = (OverlayEventForwarder) adRender.overlayRouterProvider.zzb();
        final AdWebView webView = this.adOverlayController;
        int o = api.orientation;
        // An orientation of -1 falls back to the ad response's appInfo.zza: 1 gives 7 and 2 gives
        // 6. Any other value, or a missing appInfo, logs a message and leaves the orientation at
        // -1.
        if (o == -1) {
            zzy appInfo = this.adResponse.appInfo;
            if (appInfo != null) {
                int i3 = appInfo.zza;
                if (i3 == 1) {
                    o = 7;
                } else if (i3 == 2) {
                    o = 6;
                } else {
                    Log.d("Ads", "Error setting app open orientation; no targeting orientation available.");
                    o = api.orientation;
                }
            } else {
                Log.d("Ads", "Error setting app open orientation; no targeting orientation available.");
                o = api.orientation;
            }
        }

        final VersionInfoParcel versionInfo = this.versionInfo;
        String baseURL = api.baseUrl;
        String adBaseUrl = api.sourceInfo.adBaseUrl;
        String adHtml = api.sourceInfo.adHtml;
        boolean isCustomClose = api.isCustomClose;
        AdOverlayListener adLifecycleListenerWrapper = this.adListener;
        // The lifecycle listener is put in the parcel only for custom-close ads; otherwise that
        // slot is null.
        AdOverlayListener adListener = isCustomClose? adLifecycleListenerWrapper : null;
        String adTitle = this.adResponse.contentUrl;

        // The first and third parcel arguments are null; the overlay router comes from the
        // renderer's overlayRouterProvider.
        zzn.zza(context, new AdOverlayInfoParcel (null, adOverlayRouter, null, webView, o, versionInfo, baseURL, adOverlayParams, adBaseUrl, adHtml, adTitle, onOverlayLaunchedCallback, adListener), true);
    }
}
