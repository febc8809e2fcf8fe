/*
 * Decides on each page view whether to request an interstitial ad and starts the load, using a
 * lazily created singleton whose counters persist across calls. serveInterstitialAd returns early
 * for a missing or finishing activity, a pending guest purchase mapping, an empty ad unit, a
 * disabled show flag, or, under the old config, a screen that is not an article holder. It then
 * counts pages up to a feed-given threshold and requests up to a feed-given cap before building
 * and loading the request. Static helpers read ad feed flags and send analytics events with
 * section dimensions derived from a URL path.
 */
package unnamed;
import com.et.reader.helper.PrimeHelper;
import com.et.reader.manager.GuestPurchaseManager;

import android.app.Activity;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.et.reader.application.ETApplication;
import com.et.reader.articleShow.fragments.ArticleHolderFragment;
import com.et.reader.fragments.BaseFragment;
import com.et.reader.models.AdFeedItems;
import com.et.reader.models.GADimensions;
import com.et.reader.models.NewsItem;
import com.et.reader.models.SectionItem;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import in.til.ui.subscription.model.common.SubscriptionUISdk;

public final class InterstitialAdManager {

    /**
     * Refreshed from the root feed on every serveInterstitialAd call and then used for the load.
     */
    public String adUnitId;
    public InterstitialAd interstitialAd;
    public int shownCount;
    /**
     * Starts as "loaded" and becomes "loading" when a request is started from that state.
     */
    public String adState;
    /**
     * Pages counted since the last request; compared with the page threshold and reset to 1 when a
     * request is made.
     */
    public int pageCount;
    /**
     * Requests made so far; nothing in this class lowers it, so once it reaches the cap later
     * calls stop before requesting.
     */
    public int requestCount;

    public static InterstitialAdManager instance = null;

    /**
     * Builds the manager on first use with counters at 0 and state "loaded", then returns that
     * same object on every later call.
     */
    public static InterstitialAdManager getInstance() {
        if (instance == null) {
            InterstitialAdManager manager = new InterstitialAdManager();
            manager.interstitialAd = null;
            manager.shownCount = 0;
            manager.adState = "loaded";
            manager.pageCount = 0;
            manager.requestCount = 0;
            instance = manager;
        }
        return instance;
    }

    public void serveInterstitialAd(final Activity activity, SectionItem sectionItem, String sectionType) {
        // Returns before any counter changes, so a skipped call does not count as a page view.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        // A pending guest purchase mapping skips the ad and logs the reason for tracking.
        if (GuestPurchaseManager.isGuestPurchaseMappingPending()) {
            SharedPreferences prefs = AppPreferences.prefs;
            AppUtilities.logTrackingEvent("AdManager_Interstitial", "skip interstitial ad as guest mapping purchase is found");
            return;
        }

        SharedPreferences prefs = AppPreferences.prefs;
        AppUtilities.logTrackingEvent("AdManager_Interstitial","serveInterstitialAd() called");

        FeedConfigRepository feedConfig = FeedConfigRepository.shared;
        adUnitId = com.et.reader.feed.RootFeedManager.getInstance().getDefaultInterstitialAd();

        if (TextUtils.isEmpty(adUnitId)) {
            return;
        }

        if (!AppConfigManager.getInstance().getAdFeedItems().getShowia()) {
            return;
        }

        // Under the old config, ads are only served while the current fragment of a BaseActivity2
        // is an ArticleHolderFragment; any other activity or fragment returns here.
        if (!isNewInterstitialEnabled()) {
            if (activity instanceof BaseActivity2) {
                BaseFragment currentFragment = ((BaseActivity2) activity).getCurrentFragment();

                if (currentFragment instanceof ArticleHolderFragment) {

                } else {
                    return;
                }
            } else {
                return;
            }
        }

        // pages to skip before an ad is requested; 2 unless the feed gives a valid non-negative count
        int pageCountDisplay = 2;
        int parsedCount;
        // New config: a non-negative numeric ic replaces the default, e.g. "3" gives 3, while "-1"
        // or "x" leaves 2.
        if (isNewInterstitialEnabled()) {
            AdFeedItems.NewInterstitialAd newInterstitialAd = AppConfigManager.getInstance().getAdFeedItems().getNewInterstitialAd();
            if (newInterstitialAd != null && !TextUtils.isEmpty(newInterstitialAd.getIc())) {
                String ic = newInterstitialAd.getIc();
                if (!TextUtils.isEmpty(ic)) {
                    try {
                        parsedCount = Integer.parseInt(ic);
                    } catch (Exception e) {
                        parsedCount = 2;
                    }
                } else {
                    parsedCount = 2;
                }
                if (parsedCount >= 0) {
                    pageCountDisplay = parsedCount;
                }
            }
        } else {
            // Old config: same rule, with -1 marking an unusable value so that the default of 2
            // stays.
            String ic = AppConfigManager.getInstance().getAdFeedItems().getIc();
            if (!TextUtils.isEmpty(ic)) {
                try {
                    parsedCount = Integer.parseInt(ic);
                } catch (Exception e) {
                    parsedCount = -1;
                }
            } else {
                parsedCount = -1;
            }
            if (parsedCount >= 0) {
                pageCountDisplay = parsedCount;
            }
        }

        // With threshold 2 and fresh counters, calls one and two raise pageCount to 1 and 2 and
        // return, call three requests and resets pageCount to 1, and the next request comes on
        // call five. A threshold of 0 lets every call request until the cap is reached.
        if (pageCount < pageCountDisplay) {
            pageCount += 1;
            return;
        } else {
            // allowed ad requests; falls back to 1 with the new config and to 3 otherwise
            int requestCountDisplay = -1;
            FeedConfigRepository requestConfig = FeedConfigRepository.shared;
            // New config: icn sets the request cap; a missing config, empty, unparsable or
            // negative value gives 1.
            if (isNewInterstitialEnabled()) {
                AdFeedItems.NewInterstitialAd newInterstitialAd = AppConfigManager.getInstance().getAdFeedItems().getNewInterstitialAd();
                if (newInterstitialAd != null && !TextUtils.isEmpty(newInterstitialAd.getIcn())) {
                    String icn = newInterstitialAd.getIcn();
                    if (!TextUtils.isEmpty(icn)) {
                        try {
                            requestCountDisplay = Integer.parseInt(icn);
                        } catch (Exception e) {
                            requestCountDisplay = 1;
                        }
                    } else {
                        requestCountDisplay = 1;
                    }
                    if (requestCountDisplay < 0) {
                        requestCountDisplay = 1;
                    }
                } else {
                    requestCountDisplay = 1;
                }
            } else {
                // Old config: same parsing, but any unusable value falls back to 3.
                String icn = AppConfigManager.getInstance().getAdFeedItems().getIcn();
                if (!TextUtils.isEmpty(icn)) {
                    try {
                        requestCountDisplay = Integer.parseInt(icn);
                    } catch (Exception e) {
                        // keeps -1, replaced by the default below
                    }
                }
                if (requestCountDisplay < 0) {
                    requestCountDisplay = 3;
                }
            }
            // Once requestCount reaches the cap every later call returns here with pageCount left
            // unchanged; a cap of 1 allows one request in total, a cap of 0 allows none.
            if (requestCount < requestCountDisplay) {
                requestCount += 1;
                pageCount = 1;
            } else {
                return;
            }
        }

        // Only "loaded" is switched to "loading"; any other state is left as it is and the request
        // still goes ahead.
        if ("loaded".equalsIgnoreCase(adState)) {
            adState = "loading"; //** indicates an ad request is under process
        }
        AdRequest.Builder builder = new AdRequest.Builder();

        // The section name becomes the request keyword; with no section an empty keyword is added
        // instead.
        if (sectionItem != null) {
            String topic = sectionItem.getName();
            builder.addKeyword(topic);
        } else {
            builder.addKeyword("");
        }

        AdRequest adRequest = builder.build();

        // The load is asynchronous, so this returns at once and the result reaches
        // InterstitialLoadCallback, which is given this manager, the activity and the section
        // details.
        InterstitialAd.load(activity, adUnitId, adRequest, new InterstitialLoadCallback(this, activity, sectionItem, sectionType));
    }


    /**
     * Returns the tag topic, or an empty string when the item, its tags or the topic is null.
     */
    public static String getTopic2(NewsItem newsItemInfo) {
        if (null != newsItemInfo && null != newsItemInfo.getTags() && null != newsItemInfo.getTags().getTopic()) {
            return newsItemInfo.getTags().getTopic();
        }
        return "";
    }

    /**
     * Sub-section and type come from the web URL's path: the text before "/articleshow/",
     * "/primearticleshow/" or "/immersivestories/" becomes the sub-section and the matching marker
     * becomes the type, e.g. "/a/b/articleshow/1" gives "/a/b" and "articleshow". With a null
     * section item both values stay as passed in, with an empty sub-section.
     */
    public static void sendInterstitialGaEvent(InterstitialAdManager interstitialAdManager, String eventAction, String eventLabel, SectionItem sectionItem, String sectionType) {
        String subSection = "";

        if (sectionItem != null) {
            if (!TextUtils.isEmpty(sectionItem.getWebUrl())) {
                subSection = sectionItem.getWebUrl();
                SharedPreferences prefs = AppPreferences.prefs;
                String webUrl = AppUtilities.getUriPath(subSection);
                if (!TextUtils.isEmpty(webUrl) && webUrl.contains("/articleshow/")) {
                    subSection = webUrl.split("/articleshow/")[0];
                    sectionType = "articleshow";
                } else if (!TextUtils.isEmpty(webUrl) && webUrl.contains("/primearticleshow/")) { // check for prime articleshow
                    subSection = webUrl.split("/primearticleshow/")[0];
                    sectionType = "primearticleshow";
                } else if (!TextUtils.isEmpty(webUrl) && webUrl.contains("/immersivestories/")) {
                    subSection = webUrl.split("/immersivestories/")[0];
                    sectionType = "immersivestories";
                } else {
                    // No marker found, so the whole path of the web URL becomes the sub-section.
                    subSection = sectionItem.getWebUrl();
                    if (!TextUtils.isEmpty(subSection)) {
                        subSection = AppUtilities.getUriPath(subSection);
                    }
                }
            } else {
                // Without a web URL the item's GA value is used as the sub-section.
                subSection = sectionItem.getGA();
            }

            // A type set by a URL marker or passed by the caller is kept; only an empty one falls
            // back to the section name.
            if (TextUtils.isEmpty(sectionType)) {
                sectionType = sectionItem.getName();
            }
        }

        AnalyticsTracker2.getInstance().track("defaultinterstitial",
                eventAction, eventLabel, GADimensions.getInterstitialAdsGADimension(sectionType, subSection),
                AnalyticsTarget.GA_SELDELIX);
    }

    /**
     * True only when the Amazon TAM config exists and its enable value equals "1", ignoring case.
     */
    public static boolean isAmazonTamEnabled() {
        FeedConfigRepository feedConfig = FeedConfigRepository.shared;
        AppConfigManager.getInstance().getAdFeedItems();

        if (AppConfigManager.getInstance().getAdFeedItems().getAmazonTamAd() != null) {
            if ("1".equalsIgnoreCase(AppConfigManager.getInstance().getAdFeedItems().getAmazonTamAd().getEnable())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Colombia ads are allowed unless the prime-user config exists, the user is subscribed and
     * that config's Colombia value is not "1"; without the config every user is allowed.
     */
    public static boolean isColombiaAdAllowed() {
        FeedConfigRepository feedConfig = FeedConfigRepository.shared;

        if (AppConfigManager.getInstance().getAdFeedItems().getPrimeUserAdConfiguration() != null) {
            PrimeHelper subscriptionConfig2 = PrimeHelper.getInstance();
            boolean userSubscribed = SubscriptionUISdk.isUserSubscribed(ETApplication.instance);
            if (userSubscribed && !"1".equalsIgnoreCase(AppConfigManager.getInstance().getAdFeedItems().getPrimeUserAdConfiguration().getColombiaAd())) {
                return false;
            }
        }
        return true;
    }


    /**
     * Same rule as isColombiaAdAllowed, applied to the Slike video ads value.
     */
    public static boolean isSlikeVideoAdAllowed() {
        FeedConfigRepository feedConfig = FeedConfigRepository.shared;

        if (AppConfigManager.getInstance().getAdFeedItems().getPrimeUserAdConfiguration() != null) {
            PrimeHelper subscriptionConfig2 = PrimeHelper.getInstance();
            boolean userSubscribed = SubscriptionUISdk.isUserSubscribed(ETApplication.instance);
            if (userSubscribed && !"1".equalsIgnoreCase(AppConfigManager.getInstance().getAdFeedItems().getPrimeUserAdConfiguration().getSlikeVideoAds())) {
                return false;
            }
        }
        return true;
    }

    /**
     * True only when the new interstitial config exists with a non-empty isEnabled value that
     * AppUtilities.isYes accepts; otherwise serveInterstitialAd follows its old-config branches.
     */
    public static boolean isNewInterstitialEnabled() {
        FeedConfigRepository adConfig = FeedConfigRepository.shared;
        AdFeedItems.NewInterstitialAd newInterstitialAd = AppConfigManager.getInstance().getAdFeedItems().getNewInterstitialAd();

        if (null != newInterstitialAd && !TextUtils.isEmpty(newInterstitialAd.getIsEnabled())) {
            String isEnabled = newInterstitialAd.getIsEnabled();
            SharedPreferences prefs = AppPreferences.prefs;
            return AppUtilities.isYes(isEnabled);
        }
        return false;
    }
}
