/*
 * Requests a batch of four native ads through the Google Mobile Ads AdLoader and delivers them
 * together on one ItemResponse. requestAd creates a MultiNativeLoader whose constructor does all
 * the work. It looks up the ad code, builds the loader and starts loadAds with a count of four.
 * Ads are collected in a list shared by the callbacks while the loader is still loading, and the
 * arrival after loading stops decides success (exactly four) or failure. Results are posted to the
 * ItemResponse's AdListener on the main looper, and requestFeedAd always fails without loading.
 */
package com.ixvevel.colombia.android.adapters;

import android.os.Handler;
import android.os.Looper;

import mediation.MediationAdapter;

import app.SdkContext;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.ixvevel.colombia.android.service.AdListener;
import com.ixvevel.colombia.android.service.CmEntity;
import com.ixvevel.colombia.android.service.ColombiaAdManager;
import com.ixvevel.colombia.android.service.ColombiaAdRequest;
import com.ixvevel.colombia.android.service.Item;
import com.ixvevel.colombia.android.service.ItemResponse;

import sdk.internal.ads.network.config.NetworkConfig;

import util.StringUtil;

import java.util.LinkedList;
import java.util.List;

import request.AdItemRequest;

import callback.FeedAdCallback;

public class GoogleMultiAdsAdapter extends MediationAdapter {
    /**
     * Posts onItemRequestFailed with one fixed message. It is used alike for an empty ad code, a
     * short batch and a load failure, and it does not consult a backup response.
     */
    private void onItemFailedOnMainThread(final AdItemRequest request, final ItemResponse itemResponse) {
        final AdListener adListener = itemResponse.getAdListener();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                try {
                    if (adListener != null) {
                        adListener.onItemRequestFailed((ColombiaAdRequest) request, itemResponse, new Exception("failed with errorCode : empty google ad code"));
                    }
                } catch (Throwable unused) {
                }
            }
        });
    }

    /**
     * Posts onItemLoaded to the main thread; exceptions from the listener are swallowed.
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
    public void requestAd(AdItemRequest request, ItemResponse itemResponse) {
        // The instance is not kept here; its constructor starts the load, and its callbacks refer
        // back to it through MultiNativeLoader.this.
        new MultiNativeLoader(request, itemResponse);
    }

    @Override
    public void requestFeedAd(CmEntity cmEntity, FeedAdCallback callback) {
        // Feed requests are not served by this adapter and complete with false at once.
        callback.onComplete(cmEntity, false);
    }

    public class MultiNativeLoader {
        /**
         * Set when the load starts and read by the callbacks to tell whether more ads are still
         * coming. It is cleared to null once the batch is settled, so later callbacks are ignored.
         */
        public AdLoader adLoader;

        public MultiNativeLoader(final AdItemRequest request, final ItemResponse itemResponse) {
            // Shared across calls of onNativeAdLoaded; each call adds one GoogleNativeAd wrapper.
            final List linkedList = new LinkedList();
            String adCode = NetworkConfig.getGoogleAdCode(itemResponse.getAdUnitId());
            if (StringUtil.isEmpty(adCode)) {
                GoogleMultiAdsAdapter.this.onItemFailedOnMainThread(request, itemResponse);
                return;
            }
            AdLoader.Builder builder = new AdLoader.Builder(SdkContext.getContext(), adCode);
            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    // Collect ads while the loader is busy; deliver once it finishes with all four
                    if (MultiNativeLoader.this.adLoader.isLoading()) {
                        linkedList.add(new GoogleNativeAd(nativeAd, ColombiaAdManager.ITEM_TYPE.ADX_UNIFIED));
                        return;
                    }
                    // The arrival after loading has stopped is taken as the last one; it is added,
                    // then the batch size is checked.
                    linkedList.add(new GoogleNativeAd(nativeAd, ColombiaAdManager.ITEM_TYPE.ADX_UNIFIED));
                    // Only a full batch succeeds. For example, if one of the four requests returns
                    // nothing, the list holds 3 at the end and failure is posted.
                    if (linkedList.size() == 4) {
                        // Network id 3793 is set, the whole list becomes the paid items, and each
                        // item gets a back-reference to the same response before success is
                        // posted.
                        itemResponse.setAdNtwkId(String.valueOf(3793));
                        itemResponse.setPaidItems(linkedList);
                        for (Item item : (List<Item>) linkedList) {
                            ((GoogleNativeAd) item).setItemResponse(itemResponse);
                        }
                        GoogleMultiAdsAdapter.this.onItemLoadedOnMainThread(request, itemResponse);
                    } else {
                        GoogleMultiAdsAdapter.this.onItemFailedOnMainThread(request, itemResponse);
                    }
                    // Clearing marks the batch as finished, so a later onAdFailedToLoad returns
                    // early instead of reporting a second result.
                    MultiNativeLoader.this.adLoader = null;
                }
            });
            // In a newly built instance adLoader is still null here, so this branch builds and
            // starts the loader.
            if (this.adLoader == null || !this.adLoader.isLoading()) {
                this.adLoader = builder.withAdListener(new com.google.android.gms.ads.AdListener() {
                    // A failure while the loader is still loading, or after the batch has been
                    // settled, is ignored. Only a failure after loading has stopped reports
                    // failure and clears adLoader.
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        AdLoader loader = MultiNativeLoader.this.adLoader;
                        if (loader == null || loader.isLoading()) {
                            return;
                        }
                        GoogleMultiAdsAdapter.this.onItemFailedOnMainThread(request, itemResponse);
                        MultiNativeLoader.this.adLoader = null;
                    }
                }).withNativeAdOptions(new NativeAdOptions.Builder().setReturnUrlsForImageAssets(!request.downloadImage() && !request.downloadIcon()).setRequestMultipleImages(false).build()).build();
                // Four ads in one request, matching the size check of 4 in onNativeAdLoaded.
                this.adLoader.loadAds(new AdRequest.Builder().build(), 4);
                return;
            }
            GoogleMultiAdsAdapter.this.onItemFailedOnMainThread(request, itemResponse);
        }
    }
}
