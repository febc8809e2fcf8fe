/*
 * Loads native ads from the Facebook ads SDK and hands them back to the mediation layer in two
 * ways. requestAd reports through the ItemResponse's AdListener, posted to the main looper.
 * requestFeedAd reports a boolean through a FeedAdCallback, called straight from the SDK listener.
 * Both look up an ad code from NetworkConfig by ad unit id and choose NativeAd or NativeBannerAd
 * by the type NetworkConfig gives for that code. On success the loaded ad is wrapped in an
 * FbNativeAd that is linked both ways with the response.
 */
package com.ixvevel.colombia.android.adapters;

import sdk.internal.ads.network.config.NetworkConfig;

import android.os.Handler;
import android.os.Looper;

import mediation.MediationAdapter;

import app.SdkContext;

import callback.FeedAdCallback;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.ixvevel.colombia.android.internal.Log;
import com.ixvevel.colombia.android.service.AdListener;
import com.ixvevel.colombia.android.service.CmEntity;
import com.ixvevel.colombia.android.service.ColombiaAdRequest;
import com.ixvevel.colombia.android.service.ItemResponse;

import util.StringUtil;

import request.AdItemRequest;

public class FbAdsAdapter extends MediationAdapter {
    /**
     * Log tag for the impression and click messages written by the anonymous SDK listeners below.
     */
    private static final String TAG = FbAdsAdapter.class.getName();

    /**
     * Stamps the response with network id 16293 and links wrapper and response both ways: the
     * response holds the wrapper as its paid item, and the wrapper holds the response. Only then
     * does it post success, so the listener always receives a fully populated response.
     */
    private void dispatchFbAd(final AdItemRequest request, final ItemResponse itemResponse, FbNativeAd fbNativeAd) {
        itemResponse.setAdNtwkId(String.valueOf(16293));
        itemResponse.setPaidItem(fbNativeAd);
        fbNativeAd.setItemResponse(itemResponse);
        onItemLoadedOnMainThread(request, itemResponse);
    }

    /**
     * Before reporting failure it asks the response to switch to a backup via
     * updateResponseFromBackup. If that returns true, no failure is posted at all. Otherwise
     * onItemRequestFailed gets an Exception whose message is str.
     */
    private void onItemFailedOnMainThread(final AdItemRequest request, ItemResponse itemResponse, final String str) {
        if (!itemResponse.updateResponseFromBackup(request)) {
            final AdListener adListener = itemResponse.getAdListener();
            // Posting to the main looper runs the listener on the UI thread whatever thread the
            // SDK callback came on. Anything the listener throws is swallowed, so it cannot break
            // the looper.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                public void run() {
                    try {
                        if (adListener != null) {
                            adListener.onItemRequestFailed((ColombiaAdRequest) request, itemResponse, new Exception(str));
                        }
                    } catch (Throwable unused) {
                    }
                }
            });
        }
    }

    /**
     * Success counterpart of the failure path: it does no backup check and always posts
     * onItemLoaded, if a listener is set.
     */
    private void onItemLoadedOnMainThread(final AdItemRequest request, final ItemResponse itemResponse) {
        final AdListener adListener = itemResponse.getAdListener();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                try {
                    if (adListener != null) {
                        adListener.onItemLoaded((ColombiaAdRequest) request, itemResponse);
                    }
                } catch (Throwable unused) {
                }
            }
        });
    }

    @Override
    public void requestAd(final AdItemRequest request, final ItemResponse itemResponse) {
        Log.internal("Col:aos:6.0.2", "Fb ad request");
        // The ad code comes from configuration keyed by ad unit id; a null or empty code ends the
        // request before any SDK object is created.
        final String adCode = NetworkConfig.getFbAdCode(itemResponse.getAdUnitId());
        if (StringUtil.isEmpty(adCode)) {
            // The error is reported before the failure path runs, so it is recorded even when a
            // backup response takes over and no failure reaches the listener.
            SdkContext.reportError(NetworkConfig.getFbErrorInfo());
            onItemFailedOnMainThread(request, itemResponse, "failed with errorCode : empty fb ad code");
            return;
        }
        // Type 0 loads a NativeAd and type 23 a NativeBannerAd. Any other value fails at once,
        // without reportError and without touching the SDK.
        int adType = NetworkConfig.getFbAdType(adCode);
        if (adType == 0) {
            // Held in a final local so onAdLoaded wraps the same instance that was loaded.
            final NativeAd nativeAd = new NativeAd(SdkContext.getContext(), adCode);
            nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new NativeAdListener() {
                public void onLoggingImpression(Ad ad) {
                    Log.internal(FbAdsAdapter.TAG, "Native Fb ad impression logged!");
                }

                public void onAdClicked(Ad ad) {
                    Log.internal(FbAdsAdapter.TAG, "Native Fb ad clicked!");
                }

                // SDK load error: the error is reported, then the failure path runs with the SDK
                // message prefixed by "fb error: ", which may still be absorbed by a backup
                // response.
                public void onError(Ad ad, AdError adError) {
                    SdkContext.reportError(NetworkConfig.getFbErrorInfo());
                    FbAdsAdapter.this.onItemFailedOnMainThread(request, itemResponse, "fb error: " + adError.getErrorMessage());
                }

                public void onMediaDownloaded(Ad ad) {
                }

                public void onAdLoaded(Ad ad) {
                    // The loaded NativeAd is wrapped and goes through the shared dispatch, so the
                    // network id and links are set the same way for both ad types.
                    FbAdsAdapter.this.dispatchFbAd(request, itemResponse, new FbNativeAd(nativeAd));
                }
            }).build());
        } else if (adType == 23) {
            // Same flow as the NativeAd branch, but for the banner variant.
            final NativeBannerAd nativeBannerAd = new NativeBannerAd(SdkContext.getContext(), adCode);
            nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(new NativeAdListener() {
                public void onLoggingImpression(Ad ad) {
                    Log.internal(FbAdsAdapter.TAG, "Native Fb ad impression logged!");
                }

                public void onAdClicked(Ad ad) {
                    Log.internal(FbAdsAdapter.TAG, "Native Fb ad clicked!");
                }

                public void onError(Ad ad, AdError adError) {
                    SdkContext.reportError(NetworkConfig.getFbErrorInfo());
                    FbAdsAdapter.this.onItemFailedOnMainThread(request, itemResponse, "fb error: " + adError.getErrorMessage());
                }

                public void onMediaDownloaded(Ad ad) {
                }

                public void onAdLoaded(Ad ad) {
                    FbAdsAdapter.this.dispatchFbAd(request, itemResponse, new FbNativeAd(nativeBannerAd));
                }
            }).build());
        } else {
            // Unrecognised type: failure is reported without any SDK load.
            onItemFailedOnMainThread(request, itemResponse, "failed with errorCode : Ade error");
        }
    }

    @Override
    public void requestFeedAd(final CmEntity cmEntity, final FeedAdCallback callback) {
        // Feed variant: same lookup and type switch, but the result is only a boolean to
        // callback.onComplete. It uses no backup response and no main-thread posting.
        String adCode = NetworkConfig.getFbAdCode(cmEntity.getAdUnitId());
        if (StringUtil.isEmpty(adCode)) {
            SdkContext.reportError(NetworkConfig.getFbErrorInfo());
            // The return is needed; without it the empty code would go on to the type lookup and
            // an SDK load.
            callback.onComplete(cmEntity, false);
            return;
        }
        int adType = NetworkConfig.getFbAdType(adCode);
        if (adType == 0) {
            final NativeAd nativeAd = new NativeAd(SdkContext.getContext(), adCode);
            nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new NativeAdListener() {
                public void onLoggingImpression(Ad ad) {
                    Log.internal(FbAdsAdapter.TAG, "Native Fb ad impression logged!");
                }

                public void onAdClicked(Ad ad) {
                    Log.internal(FbAdsAdapter.TAG, "Native Fb ad clicked!");
                }

                public void onError(Ad ad, AdError adError) {
                    SdkContext.reportError(NetworkConfig.getFbErrorInfo());
                    // Load failure is reported as onComplete(cmEntity, false), after the error
                    // report.
                    callback.onComplete(cmEntity, false);
                }

                public void onMediaDownloaded(Ad ad) {
                }

                public void onAdLoaded(Ad ad) {
                    // Same order as dispatchFbAd: network id, then the two-way link between
                    // wrapper and entity, then onComplete(true), so the callback sees a populated
                    // entity.
                    cmEntity.setAdNtwkId(String.valueOf(16293));
                    FbNativeAd fbNativeAd = new FbNativeAd(nativeAd);
                    fbNativeAd.setItemResponse(cmEntity);
                    cmEntity.setPaidItem(fbNativeAd);
                    callback.onComplete(cmEntity, true);
                }
            }).build());
        } else if (adType == 23) {
            final NativeBannerAd nativeBannerAd = new NativeBannerAd(SdkContext.getContext(), adCode);
            nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(new NativeAdListener() {
                public void onLoggingImpression(Ad ad) {
                    Log.internal(FbAdsAdapter.TAG, "Native Fb ad impression logged!");
                }

                public void onAdClicked(Ad ad) {
                    Log.internal(FbAdsAdapter.TAG, "Native Fb ad clicked!");
                }

                public void onError(Ad ad, AdError adError) {
                    SdkContext.reportError(NetworkConfig.getFbErrorInfo());
                    callback.onComplete(cmEntity, false);
                }

                public void onMediaDownloaded(Ad ad) {
                }

                public void onAdLoaded(Ad ad) {
                    cmEntity.setAdNtwkId(String.valueOf(16293));
                    FbNativeAd fbNativeAd = new FbNativeAd(nativeBannerAd);
                    fbNativeAd.setItemResponse(cmEntity);
                    cmEntity.setPaidItem(fbNativeAd);
                    callback.onComplete(cmEntity, true);
                }
            }).build());
        } else {
            // Unknown type: fails without an error report.
            callback.onComplete(cmEntity, false);
        }
    }
}
