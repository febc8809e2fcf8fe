/*
 * Shows an ad in an overlay once its component is read from the stored future. If the web view is
 * loaded and a config flag is on, present first swaps it for a fresh one that forwards reward
 * events. When tracking is enabled it reads mute and volume from the shared tracking state under
 * that object's lock. It builds interstitial parameters from these values and the overlay config.
 * It then passes the web view, listener, config strings, callback and optional reward settings to
 * the overlay launcher in one parcel.
 */
package unnamed;
import com.google.common.util.concurrent.ListenableFuture;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.zzn;
import android.util.Log;
import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzl;
import com.google.android.gms.ads.internal.zzv;

public final class OverlayAdPresenter
  implements OverlayPresenter
{
  public final Context context;
  public final AdWebViewFactory adLoader;
  public final AdLoaderParams adSettings;
  public final VersionInfoParcel versionInfo;
  public final SignalCallback2 overlayConfig;
  public final ListenableFuture adRequest;
  public final AdWebView adWebView;
  public final AdTrackingState consentState;
  /**
   * When false, the tracking state is never read for mute, volume or flags, and the configurator
   * receives null instead of it.
   */
  public final boolean useSafeBrowsing;
  public final RewardSettings rewardSettings;
  public final ViewabilityConfig viewabilityConfig;
  
  public OverlayAdPresenter(Context context, AdWebViewFactory adLoader, AdLoaderParams adSettings, VersionInfoParcel versionInfo, SignalCallback2 overlayConfig, ListenableFuture result, AdWebView adWebView, AdTrackingState consentState, boolean useSafeBrowsing, RewardSettings rewardSettings, ViewabilityConfig viewabilityConfig)
  {
    this.context = context;
    this.adLoader = adLoader;
    this.adSettings = adSettings;
    this.versionInfo = versionInfo;
    this.overlayConfig = overlayConfig;
    this.adRequest = result;
    this.adWebView = adWebView;
    this.consentState = consentState;
    this.useSafeBrowsing = useSafeBrowsing;
    this.rewardSettings = rewardSettings;
    this.viewabilityConfig = viewabilityConfig;
  }
  
  @Override
  public final void present(boolean immersiveMode, Context context, OverlayCallback callback)
  {
    AdLoaderParams params = adSettings;
    AdWebView webView = adWebView;
    SignalCallback2 config = overlayConfig;
    AdTrackingState trackingState = consentState;
    boolean useTracking = useSafeBrowsing;
    // The component is later cast to OverlayComponentImpl to reach its providers, so it must be
    // that implementation.
    OverlayComponent component = (OverlayComponent)DpUtils.getResult(adRequest);
    RewardSettings noRewardSettings;
    boolean muted;
    
    try
    {
      boolean loaded = webView.isLoaded();
      muted = false;
      // These defaults survive when tracking is off. Reward settings stay null unless the config
      // asks for them.
      noRewardSettings = null;
      // A loaded web view is replaced by a fresh one wired for reward events when the flag is on.
      if (loaded && ((Boolean)AdConfigKeys.get(AdConfigKeys.overlayRewardEnabled)).booleanValue())
      {
        // The new web view replaces the stored one only for the rest of this call; the adWebView
        // field is left unchanged.
        webView = adLoader.createAdLoader(params.adRequest, null, null);
        AdListenerBroadcaster broadcaster = (AdListenerBroadcaster)((OverlayComponentImpl)component).rewardListenerProvider.zzb();
        // Messages the page sends on this path go to the reward broadcaster taken from the
        // component.
        webView.registerHandler("/reward", new EventMessageHandler(broadcaster, 4));
        SampleInfo2 sampleInfo = new SampleInfo2((byte)0, 19);
        ((WebViewConfigurator)((OverlayComponentImpl)component).webViewConfiguratorProvider.zzb()).configure(webView, true, useTracking ? trackingState : null, viewabilityConfig.viewabilityTracker);
        webView.zzN().loadCompleteListener = new SubscriptionRetryCallback(sampleInfo, webView);
        webView.zzN().stateChangeListener = new WebViewCallback(webView, 14);
        AdResponse response = config.response;
        // Gives the replacement view the same base URL and HTML that the config's response
        // supplies to the overlay parcel below.
        webView.setJavascriptMessage(response.adBaseUrl, response.adHtml);
      }
    }
    catch (WebViewCreationException creationError)
    {
      // If building the replacement fails, the error is logged and presentation stops without
      // touching the callback or showing anything.
      Log.e("Ads", "", creationError);
      return;
    }
    webView.setOverlayShown(true);
    // With tracking off, this flag is false without consulting the tracking state.
    boolean trackingFlag = useTracking ? trackingState.resolveFlag(false) : false;
    zzv.zzq();
    boolean contextFlag = zzs.zzI(this.context);
    if (useTracking)
    {
      // Each field is read under the tracking state's own lock, as volume is below.
      synchronized (trackingState)
      {
        muted = trackingState.isMuted;
      }
    }
    float volume;
    if (useTracking)
    {
      synchronized (trackingState)
      {
        volume = trackingState.volume;
      }
    }
    else
    {
      // Volume is zero when tracking is off.
      volume = 0.0F;
    }
    boolean overlayImmersive = config.overlayImmersive;
    boolean overlayResumable = config.overlayResumable;
    zzl interstitialParams = new zzl(trackingFlag, contextFlag, muted, volume, -1, immersiveMode, overlayImmersive, overlayResumable);
    // The callback is optional; when present it is notified before the overlay is launched.
    if (callback != null) {
      callback.zzf();
    }
    zzv.zzj();
    OverlayListener listener = (OverlayListener)((OverlayComponentImpl)component).overlayListenerProvider.zzb();
    VersionInfoParcel localVersionInfoParcel = versionInfo;
    int orientation = config.orientation;
    String overlayUrl = config.overlayUrl;
    AdResponse localAdResponse = config.response;
    String str1 = localAdResponse.adBaseUrl;
    String str2 = localAdResponse.adHtml;
    // Reward settings travel with the overlay only when the config's flag is set; otherwise null
    // is passed.
    RewardSettings settings = config.useRewardSettings ? rewardSettings : noRewardSettings;
    String contentUrl = params.contentUrl;
    zzn.zza(context, new AdOverlayInfoParcel(null, listener, null, webView, orientation, localVersionInfoParcel, overlayUrl, interstitialParams, str1, str2, contentUrl, callback, settings), true);
  }
}
