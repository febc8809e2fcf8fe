/*
 * Central ad singleton. It builds the two kinds of ad config, fills caller-supplied ViewGroups
 * with banner ads (the section header ad and the waterfall backfill slots), and gates and loads
 * full-screen interstitials through the Google Mobile Ads SDK. For interstitials,
 * serveInterstitialAd runs a chain of guards, then the two counters in
 * checkValidInterstitialRequest, marks loadingStatus "loading" and loads. On success,
 * displayInterstitial shows the ad, and a full-screen callback tracks whether it is open and sends
 * analytics. loadingStatus, isInterstitialOpened, mInterstitialAd and the counters live in the one
 * shared instance, so every screen passes through the same gate. Most feature flags read
 * RootFeedManager's ad feed together with PrimeHelper's subscription state.
 */
package com.et.reader.manager;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.et.reader.activities.BaseActivity;
import com.et.reader.ads.AdProviderManager;
import com.et.reader.ads.config.AdConfigItem;
import com.et.reader.analytics.AnalyticsTracker;
import com.et.reader.application.ETApplication;
import com.et.reader.articleShow.fragments.ArticleHolderFragment;
import com.et.reader.feed.RootFeedManager;
import com.et.reader.helper.PrimeHelper;
import com.et.reader.models.AdFeedItems;
import com.et.reader.models.GADimensions;
import com.et.reader.models.NewsItem;
import com.et.reader.models.SectionItem;
import com.et.reader.util.Utils;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.HashMap;

public class AdManager {
    /**
     * Created lazily by getInstance and kept for the process, so the interstitial counters and
     * flags persist across screens.
     */
    private static AdManager mAdManager;
    private String interstitialAdUrl;
    private InterstitialAd mInterstitialAd = null;

    /**
     * Number of interstitials actually shown; it is sent as the analytics label, and
     * resetInterstitialValues does not clear it.
     */
    private int interstitialAdCounter = 0;

    /**
     * Either "loaded" (idle, a new load may start) or "loading"; serveInterstitialAd refuses to
     * start a load unless the value is "loaded".
     */
    private String loadingStatus = "loaded";
    /**
     * True from the moment an interstitial is shown until it is dismissed; while true, no new load
     * starts.
     */
    private boolean isInterstitialOpened = false;

    /**
     * Eligible requests seen in the current cycle; compared against getInterstitialThresholdCount.
     */
    private int mICount = 0;
    /**
     * Interstitial loads allowed so far; compared against getInterstitialNoOfTimesThreshold, and
     * after the cap is reached only resetInterstitialValues reopens it.
     */
    private int mICountInterval = 0;


    public enum DfpAdType {
        ATF, BTF, MREC
    }

    private void log(String textString) {
        Utils.log("AdManager_Interstitial", textString);
    }

    /**
     * Callers share one instance, and with it all of the interstitial gating state.
     */
    public static AdManager getInstance() {
        if (mAdManager == null) {
            mAdManager = new AdManager();
        }
        return mAdManager;
    }

    /**
     * Reorders its arguments for the AdConfigItem constructor: configSizeAtf moves before itemId,
     * and adType is followed by a fixed "" and false. Callers must pass arguments in this method's
     * own order.
     */
    public AdConfigItem getAdConfig(Context context, String pageTypeMsid, String adUnit, String sectionPath, boolean isStoryAd, boolean isRightRailDefined, String keyWord, String itemId, AdSize[] configSizeAtf, String metaKeyword, HashMap<String, String> obj, String[] lotameStats, String[] timesAppStats, boolean isNativeAds, DfpAdType adType) {
        return new AdConfigItem(context, pageTypeMsid, adUnit, sectionPath, isStoryAd, isRightRailDefined, keyWord, configSizeAtf, itemId, adType, "", false, metaKeyword, obj, lotameStats, timesAppStats, isNativeAds);
    }


    /**
     * The banner config of LibAdManager's waterfall: the ad unit path also gives the section
     * targeting, contentUrl is the keyword, and a Pubmatic size is kept only when one is passed.
     */
    public com.et.reader.models.AdConfigItem getAdConfig(Context context, String template, ViewGroup parent, String adUnitPath, String contentUrl, boolean bottomAd, FrameLayout frameLayout, boolean backFillEnabled, String msid, String gaLabel, AdSize[] adSizes, Object pobAdSize) {
        // bottomAd picks the slot type: true gives BTF, false gives ATF. A pobAdSize that is not a
        // POBAdSize (including null) becomes null.
        return new com.et.reader.models.AdConfigItem(context, template, parent, adUnitPath, adUnitPath, bottomAd, frameLayout, backFillEnabled, contentUrl, adSizes, msid,
                bottomAd ? DfpAdType.BTF : DfpAdType.ATF, gaLabel, pobAdSize instanceof com.pubmatic.sdk.common.POBAdSize ? (com.pubmatic.sdk.common.POBAdSize) pobAdSize : null);
    }

    /** The provider config for a LibAdManager banner config. */
    private AdConfigItem toProviderConfig(com.et.reader.models.AdConfigItem item) {
        // Fields go into the 15-argument getAdConfig by position. The template fills pageTypeMsid,
        // getBottomAd fills isStoryAd, getBackFillEnabled fills isRightRailDefined and the msid
        // fills itemId. The meta keyword is empty, the extra map and both stat arrays are null,
        // and native ads are off.
        return getAdConfig(item.getContext(), item.getTemplate(), item.getAdUnitId(), item.getSectionPath(), item.getBottomAd(), item.getBackFillEnabled(),
                item.getKeyword(), item.getMsid(), item.getAdsizeArray(), "", null, null, null, false, item.getAdType());
    }

    /**
     * The Amazon slot of LibAdManager's waterfall: an Amazon bid served through Ad Manager. Numeric
     * Amazon error codes are passed on; other failures (SDK not ready, timeout) report 4.
     */
    public void serveAmazonSdkAd(com.et.reader.models.AdConfigItem item, int adPosInFeed, final LibAdManager.AdManagerListener listener) {
        Utils.log("AdManager_Amazon", "serveAmazonSdkAd :: adPositionInFeed :: " + adPosInFeed);
        com.et.reader.helper.AmazonAdHelper.getInstance().loadBannerAd(toProviderConfig(item), new com.et.reader.ads.listeners.Interfaces.AdProviderListeners() {
            @Override public void onAdLoaded(View view) {
                listener.AdLoaded(view);
            }

            @Override public void onAdFailed(@NonNull String error) {
                // matches needs the whole string to be digits: "3" is passed on as 3, while
                // "timeout" or "-1" becomes 4.
                listener.AdFailed(error.matches("\\d+") ? Integer.parseInt(error) : 4);
            }
        });
    }

    /**
     * The CTN slot of LibAdManager's waterfall: a Colombia backfill shown in the config's parent
     * view, which collapses when nothing loads. The context must be a BaseActivity (its Colombia
     * manager serves the ad).
     */
    public void serveCtnAsBackFillAd(com.et.reader.models.AdConfigItem item) {
        final ViewGroup parent = item.getParentViewGroup();
        // The anonymous listener captures parent, so the view that gets the ad is the one held by
        // the config when the call was made.
        AdProviderManager.INSTANCE.getAdProvider(AdProviderManager.AdProviderName.CTN).loadAd(toProviderConfig(item), ((BaseActivity) item.getContext()).colombiaAdManager, new com.et.reader.ads.listeners.Interfaces.AdProviderListeners() {
            @Override public void onAdLoaded(View view) {
                // Clearing first keeps at most one ad view in the slot when it is refilled.
                parent.removeAllViews();
                parent.setVisibility(View.VISIBLE);
                parent.addView(view);
            }

            @Override public void onAdFailed(@NonNull String error) {
                parent.removeAllViews();
                parent.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Returns the meta keywords required for ads.
     */
    public String getMetaKeywords(NewsItem mNewsItem) {
        // Yields an empty string when the item, its tags or the topic is null.
        return mNewsItem != null && mNewsItem.getTags() != null && mNewsItem.getTags().getTopic() != null ? mNewsItem.getTags().getTopic() : "";
    }

    public String getNewsItemArticleId(NewsItem mNewsItem) {
        // Yields an empty string when the item or its id is null.
        return mNewsItem != null && mNewsItem.getId() != null ? mNewsItem.getId() : "";
    }


    /**
     * view must not be null, since it is cleared unconditionally; removeView is optional and is
     * cleared and hidden only when given.
     */
    public void removeAd(ViewGroup view, ViewGroup removeView, FrameLayout fl_container) {
        view.removeAllViews();
        view.setVisibility(View.GONE);
        if (removeView != null) {
            removeView.removeAllViews();
            removeView.setVisibility(View.GONE);
        }
    }

    /**
     * Same clearing as removeAd: the main view is required and the second group is optional.
     */
    public void removeTopAds(ViewGroup view, ViewGroup ll_stdbid_ad, FrameLayout fl_container) {
        view.removeAllViews();
        view.setVisibility(View.GONE);
        if (ll_stdbid_ad != null) {
            ll_stdbid_ad.removeAllViews();
            ll_stdbid_ad.setVisibility(View.GONE);
        }
    }

    public void serveInterstitialAd(Activity context, SectionItem sItem) {
        // An empty pageTemplate lets sendInterstitialAdGA derive the template from the section
        // URL, or fall back to the section name.
        serveInterstitialAd(context, sItem, "");
    }

    /**
     * Guards run in order, and any failing guard ends the call silently. They check: a live
     * activity, no pending guest purchase mapping, a non-empty interstitial unit URL,
     * interstitials enabled in the feed, a supported screen (old logic only), no load in flight or
     * ad open, and finally the counter check. Only the last guard changes state.
     */
    public void serveInterstitialAd(Activity context, SectionItem sectionItem, String pageTemplate) {
        if (null == context || context.isFinishing())
            return;
        if (GuestPurchaseManager.isGuestPurchaseMappingPending()) {
            log("skip interstitial ad as guest mapping purchase is found");
            return;
        }
        log("serveInterstitialAd() called");

        // The unit id is re-read from the root feed on each call, so feed changes take effect on
        // the next request.
        interstitialAdUrl = RootFeedManager.getInstance().getDefaultInterstitialAd();
        if (TextUtils.isEmpty(interstitialAdUrl)) {
            return;
        }

        if (!RootFeedManager.getInstance().isInterstitialsAdEnabled()) {
            return;
        }

        // With the new interstitial logic off, ads are allowed only while BaseActivity's current
        // fragment is an ArticleHolderFragment; with it on, any screen qualifies.
        if (!isNewInterstitialLogic() && !isSupportedFragment(context)) {
            return;
        }

        // No new load while a previous load is pending or an ad is open.
        if (isInterstitialOpened || !"loaded".equalsIgnoreCase(loadingStatus))
            return;

        // Runs only after every cheaper guard has passed, so requests rejected earlier do not
        // advance the counters.
        if (!checkValidInterstitialRequest())
            return;

        // Closes the gate until the load callback resets it, whether the load succeeds or fails.
        loadingStatus = "loading";

        AdRequest.Builder adBuilder = new AdRequest.Builder();

        // The section name becomes the request keyword; without a section, an empty keyword is
        // added.
        if (sectionItem != null) {
            adBuilder.addKeyword(sectionItem.getName());
        } else {
            adBuilder.addKeyword("");
        }

        InterstitialAd.load(context, interstitialAdUrl, adBuilder.build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        super.onAdLoaded(interstitialAd);
                        // The loaded ad is kept in the field, and displayInterstitial reads it
                        // from there.
                        mInterstitialAd = interstitialAd;
                        // Loading is over, so a later call may load again; while the ad is on
                        // screen, isInterstitialOpened still blocks that.
                        loadingStatus = "loaded";
                        // If the activity is finishing or the app is not visible, the ad is not
                        // shown here and stays in mInterstitialAd until a later successful load
                        // replaces it.
                        displayInterstitial(context);

                        mInterstitialAd.setFullScreenContentCallback(
                                new FullScreenContentCallback() {
                                    @Override
                                    public void onAdClicked() {
                                        super.onAdClicked();
                                        // Clicks are labelled with the current shown-count, which
                                        // onAdShowedFullScreenContent has already incremented for
                                        // this ad.
                                        sendInterstitialAdGA("et_main_interstitial_click", String.valueOf(interstitialAdCounter), sectionItem, pageTemplate);
                                        log("FullScreenContentCallback :: onAdClicked ");
                                    }

                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        log("FullScreenContentCallback :: onAdDismissedFullScreenContent :: The ad was dismissed.");
                                        // Reopens the gate; the next serveInterstitialAd may load
                                        // again if the counters allow it.
                                        isInterstitialOpened = false;
                                        sendInterstitialAdGA("et_main_interstitial_skip", String.valueOf(interstitialAdCounter), sectionItem, pageTemplate);
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        log("FullScreenContentCallback :: onAdFailedToShowFullScreenContent :: The ad failed to show :: adError :: " + adError);
                                        // A failed show leaves isInterstitialOpened false, so
                                        // together with this the next request is not blocked.
                                        loadingStatus = "loaded";
                                    }

                                    @Override
                                    public void onAdImpression() {
                                        super.onAdImpression();
                                        log("FullScreenContentCallback :: onAdImpression");
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // Drops the reference once the ad is on screen, so
                                        // displayInterstitial cannot show the same object again.
                                        mInterstitialAd = null;
                                        isInterstitialOpened = true;
                                        log("FullScreenContentCallback :: onAdShowedFullScreenContent :: The ad was shown.");
                                        // Incremented before the event, so the first ad shown is
                                        // labelled "1", the second "2", and so on.
                                        interstitialAdCounter = interstitialAdCounter + 1;
                                        sendInterstitialAdGA("et_main_interstitial_view", String.valueOf(interstitialAdCounter), sectionItem, pageTemplate);
                                    }
                                });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        // A failed load reopens the gate right away; the counters were already
                        // advanced by checkValidInterstitialRequest and stay advanced.
                        loadingStatus = "loaded";
                        mInterstitialAd = null;
                    }
                }
        );
    }

    /**
     * Derives the section name and page template for the event. The three article-style path
     * markers are tested in order; on a match, the section is the part before the marker and the
     * template becomes the marker's name, overriding the caller's value. For example, a parsed
     * path of "/markets/articleshow/1.cms" yields section "/markets" and template "articleshow".
     * Without a web URL, the section is the item's GA value. With a null item, the section is ""
     * and the caller's template is kept.
     */
    private void sendInterstitialAdGA(String eventAction, String eventLabel, SectionItem sectionItem, String pagetemplate) {
            String secName = "";
            if(sectionItem != null) {
                if (!TextUtils.isEmpty(sectionItem.getWebUrl())) {
                    secName = Utils.parseUrlForPath(sectionItem.getWebUrl());
                    if (!TextUtils.isEmpty(secName) && secName.contains("/articleshow/")) {
                        secName = secName.split("/articleshow/")[0];
                        pagetemplate = "articleshow";
                    } else if (!TextUtils.isEmpty(secName) && secName.contains("/primearticleshow/")) {
                        secName = secName.split("/primearticleshow/")[0];
                        pagetemplate = "primearticleshow";
                    } else if (!TextUtils.isEmpty(secName) && secName.contains("/immersivestories/")) {
                        secName = secName.split("/immersivestories/")[0];
                        pagetemplate = "immersivestories";
                    } else {
                        // No marker matched, so the section is the whole parsed path of the web
                        // URL.
                        secName = sectionItem.getWebUrl();
                        if (!TextUtils.isEmpty(secName))
                            secName = Utils.parseUrlForPath(secName);
                    }
                } else {
                    secName = sectionItem.getGA();
                }
                // The section name is used as the template only when neither the caller nor a path
                // marker supplied one.
                if (TextUtils.isEmpty(pagetemplate)) {
                    pagetemplate = sectionItem.getName();
                }
            }
        AnalyticsTracker.getInstance().trackEvent("defaultinterstitial", eventAction, eventLabel, GADimensions.getInterstitialAdsGADimension(pagetemplate, secName),
                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
    }


    /**
     * Shows the ad only if the activity is alive, the app reports itself visible, and an ad is
     * actually held; otherwise this does nothing.
     */
    private void displayInterstitial(Activity context) {
        if (null == context || context.isFinishing())
            return;

        if (!ETApplication.getInstance().isActivityVisible()) {
            return;
        }

        if (mInterstitialAd != null) {
            log("Showing Interstitial Ad");
            mInterstitialAd.show(context);
        }
    }

    /**
     * Two-level throttle. The first T eligible calls (T = threshold count) only count up and
     * return false. The next call, if fewer than N loads have been allowed, allows a load and
     * restarts the count at 1. For example, with T=3 and N=2, calls 4 and 7 return true, and every
     * call from 10 on returns false until resetInterstitialValues.
     */
    private boolean checkValidInterstitialRequest() {
        if (isInterstitialCountUnderThreshold()) {
            mICount++;
        } else if (isInterstitialIntervalUnderThershold()) {
            mICountInterval++;
            // Restarting at 1 rather than 0 makes each later cycle one call shorter than the
            // first: T-1 skipped calls, then the allowed one.
            mICount = 1;
            return true;
        }
        return false;
    }

    /**
     * Cap on how many loads checkValidInterstitialRequest allows; the new feed value applies when
     * the new logic is on.
     */
    private int getInterstitialNoOfTimesThreshold() {
        return isNewInterstitialLogic() ? RootFeedManager.getInstance().getNewInterstitialNoOfTimesThreshold() : RootFeedManager.getInstance().getInterstitialNoOfTimesThreshold();
    }

    /**
     * Number of calls to skip per cycle, taken from the new or the old feed setting in the same
     * way.
     */
    private int getInterstitialThresholdCount() {
        return isNewInterstitialLogic() ? RootFeedManager.getInstance().getNewInterstitialThresholdCount() : RootFeedManager.getInstance().getInterstitialThresholdCount();
    }

    private boolean isInterstitialCountUnderThreshold() {
        return mICount < getInterstitialThresholdCount();
    }

    private boolean isInterstitialIntervalUnderThershold() {
        return mICountInterval < getInterstitialNoOfTimesThreshold();
    }

    /**
     * The new logic applies only when the feed has a new-interstitial entry with a non-empty
     * enabled value that Utils.getBoolean reports as true; otherwise the old thresholds and the
     * fragment check are used.
     */
    private boolean isNewInterstitialLogic() {
        AdFeedItems.NewInterstitialAd newInterstitialAd = RootFeedManager.getInstance().getNewInterstitialAd();
        if (newInterstitialAd == null || TextUtils.isEmpty(newInterstitialAd.getIsEnabled())) {
            return false;
        }
        return Utils.getBoolean(newInterstitialAd.getIsEnabled());
    }

    /**
     * False for any activity that is not a BaseActivity.
     */
    private boolean isSupportedFragment(Activity context) {
        boolean result = false;
        if (context instanceof BaseActivity) {
            if (((BaseActivity) context).getCurrentFragment() instanceof ArticleHolderFragment) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Restarts both throttle counters, so the skip-then-allow cycle begins again from zero; the
     * shown-count, loadingStatus and the open flag are not touched.
     */
    public void resetInterstitialValues() {
        mICountInterval = 0;
        mICount = 0;
    }

    /**
     * True only when the ad feed and its TAM entry both exist and the enable value is "1"
     * (case-insensitive); anything else, including null, gives false.
     */
    public boolean amazonAdEnabled() {
        return RootFeedManager.getInstance().getAdFeedItems() != null
                && RootFeedManager.getInstance().getAdFeedItems().getAmazonTamAd() != null
                && "1".equalsIgnoreCase(RootFeedManager.getInstance().getAdFeedItems().getAmazonTamAd().getEnable());
    }
    /**
     * Each of the subscriber flags below follows the same rule: true by default, and only when a
     * prime-user ad configuration exists and the user is subscribed does the specific field
     * decide, enabled only for "1". For example, a subscriber whose splashAd value is "0" gets
     * false, while a non-subscriber gets true whatever the config says. Unlike amazonAdEnabled,
     * these expect getAdFeedItems() to be non-null.
     */
    public boolean splashAdEnabledForPrimeUser() {
        boolean isSplashAdEnabled = true;
        if (RootFeedManager.getInstance().getAdFeedItems().getPrimeUserAdConfiguration() != null) {
            if (PrimeHelper.getInstance().isUserSubscribed()) {
                isSplashAdEnabled = "1".equalsIgnoreCase(RootFeedManager.getInstance().getAdFeedItems().getPrimeUserAdConfiguration().getSplashAd());
            }
        }
        return isSplashAdEnabled;
    }
    /**
     * Reads the Colombia ad field of the prime-user configuration.
     */
    public boolean colombiaAdEnabledForPrimeUser() {
        boolean isColombiaAdEnabled = true;
        if (RootFeedManager.getInstance().getAdFeedItems().getPrimeUserAdConfiguration() != null) {
            if (PrimeHelper.getInstance().isUserSubscribed()) {
                isColombiaAdEnabled = "1".equalsIgnoreCase(RootFeedManager.getInstance().getAdFeedItems().getPrimeUserAdConfiguration().getColombiaAd());
            }
        }
        return isColombiaAdEnabled;
    }

    /**
     * Reads the Colombia rail field.
     */
    public boolean colombiaAdRailAdEnabledForPrimeUser() {
        boolean isColombiaAdEnabled = true;
        if (RootFeedManager.getInstance().getAdFeedItems().getPrimeUserAdConfiguration() != null) {
            if (PrimeHelper.getInstance().isUserSubscribed()) {
                isColombiaAdEnabled = "1".equalsIgnoreCase(RootFeedManager.getInstance().getAdFeedItems().getPrimeUserAdConfiguration().getColombiaAdRail());
            }
        }
        return isColombiaAdEnabled;
    }

    /**
     * Reads the CTN video field.
     */
    public boolean ctnVideoAdEnabledForPrimeUser() {
        boolean isCTNVideoAdEnabled = true;
        if (RootFeedManager.getInstance().getAdFeedItems().getPrimeUserAdConfiguration() != null) {
            if (PrimeHelper.getInstance().isUserSubscribed()) {
                isCTNVideoAdEnabled = "1".equalsIgnoreCase(RootFeedManager.getInstance().getAdFeedItems().getPrimeUserAdConfiguration().getCtnVideoAd());
            }
        }
        return isCTNVideoAdEnabled;
    }


    /**
     * Reads the CTN video autoplay field.
     */
    public boolean ctnVideoAdAutoPlayEnabledForPrimeUser() {
        boolean isCTNVideoAdEnabled = true;
        if (RootFeedManager.getInstance().getAdFeedItems().getPrimeUserAdConfiguration() != null) {
            if (PrimeHelper.getInstance().isUserSubscribed()) {
                isCTNVideoAdEnabled = "1".equalsIgnoreCase(RootFeedManager.getInstance().getAdFeedItems().getPrimeUserAdConfiguration().getCtnVideoAutoPlayAd());
            }
        }
        return isCTNVideoAdEnabled;
    }


    /**
     * Reads the footer field.
     */
    public boolean footerAdEnabledForPrimeUser() {
        boolean isFooterAdEnabled = true;
        if (RootFeedManager.getInstance().getAdFeedItems().getPrimeUserAdConfiguration() != null) {
            if (PrimeHelper.getInstance().isUserSubscribed()) {
                isFooterAdEnabled = "1".equalsIgnoreCase(RootFeedManager.getInstance().getAdFeedItems().getPrimeUserAdConfiguration().getFooterAd());
            }
        }
        return isFooterAdEnabled;
    }

    /**
     * Reads the header field.
     */
    public boolean headerAdEnabledForPrimeUser() {
        boolean isHeaderAdEnabled = true;
        if (RootFeedManager.getInstance().getAdFeedItems().getPrimeUserAdConfiguration() != null) {
            if (PrimeHelper.getInstance().isUserSubscribed()) {
                isHeaderAdEnabled = "1".equalsIgnoreCase(RootFeedManager.getInstance().getAdFeedItems().getPrimeUserAdConfiguration().getHeaderAd());
            }
        }
        return isHeaderAdEnabled;
    }

    /**
     * Reads the Slike video field.
     */
    public boolean slikeAdEnabledForPrimeUser() {
        boolean isSlikeAdEnabled = true;
        if (RootFeedManager.getInstance().getAdFeedItems().getPrimeUserAdConfiguration() != null) {
            if (PrimeHelper.getInstance().isUserSubscribed()) {
                isSlikeAdEnabled = "1".equalsIgnoreCase(RootFeedManager.getInstance().getAdFeedItems().getPrimeUserAdConfiguration().getSlikeVideoAds());
            }
        }
        return isSlikeAdEnabled;
    }

    /**
     * Reads the interstitial field.
     */
    public boolean interstitialAdEnabledForPrimeUser() {
        boolean isInterstitialAdEnabled = true;
        if (RootFeedManager.getInstance().getAdFeedItems().getPrimeUserAdConfiguration() != null) {
            if (PrimeHelper.getInstance().isUserSubscribed()) {
                isInterstitialAdEnabled = "1".equalsIgnoreCase(RootFeedManager.getInstance().getAdFeedItems().getPrimeUserAdConfiguration().getInterstitialAd());
            }
        }
        return isInterstitialAdEnabled;
    }
    /**
     * Reads the MREC field.
     */
    public boolean mrecAdEnabledForPrimeUser() {
        boolean isMrecAdEnabled = true;
        if (RootFeedManager.getInstance().getAdFeedItems().getPrimeUserAdConfiguration() != null) {
            if (PrimeHelper.getInstance().isUserSubscribed()) {
                isMrecAdEnabled = "1".equalsIgnoreCase(RootFeedManager.getInstance().getAdFeedItems().getPrimeUserAdConfiguration().getMrecAd());
            }
        }
        return isMrecAdEnabled;
    }

    /**
     * Loads the section's header ad into the given slot, as the web views' top banner does. No slot
     * or no section means nothing is done; a missing header ad, a disabled header-ad flag or a
     * failed load collapses the slot. The context must be a BaseActivity (its Colombia manager
     * serves the ad).
     */
    public void serveTopAd(Context context, SectionItem sectionItem, final ViewGroup parent) {
        if (parent == null || sectionItem == null) return;
        String headerAd = sectionItem.getHeaderAd();
        if (!TextUtils.isEmpty(headerAd) && RootFeedManager.getInstance().isHeaderAdEnabled()) {
            String adSectionName = sectionItem.getGA();
            // Non-Home sections use the other-listing backfill switch from remote config; the Home
            // template replaces it below with the home-listing switch. Both default to false.
            boolean canBackfill = com.et.reader.util.RemoteConfigHelper.getInstance().getBooleanValue(
                    "can_backfill_otherlisting_top_enabled", false);
            String adLocation = "list";
            if ("Home".equalsIgnoreCase(sectionItem.getTemplate())) {
                adLocation = "home";
                canBackfill = com.et.reader.util.RemoteConfigHelper.getInstance().getBooleanValue(
                        "can_backfill_homelisting_top_enabled", false);
            }
            // Arguments map by position: the location ("list" or "home") fills pageTypeMsid, the
            // header ad is the ad unit, the GA value is the section path, canBackfill fills
            // isRightRailDefined, and the section's ads key fills the targeting map. The config
            // uses the parent's context, while sizes and the ad manager come from the passed
            // context.
            AdConfigItem adConfigItem = getAdConfig(parent.getContext(), adLocation, headerAd
                    , adSectionName, false,
                    canBackfill,
                    Utils.getAdsKeyword(sectionItem.getName()),
                    "", RootFeedManager.getInstance().getHeaderFooterAdSizes(context), "", sectionItem.getAdsKey(),
                    null, null, false, DfpAdType.ATF);
            com.et.reader.ads.AdHelper adHelper = new com.et.reader.ads.AdHelper();
            // Analytics for the top banner are sent only when the feed enables GA ad tracking: an
            // "Ad Call" with the unit, then "Ad Response" with "Success" or "Fail", or "NA" when
            // there is no header ad.
            if (RootFeedManager.getInstance().isShowGaAd()) {
                AnalyticsTracker.getInstance().trackEvent("Ad Call", "Top Banner", headerAd, null,
                        AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
            }
            adHelper.loadAd(adConfigItem, ((BaseActivity) context).colombiaAdManager, new com.et.reader.ads.listeners.Interfaces.AdViewListener() {
                @Override public void onAdFailed(@NonNull String error) {
                    if (RootFeedManager.getInstance().isShowGaAd()) {
                        AnalyticsTracker.getInstance().trackEvent("Ad Response", "Top Banner", "Fail", null,
                                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                    }
                    parent.removeAllViews();
                    parent.setVisibility(View.GONE);
                }

                @Override public void onAdLoaded(View ad) {
                    parent.removeAllViews();
                    parent.setVisibility(View.VISIBLE);
                    // The ad fills the slot in both directions, and any earlier ad is removed
                    // first.
                    FrameLayout.LayoutParams layoutParams =
                            new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    parent.addView(ad, layoutParams);
                    if (RootFeedManager.getInstance().isShowGaAd()) {
                        AnalyticsTracker.getInstance().trackEvent("Ad Response", "Top Banner", "Success",
                                null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                    }
                }
            });
        } else {
            if (RootFeedManager.getInstance().isShowGaAd()) {
                AnalyticsTracker.getInstance().trackEvent("Ad Call", "Top Banner", "NA", null,
                        AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
            }
            // With no header ad or the flag off, the slot is emptied and collapsed so it takes no
            // space.
            parent.removeAllViews();
            parent.setVisibility(View.GONE);
        }
    }
    /**
     * Bound to the main looper, so tasks given to postDelayed run on the UI thread.
     */
    private final android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
    /**
     * adVisible and refreshing start true; paused and briefPage start false and are changed only
     * through their setters.
     */
    private boolean paused, briefPage, adVisible = true, refreshing = true;

    public void invalidateAds() {
        // Cancels every task still pending from postDelayed; passing null removes all callbacks
        // and messages on this handler.
        handler.removeCallbacksAndMessages(null);
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public void startRefresh() {
        refreshing = true;
    }

    public void stopRefresh() {
        refreshing = false;
    }

    /**
     * Alias of startRefresh.
     */
    public void startAdRefresh() {
        startRefresh();
    }

    /**
     * Alias of stopRefresh.
     */
    public void stopAdRefresh() {
        stopRefresh();
    }

    public void setBriefPage(boolean briefPage) {
        this.briefPage = briefPage;
    }

    public boolean isAdVisible() {
        return adVisible;
    }

    public void setAdVisible(boolean adVisible) {
        this.adVisible = adVisible;
    }

    public boolean postDelayed(Runnable task, long delayMillis) {
        // Returns the Handler's result, which is false when the main looper is exiting;
        // invalidateAds cancels the task if it has not yet run.
        return handler.postDelayed(task, delayMillis);
    }

    public boolean mgIdAdEnabled(String src) {
        // Returns false for every src.
        return false;
    }
}
