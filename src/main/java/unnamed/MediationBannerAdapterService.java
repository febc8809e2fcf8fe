/*
 * Declares a binder interface, extending IInterface, for a mediation adapter. It has load calls
 * for several ad formats, show, pause, destroy and mute controls, and getters for version info,
 * SDK config, mappers, callbacks and a wrapped context. Most load calls take an IObjectWrapper
 * context, an AdRequestParcel, an ad unit id and an AdServiceCallback.
 */
package unnamed;

import com.google.android.gms.dynamic.IObjectWrapper;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zzeb;
import com.google.android.gms.ads.internal.client.zzs;
import com.google.android.gms.internal.ads.zzbfn;
import com.google.android.gms.internal.ads.zzbru;

import java.util.ArrayList;
import java.util.List;

public interface MediationBannerAdapterService extends IInterface {
    public void loadAppOpenAd(IObjectWrapper context, AdRequestParcel request, String adUnitId, AdServiceCallback callback);
    public void showInterstitial(IObjectWrapper context);
    public void loadInterstitialAd(IObjectWrapper context, AdRequestParcel request, String adUnitId, AdServiceCallback callback);
    public DeviceInfoClient getVersionInfo();
    public AdInterfaceProxy getInterscrollerCallback();
    public boolean isInitialized();
    public void setMuted(boolean muted);
    /**
     * Like loadMediationBannerAd, this load takes a zzs ad size and an extras string in addition
     * to the usual arguments.
     */
    public void loadInterscrollerAd(IObjectWrapper context, zzs adSize, AdRequestParcel request, String adUnitId, String extras, AdServiceCallback callback);
    public void isTestDeviceHashed(AdRequestParcel request, String adUnitId);
    /**
     * Takes a SignalCollectionCallback and a raw list of configurations, with no request or ad
     * unit id.
     */
    public void collectSignals(IObjectWrapper context, SignalCollectionCallback callback, ArrayList configurations);
    public void dispose();
    public void pause(IObjectWrapper context);
    public void showAd();
    public void loadMediationBannerAd(IObjectWrapper context, zzs adSize, AdRequestParcel request, String adUnitId, String extras, AdServiceCallback callback);
    public void setAppEventListener(IObjectWrapper context);
    public void showVideo();
    public void clearAd();
    public zzeb getSdkConfig();
    public void loadRewardedAd(IObjectWrapper context, AdRequestParcel request, String adUnitId, AdServiceCallback callback);
    /**
     * Unlike loadRewardedAd, this one also takes an extras string.
     */
    public void loadRewardedInterstitialAd(IObjectWrapper context, AdRequestParcel request, String adUnitId, String extras, AdServiceCallback callback);
    /**
     * Takes an AdEventListener instead of an AdServiceCallback, and puts the listener before the
     * ad unit id.
     */
    public void loadNativeAd(IObjectWrapper context, AdRequestParcel request, AdEventListener listener, String adUnitId);
    public void notifyListeners();
    public AdInfoInterface getVideoController();
    public boolean isLoaded();
    public zzbru getRewardedAdMapper();
    public void destroy(IObjectWrapper context);
    public zzbru getNativeAdMapper();
    /**
     * Adds a zzbfn options object and a raw list of templates to the usual native load arguments.
     */
    public void loadNativeAdWithExtras(IObjectWrapper context, AdRequestParcel request, String adUnitId, String extras, AdServiceCallback callback, zzbfn options, ArrayList templates);
    public IObjectWrapper getWrappedContext();
    /**
     * Takes only a context, a listener and a raw item list, with no request or ad unit id.
     */
    public void loadNativeAdMulti(IObjectWrapper context, AdEventListener listener, List items);
    public AppSetIdServiceProxy getAdapterInfo();
}
