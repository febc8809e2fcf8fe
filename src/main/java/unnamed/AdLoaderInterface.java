/*
 * Declares the Binder-facing contract for an ad loader, extending IInterface so it can be called
 * across process boundaries. Its load methods each take two leading strings, a request parcel and
 * a wrapped object or request info, plus the callback objects that receive results. The remaining
 * methods set the app id, ask about readiness for a wrapped object, and fetch response and version
 * data.
 */
package unnamed;

import com.google.android.gms.dynamic.IObjectWrapper;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zzeb;
import com.google.android.gms.internal.ads.zzbfn;
import com.google.android.gms.internal.ads.zzbru;

/**
 * Implementations are reached through IInterface, so argument and return types must stay parcel-
 * or binder-compatible across both sides of the call.
 */
public interface AdLoaderInterface extends IInterface {
    boolean canShowAd(IObjectWrapper adObjectWrapper);

    /**
     * The banner and interstitial manager loaders share one signature, and both take an
     * AdSizeParcel along with two callback objects.
     */
    void loadAdManagerBanner(String str, String str2, AdRequestParcel adRequest, IObjectWrapper adObjectWrapper, AdRequestService adRequestService, AdServiceCallback adServiceCallback, AdSizeParcel adSize);

    void loadAdManagerInterstitial(String str, String str2, AdRequestParcel adRequest, IObjectWrapper adObjectWrapper, AdRequestService adRequestService, AdServiceCallback adServiceCallback, AdSizeParcel adSize);

    void loadAppOpenAd(String str, String str2, AdRequestParcel adRequest, IObjectWrapper adObjectWrapper, AdServiceCallback2 adServiceCallback2, AdServiceCallback adServiceCallback);

    /**
     * Unlike the other loaders, this one takes raw Bundles and a ClientCallback instead of an
     * AdRequestParcel.
     */
    void loadBannerAd(IObjectWrapper adObjectWrapper, String str, Bundle bundle, Bundle bundle2, AdSizeParcel adSize, ClientCallback clientCallback);

    void loadInterstitialAd(String str, String str2, AdRequestParcel adRequest, IObjectWrapper adObjectWrapper, AdServiceCallback2 adServiceCallback2, AdServiceCallback adServiceCallback);

    void loadNativeAd(String str, String str2, AdRequestParcel adRequest, IObjectWrapper adObjectWrapper, AdEventListener6 adEventListener6, AdServiceCallback adServiceCallback);

    /**
     * Differs from loadNativeAd by taking a NativeCallback and an extra options object.
     */
    void loadNativeAdWithOptions(String str, String str2, AdRequestParcel adRequest, IObjectWrapper adObjectWrapper, NativeCallback nativeCallback, AdServiceCallback adServiceCallback, zzbfn adOptions);

    /**
     * This loader takes AdRequestInfo where the other loaders take IObjectWrapper.
     */
    void loadRewardedAd(String str, String str2, AdRequestParcel adRequest, AdRequestInfo adRequestInfo, UnifiedNativeCallbackStub callbackStub, AdServiceCallback adServiceCallback);

    void loadRewardedVideo(String str, String str2, AdRequestParcel adRequest, IObjectWrapper adObjectWrapper, AdEventListener3 adEventListener3, AdServiceCallback adServiceCallback);

    void setAppId(String str);

    /**
     * Both isLoaded and isAdReady take the same wrapped object as canShowAd and return a boolean,
     * so callers can check state before showing.
     */
    boolean isLoaded(IObjectWrapper adObjectWrapper);

    boolean isAdReady(IObjectWrapper adObjectWrapper);

    /**
     * The two response getters and getVersionInfo take no arguments, so the state they report must
     * live inside the implementation.
     */
    zzbru getAdResponse();

    zzbru getNativeAdResponse();

    zzeb getVersionInfo();
}
