/*
 * Sends each banner ad request to an ad network picked by a waterfall priority from the root feed.
 * For the DFP path it builds an Ad Manager request with targeting extras and loads the resulting
 * AdViews from a bounded deque. loadAd resolves a config item, loadBannerAdsThroughWaterfall maps
 * the feed priority through mapAdPriority to DFP, Amazon or CTN, and the DFP branch queues a
 * DFPAdData and calls loadSequentialAd. Every load callback, on success or failure, starts the
 * next queued request. lotameArray, timesappstats and isNativeAdd are set by the view-based loadAd
 * and read when the mediation bundle is built, so they reflect the latest such call.
 */
package com.et.reader.manager;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.et.reader.feed.RootFeedManager;
import com.et.reader.models.AdConfigItem;
import com.et.reader.util.RemoteConfigHelper;
import com.et.reader.util.Utility;
import com.et.reader.util.Utils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.mediation.MediationExtrasReceiver;

import java.util.HashMap;
import java.util.concurrent.LinkedBlockingDeque;

public class LibAdManager {

    private static LibAdManager mAdManager;
    /**
     * The most pending DFP requests held at once; adding a seventh drops the oldest.
     */
    private final int MAX_AD_CAPICITY = 6;
    private DFPAdDeque<DFPAdData> mQueue;
    /**
     * A static map from the waterfall priority strings "1", "2" and "3" to network names, filled
     * once by the static initializer.
     */
    private static HashMap<String, String> mapAdPriority = new HashMap();
    private String[] timesappstats;
    private String[] lotameArray;
    /**
     * Set to true by the view-based loadAd when a timesappFlag array is given. The next bundle
     * build reads it and resets it, so the App_CP extra goes into that one bundle only.
     */
    private Boolean isNativeAdd;

    public LibAdManager() {
        mQueue = new DFPAdDeque<>(MAX_AD_CAPICITY);
        isNativeAdd = false;
    }

    /**
     * Replaces every '/' with '_', so "news/markets" becomes "news_markets"; a null or empty path
     * is returned unchanged.
     */
    private String getAppSection(String strSectionPath) {
        if (!TextUtils.isEmpty(strSectionPath))
            strSectionPath = strSectionPath.replace('/', '_');
        return strSectionPath;
    }

    /**
     * Puts the lotame segments, the version code and the density name into every bundle. It adds
     * section, article id and template only when each is non-empty.
     */
    private Bundle getBundleForCustomMediation(Context context, String strSectionPath, String strMSID, String strTemplate) {
        Bundle bundle = new Bundle();
        bundle.putStringArray("sg", lotameArray);
        bundle.putString("ver", getVersionCode(context));
        bundle.putString("dip", Utils.getDensityName(context));
        strSectionPath = getAppSection(strSectionPath);
        if (!TextUtils.isEmpty(strSectionPath)) {
            bundle.putString("Section", strSectionPath);
        }
        if (!TextUtils.isEmpty(strMSID)) {
            bundle.putString("ArticleID", strMSID);
        }
        if (!TextUtils.isEmpty(strTemplate)) {
            bundle.putString("tmpl", strTemplate);
        }
        if (isNativeAdd) {
            isNativeAdd = false;
            bundle.putStringArray("App_CP", timesappstats);
        }
        return bundle;
    }

    public static LibAdManager getInstance() {
        if (mAdManager == null) {
            mAdManager = new LibAdManager();
        }
        return mAdManager;
    }

    /**
     * Returns the installed versionCode as a string, or "10" when the package lookup throws
     * NameNotFoundException.
     */
    private String getVersionCode(Context context) {
        String versionCode = "10";
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionCode = Integer.toString(pInfo.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * Adds the mediation extras, content URL and publisher-provided id to the request, sizes the
     * AdView by the first entry of the config's size array, then queues the pair and starts
     * loading.
     */
    private void loadBannerAdsThroughDfp(AdConfigItem adConfigItem, AdManagerListener adManagerListener) {
        AdManagerAdRequest.Builder builder = new AdManagerAdRequest.Builder();
        setNetworkExtraValues(builder, adConfigItem.getContext(), adConfigItem.getSectionPath(), adConfigItem.getMsid(), adConfigItem.getTemplate());
        setContentUrl(builder, adConfigItem.getKeyword());
        setPPID(builder, adConfigItem.getContext());
        AdView adView = new AdView(adConfigItem.getContext());
        adView.setAdUnitId(adConfigItem.getAdUnitId());
        // Only index 0 is read, so the size array needs at least one entry.
        adView.setAdSize(adConfigItem.getAdsizeArray()[0]);
        mQueue.add(new DFPAdData(builder.build(), adView, adManagerListener));
        loadSequentialAd();
    }

    /**
     * Looks up the network name for this feed position's priority; for example, priority "2" maps
     * to "Amazon" and calls serveAmazonSdkAd. A priority with no entry in the map, such as the "0"
     * fallback from getAdPriorityFromFeed, matches no branch, so nothing loads and the listener is
     * not called.
     */
    private void loadBannerAdsThroughWaterfall(AdConfigItem adConfigItem, int adPosInFeed, AdManagerListener adManagerListener) {
        Utils.log("AdManager", "loadBannerAdsThroughWaterfall " + " :: adPositionInFeed " + " :: " + adPosInFeed);

        if ("DFP".equalsIgnoreCase(getMapAdPriority().get(getAdPriorityFromFeed(adPosInFeed)))) {
            // Inside the DFP branch, PubMatic serves the ad when the remote flag
            // "pubmatic_enabled" is true (default false) and the config carries a PubMatic size.
            if (RemoteConfigHelper.getInstance().getBooleanValue("pubmatic_enabled", false) && adConfigItem.getPobAdSize() != null) {
                Utils.log("AdManager", "loadBannerAdsThroughWaterfall " + " :: " + "Ad Served Through Pubmatic" + " :: " + "pobAdSize" + " :: " + adConfigItem.getPobAdSize());
                PubMaticAdManager.getInstance().loadBannerAds(adConfigItem, adManagerListener);
            } else {
                Utils.log("AdManager", "loadBannerAdsThroughWaterfall" + " :: " + " -- " + "Ad Served Through DFP" + " -- ");
                loadBannerAdsThroughDfp(adConfigItem, adManagerListener);
            }
        } else if ("Amazon".equalsIgnoreCase(getMapAdPriority().get(getAdPriorityFromFeed(adPosInFeed)))) {
            Utils.log("AdManager", "loadBannerAdsThroughWaterfall" + " :: " + "-- " + "Ad Served Through Amazon" + " -- ");
            AdManager.getInstance().serveAmazonSdkAd(adConfigItem, adPosInFeed, adManagerListener);
        } else if ("CTN".equalsIgnoreCase(getMapAdPriority().get(getAdPriorityFromFeed(adPosInFeed)))) {
            Utils.log("AdManager", "loadBannerAdsThroughWaterfall" + " :: " + "-- " + "Ad Served Through CTN" + " -- ");
            AdManager.getInstance().serveCtnAsBackFillAd(adConfigItem);
        }
    }

    /**
     * synchronized on the instance so that concurrent callers cannot interleave polling and
     * loading. pollLast takes the most recently added entry, so with A, B and C queued, C loads
     * first, while add evicts from the other end when the deque is full.
     */
    private synchronized void loadSequentialAd() {
        Utils.log("AdManager", "loadSequentialAd : mQueue : " + mQueue);
        DFPAdData data = mQueue.pollLast();
        if (data != null) {
            final AdRequest publisherAdRequest = data.getPublisherAdRequest();
            final AdView adView = data.getAdView();
            final AdManagerListener adManagerListner = data.getAdManagerListner();
            Utils.log("AdManager", "loadSequentialAd : " + "\n publisherAdRequest" + " : " + publisherAdRequest.toString() + "\n contentUrl" + " : " + publisherAdRequest.getContentUrl() + "\n keywords" + " : "
                    + publisherAdRequest.getKeywords() + "\n custom targeting" + " : " + publisherAdRequest.getCustomTargeting() + "\n  Ad called" + " : " + adView.getAdUnitId());
            // Each AdView gets a new listener. Both onAdFailedToLoad and onAdLoaded report to that
            // request's own listener and then call loadSequentialAd again, so the queue drains one
            // callback at a time.
            adView.setAdListener(new AdListener() {

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError i) {
                    super.onAdFailedToLoad(i);
                    // AdFailed receives only the numeric error code, not the message or domain.
                    final int errorCode = i.getCode();
                    adManagerListner.AdFailed(errorCode);
                    Utils.log("AdManager", "onAdFailedToLoad :: " + "\n" + " error code " + errorCode + " for" + " : "
                            + adView.getAdUnitId());
                    loadSequentialAd();
                }

                @Override
                public void onAdImpression() {
                    super.onAdImpression();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    adManagerListner.AdLoaded(adView);
                    Utils.log("AdManager", "Ad success");
                    loadSequentialAd();

                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                }
            });

            adView.loadAd(publisherAdRequest);
        } else {
            // With the deque empty the chain stops here until the next DFP request is queued,
            // which calls loadSequentialAd again.
            Utils.log("AdManager", "loadSequentialAd : " + "Queue is empty and no ad to serve");

        }
    }

    private void setContentUrl(AdManagerAdRequest.Builder publisherAdRequestBuilder, String contentUrl) {
        // Null, empty or longer than 512 characters falls back to the site root URL.
        if (TextUtils.isEmpty(contentUrl) || contentUrl.length() > 512) {
            publisherAdRequestBuilder.setContentUrl("https://news.example/");
        } else {
            publisherAdRequestBuilder.setContentUrl(contentUrl);
        }
    }

    /**
     * put overwrites the same three keys, so calling this again leaves the map unchanged.
     */
    public static void setMapAdPriorityConfig() {
        mapAdPriority.put("1", "DFP");
        mapAdPriority.put("2", "Amazon");
        mapAdPriority.put("3", "CTN");
    }

    static {
        // Runs once when the class loads, so the map is filled before any instance reads it.
        setMapAdPriorityConfig();
    }

    private void setNetworkExtraValues(AdManagerAdRequest.Builder publisherAdRequestBuilder, Context context, String strSectionPath, String strMSID, String strTemplate) {
        // The bundle is registered under CustomMediationAdapter.class, which serves only as the
        // key for these extras.
        publisherAdRequestBuilder.addNetworkExtrasBundle(CustomMediationAdapter.class, getBundleForCustomMediation(context, strSectionPath, strMSID, strTemplate));
    }

    private void setPPID(AdManagerAdRequest.Builder publisherAdRequestBuilder, Context mContext) {
        publisherAdRequestBuilder.setPublisherProvidedId(Utility.INSTANCE.getPPID(mContext));
    }

    /**
     * Returns the priority string of the waterfall entry at adPosInFeed, or "0" when the feed has
     * no ad items or no priority block. adPosInFeed must be a valid index into the waterfall list.
     */
    public String getAdPriorityFromFeed(int adPosInFeed) {
        if (RootFeedManager.getInstance().getAdFeedItems() != null && RootFeedManager.getInstance().getAdFeedItems().getAdPriority() != null) {
            return RootFeedManager.getInstance().getAdFeedItems().getAdPriority().getWaterfall().get(adPosInFeed).getPriority();
        }
        return "0";
    }

    /**
     * Holds the same targeting values as the mediation bundle, as a string map. contentUrl and
     * tmpl are put even when null or empty; Section and ArticleID are added only when non-empty.
     */
    public HashMap<String, String> getCustomAdConfigProperties(Context context, String contentUrl, String strSectionPath, String strMSID, String strTemplate) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("contentUrl", contentUrl);
        strSectionPath = getAppSection(strSectionPath);
        if (!TextUtils.isEmpty(strSectionPath))
            hashMap.put("Section", strSectionPath);
        if (!TextUtils.isEmpty(strMSID))
            hashMap.put("ArticleID", strMSID);
        hashMap.put("ver", getVersionCode(context));
        hashMap.put("dip", Utils.getDensityName(context));
        hashMap.put("tmpl", strTemplate);
        return hashMap;
    }

    public void loadAd(AdConfigItem adConfigItem, int adPosInFeed, AdManagerListener adManagerListener) {
        loadBannerAdsThroughWaterfall(adConfigItem, adPosInFeed, adManagerListener);
    }

    /**
     * Records the lotame segments and the native flag for the next bundle, asks AdManager to build
     * a config from these arguments, and loads that config at waterfall position 0.
     */
    public void loadAd(ViewGroup viewGroup, Context context, String strSectionPath, String strMSID, AdManagerListener adManagerListener, String[] mLotameArray, String[] timesappFlag, String contentUrl, String template, Object pubMaticBannerWrapperAd, AdSize... toArray) {
        if (null != timesappFlag) {
            this.timesappstats = timesappFlag;
            isNativeAdd = true;
        } else {
            isNativeAdd = false;
        }
        lotameArray = mLotameArray;
        AdConfigItem config = AdManager.getInstance().getAdConfig(context, template, viewGroup, strSectionPath, contentUrl, false, null, true,
                strMSID, null, toArray, pubMaticBannerWrapperAd);
        loadAd(config, 0, adManagerListener);
    }

    /**
     * Builds the same map from a config item. Its keyword becomes contentUrl, the same value the
     * DFP path passes to setContentUrl.
     */
    public HashMap<String, String> getCustomAdConfigProperties(AdConfigItem adConfigItem) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("contentUrl", adConfigItem.getKeyword());
        String strSectionPath = getAppSection(adConfigItem.getSectionPath());
        if (!TextUtils.isEmpty(strSectionPath))
            hashMap.put("Section", strSectionPath);
        if (!TextUtils.isEmpty(adConfigItem.getMsid()))
            hashMap.put("ArticleID", adConfigItem.getMsid());
        hashMap.put("ver", getVersionCode(adConfigItem.getContext()));
        hashMap.put("dip", Utils.getDensityName(adConfigItem.getContext()));
        hashMap.put("tmpl", adConfigItem.getTemplate());
        return hashMap;
    }

    public HashMap<String, String> getMapAdPriority() {
        return mapAdPriority;
    }

    /**
     * Has no members beyond a private constructor, so it cannot be created outside this class; it
     * only acts as a class key.
     */
    public static class CustomMediationAdapter implements MediationExtrasReceiver {
        private CustomMediationAdapter() {}
    }


    /**
     * One queue entry: a built request, the AdView that will load it, and the listener to call
     * with the result.
     */
    public class DFPAdData {
        private AdManagerListener adManagerListner;
        private AdRequest publisherAdRequest;
        private AdView adView;

        private DFPAdData(AdRequest publisherAdRequest, AdView adView, AdManagerListener adManagerListener) {
            this.publisherAdRequest = publisherAdRequest;
            this.adView = adView;
            this.adManagerListner = adManagerListener;
        }


        public AdManagerListener getAdManagerListner() {
            return adManagerListner;
        }

        public AdView getAdView() {
            return adView;
        }

        public AdRequest getPublisherAdRequest() {
            return publisherAdRequest;
        }
    }

    public interface AdManagerListener {
        void AdLoaded(View view);

        void AdFailed(int errorCode);
    }

    /**
     * A LinkedBlockingDeque bounded at the given capacity whose add evicts instead of failing when
     * full. With capacity 6 and six entries, adding a seventh first removes the head, the oldest
     * entry, and then appends the new one at the tail.
     */
    public class DFPAdDeque<E> extends LinkedBlockingDeque<E> {
        private static final long serialVersionUID = 1L;
        private int capicity;

        public DFPAdDeque(int capacity) {
            super(capacity);
            this.capicity = capacity;
        }

        @Override
        public boolean add(E element) {
            //When full, remove the first element.
            if (size() == capicity) {
                removeFirst();
            }

            return super.add(element);
        }

    }
}
