/*
 * Turns a NewsItem being opened, and the reader's actions on it, into analytics events.
 * openArticle is the entry point: it gathers UTM parameters from the deeplink, the article's GA
 * dimensions and the navigation sections, then calls the per-tracker helpers in a fixed order
 * (paid-content view, screen view, activity tracker, paid access, article-type events, sng view).
 * The share, bookmark, font and app-download methods are called on their own and send single
 * events. State that lasts between calls lives in singletons and preferences, such as the one-day
 * access flag and ETApp.newsItemAnalytics, not in this class.
 */
package unnamed;

import com.et.reader.analytics.ContentInsightHelper;
import com.et.markets.traderecos.insights.CyriVexSdk;
import com.et.reader.analytics.AnalyticsScreenViewModel;
import com.et.reader.seldelix.SeldeLixHelper;
import com.et.reader.manager.FirebaseAnalyticsManager;
import com.et.reader.manager.AppIndexingManager;
import com.et.reader.ETApp;
import com.et.reader.helper.PrimeHelper;

import com.et.reader.analytics.ClickStreamCustomDimension;
import com.et.reader.util.Utility;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;

import com.et.reader.application.ETApplication;
import com.et.reader.ibeat.IbeatTrackerData;
import com.et.reader.models.Analytics;
import com.et.reader.models.GADimensions;
import com.et.reader.models.NavigationControl;
import com.et.reader.models.NewsItem;
import com.et.reader.models.RootFeedItems;
import com.ixvevel.sdk.model.IbeatParamObject;
import com.ixvevel.sdk.utils.IbeatSdkManager;

import in.til.ui.subscription.model.common.SubscriptionUISdk;

import java.util.HashMap;
import java.util.Map;

public abstract class ArticleAnalytics {
    /**
     * Composes the label from an optional "Print" prefix and a tier. The prefix is kept only when
     * the host id is "364". The adaptive-paywall flag is checked first, so an adaptive prime
     * article yields "Adaptive Paid" rather than "Premium". Prime plus is checked before prime, so
     * an item with both flags gives "Prime PLus". Example: host "364", prime, not adaptive gives
     * "Print Premium"; another host with no flags gives "Free Article".
     */
    public static String buildArticleType(NewsItem newsItem) {
        String str = "Print";
        if (!"364".equals(newsItem.getHostid())) {
            str = "";
        }
        String type;
        if (newsItem.isAdaptivePaywallArticle()) {
            if (!newsItem.isPrimeArticle() && !newsItem.isPrimePlusArticle()) {
                type = "Adaptive Free";
            } else {
                type = "Adaptive Paid";
            }
        } else if (newsItem.isPrimePlusArticle()) {
            type = "Prime PLus";
        } else if (newsItem.isPrimeArticle()) {
            type = "Premium";
        } else {
            type = "Free Article";
        }
        if (str.isEmpty()) {
            return type;
        }
        return str + " " + type;
    }

    /**
     * Parses str as HTML with jsoup and reads attribute str2 from the last element in document
     * order, as collected by the all-elements evaluator. jsoup's attr returns an empty string when
     * the attribute is absent.
     */
    public static String evaluateExpression(String str, String str2) {
        org.jsoup.nodes.Document document = org.jsoup.Jsoup.parse(str);
        // getClass() here and in the other methods only forces a NullPointerException on a null
        // receiver; it has no other effect.
        document.getClass();
        org.jsoup.select.Evaluator traversalState = new org.jsoup.select.Evaluator.AllElements();
        org.jsoup.select.Elements elements = org.jsoup.select.Collector.collect(traversalState, document);
        return (elements.get(elements.size() - 1)).attr(str2);
    }

    /**
     * Prefers the item's GA path. If that is empty, a path "article/<wu>" is derived from the web
     * URL, with a leading slash only when a prefix str is given. Prefix and path are then joined
     * by CompatHelpers.concatPair. The template-plus-headline fallback below is reached only when
     * both ga and wu are empty.
     */
    public static String buildArticleUrl(String str, NewsItem newsItem) {
        String ga = newsItem.getGa();
        String template = newsItem.getTemplate();
        if (TextUtils.isEmpty(ga) && !TextUtils.isEmpty(newsItem.getWu())) {
            if (!TextUtils.isEmpty(str)) {
                ga = "/article/" + newsItem.getWu();
            } else {
                ga = "article/" + newsItem.getWu();
            }
        }
        if (!TextUtils.isEmpty(ga)) {
            return !TextUtils.isEmpty(str) ? CompatHelpers.concatPair(str, ga) : ga;
        }
        // Maps template names case-insensitively: "News" becomes "article", "web" becomes
        // "webview/", and any casing of "Slide" becomes "Slide". Other values pass through
        // unchanged. Example: template "news", hl "budget", no prefix gives "article/budget".
        if ("News".equalsIgnoreCase(template)) {
            template = "article";
        } else if ("web".equalsIgnoreCase(template)) {
            template = "webview/";
        } else if ("Slide".equalsIgnoreCase(template)) {
            template = "Slide";
        }
        // Here the prefix is concatenated directly with no separator, unlike the ga branch, so str
        // "home/" with template "article" gives "home/article/<hl>".
        if (!TextUtils.isEmpty(str)) {
            return str + template + "/" + newsItem.getHl();
        }
        return template + "/" + newsItem.getHl();
    }

    /**
     * A null context sends nothing; a non-null one must be a BaseActivity2, or the cast throws
     * ClassCastException. The personalised section str3 wins over the parent section str2 whenever
     * it is non-empty, and the chosen section is appended to the prefix str under the "ua" key.
     */
    public static void setShareTag(Context context, String str, String str2, String str3) {
        if (context != null) {
            if (!TextUtils.isEmpty(str3)) {
                ((BaseActivity2) context).sendLotameEvents("ua", str + str3);
                return;
            }
            ((BaseActivity2) context).sendLotameEvents("ua", str + str2);
        }
    }

    /**
     * Builds one screen-view model and dispatches it to the GA_SELDELIX target. hashMap2 is the
     * caller's click-stream map and is modified in place: "product", monetization and paywall
     * properties are written into it before it is merged with the item's CDP analytics. hashMap3
     * (UTM and GA4 custom properties) is merged with the GA4 mandatory properties built for the
     * page template and section.
     */
    public static void trackArticleView(String str, NewsItem newsItem, HashMap hashMap, HashMap hashMap2, HashMap hashMap3) {
        String etNewsType = newsItem.getEtNewsType();
        hashMap2.getClass();
        hashMap2.put("product", etNewsType);
        // Monetization receives true for free articles, while the paywall property below receives
        // the opposite: true for prime or prime plus.
        ClickStreamCustomDimension.setCdpMonetization(hashMap2, !newsItem.isPrimeArticle() && !newsItem.isPrimePlusArticle());
        boolean isPaid = true;
        if (!newsItem.isPrimeArticle() && !newsItem.isPrimePlusArticle()) {
            isPaid = false;
        }
        ClickStreamCustomDimension.setPaywalledProperty(hashMap2, "ETARTICLES", isPaid);
        // Prime and prime plus articles are reported under the "primearticleshow" template, all
        // others under "articleshow".
        String pageTemplate = (!newsItem.isPrimeArticle() && !newsItem.isPrimePlusArticle()) ? "articleshow" : "primearticleshow";
        FirebaseAnalyticsManager.getInstance();
        String sectionName = FirebaseAnalyticsManager.getInstance().getSectionName(newsItem);
        FirebaseAnalyticsManager.getInstance();
        HashMap hashMap4 = FirebaseAnalyticsManager.getInstance().getGa4ScreenViewMandatoryProperties(pageTemplate, sectionName);
        // str is the parent section passed by openArticle and serves as the URL prefix.
        String articleUrl = buildArticleUrl(str, newsItem);
        SeldeLixHelper.getInstance().getClass();
        HashMap articleProperties = (HashMap) SeldeLixHelper.getInstance().getArticleShowAnalyticsProperties(newsItem);
        HashMap cdpParams = AnalyticsParams.mergeWithDefaults(newsItem.getAnalyticsCDP(), hashMap2);
        HashMap mergedParams = AnalyticsParams.mergeMaps(hashMap4, hashMap3);
        AnalyticsScreenViewModel baseEvent = new AnalyticsScreenViewModel(articleUrl, hashMap, articleProperties, cdpParams, null, mergedParams);
        AnalyticsTracker2.getInstance().getClass();
        AnalyticsTracker2.dispatchEvent(baseEvent, AnalyticsTarget.GA_SELDELIX);
    }

    /**
     * Sends one event only when two conditions hold. First, the remote feed's article blocker has
     * paid-user GA tracking set to "1" (any case); missing prime or blocker config counts as
     * disabled. Second, the article is prime or prime plus. The event title comes from the tier,
     * and the label records whether the blocker or the full text was shown.
     */
    public static void trackPaidContentView(NewsItem newsItem, HashMap hashMap) {
        RootFeedItems rootFeedItems = FeedConfigRepository.instance.getRootFeedItems();
        if (!(rootFeedItems != null && rootFeedItems.getPrime() != null && rootFeedItems.getPrime().getArticleBlocker() != null ? "1".equalsIgnoreCase(rootFeedItems.getPrime().getArticleBlocker().getPaidUserGATrackEnable()) : false) || (!newsItem.isPrimeArticle() && !newsItem.isPrimePlusArticle())) {
            return;
        }
        boolean isPrimePlusArticle = newsItem.isPrimePlusArticle();
        boolean isPrimeArticle = newsItem.isPrimeArticle();
        SharedPreferences sharedPreferences = AppPreferences.prefs;
        String paidIssueTrackingTitle = AppUtilities.getPaidIssueTrackingTitle(isPrimePlusArticle, isPrimeArticle);
        PrimeHelper.getInstance().getClass();
        String oAuthJsonResponse = SubscriptionUISdk.getOAuthJsonResponse(ETApplication.instance);
        String str = "Full Content Shown";
        // A non-empty content1 is taken as the blocker being displayed. For example, content1
        // "intro" gives "Blocker View Shown", and an empty one keeps "Full Content Shown".
        if (!TextUtils.isEmpty(newsItem.getContent1())) {
            str = "Blocker View Shown";
        }
        AnalyticsTracker2 analyticsTracker = AnalyticsTracker2.getInstance();
        AnalyticsTarget target = AnalyticsTarget.SELDELIX;
        analyticsTracker.getClass();
        AnalyticsTracker2.track(paidIssueTrackingTitle, str, oAuthJsonResponse, hashMap, target);
    }

    /**
     * Used by the font and share trackers; forwards its arguments unchanged to
     * AnalyticsTracker2.track with the GA_SELDELIX target.
     */
    public static void trackEvent(String str, String str2, String str3, HashMap hashMap) {
        AnalyticsTracker2.getInstance().getClass();
        AnalyticsTracker2.track(str, str2, str3, hashMap, AnalyticsTarget.GA_SELDELIX);
    }

    public static void indexArticleLinks(NewsItem newsItem) {
        String id = newsItem.getId();
        String hl = newsItem.getHl();
        String wu = newsItem.getWu();
        // Indexing is skipped silently unless id, headline and web URL are all non-empty.
        if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(hl) && !TextUtils.isEmpty(wu)) {
            // The previous article (if any) is ended and this one started, through the app's
            // indexing manager that holds the open article and the API client.
            AppIndexingManager.getInstance().startIndexTheArticle(id, hl, wu);
        }
    }

    /**
     * Sends two events for one font change. The first is "Articlepage - Change font" with the new
     * size str and the article properties. The second is "UB - Font Change", labelled from str2
     * and str. A null item sends nothing. The cast to HashMap throws if getArticleGADimension
     * returns another Map type.
     */
    public static void trackFontSizeChange(NewsItem newsItem, String str, String str2, Context context) {
        if (newsItem == null) {
            return;
        }
        Map<String, String> articleGADimension = GADimensions.getArticleGADimension(newsItem, context);
        SeldeLixHelper.getInstance().getClass();
        HashMap articleProperties = (HashMap) SeldeLixHelper.getInstance().getArticleShowAnalyticsProperties(newsItem);
        AnalyticsTracker2 analyticsTracker = AnalyticsTracker2.getInstance();
        String concat = "Font Size changed to ".concat(str);
        String wu = newsItem.getWu();
        analyticsTracker.getClass();
        AnalyticsTracker2.trackWithMap("Articlepage - Change font", concat, wu, articleGADimension, articleProperties, AnalyticsTarget.GA_SELDELIX);
        trackEvent("UB - Font Change", StringFormatter.concat4("Font Change - ", str2, " to ", str), newsItem.getWu(), (HashMap) articleGADimension);
    }

    /**
     * A null item returns early, but navigationControl has no null check and must be non-null. The
     * rating counter is incremented by 2 here, against 1 in openArticle. The share tag uses the
     * "share:newsapp/" prefix, with the personalised section preferred.
     */
    public static void trackShare(Context context, NavigationControl navigationControl, NewsItem newsItem) {
        if (newsItem == null) {
            return;
        }
        String parentSection = navigationControl.getParentSection();
        String personlisedParentSection = navigationControl.getPersonlisedParentSection();
        Map articleGADimension = GADimensions.getArticleGADimension(newsItem, context);
        trackEvent("UB - Share", "Clicks Share - " + newsItem.getId(), "", (HashMap) articleGADimension);
        AnalyticsManager.getInstance().getClass();
        AnalyticsManager.incrementRatingCount(context, 2);
        setShareTag(context, "share:newsapp/", parentSection, personlisedParentSection);
        SeldeLixHelper campaignManager = SeldeLixHelper.getInstance();
        campaignManager.getClass();
        HashMap articleProperties = (HashMap) SeldeLixHelper.getInstance().getArticleShowAnalyticsProperties(newsItem);
        AnalyticsTracker2 analyticsTracker = AnalyticsTracker2.getInstance();
        String wu = newsItem.getWu();
        analyticsTracker.getClass();
        AnalyticsTracker2.trackWithMap("Articlepage - Article share", "Share Medium - ", wu, articleGADimension, articleProperties, AnalyticsTarget.GA_SELDELIX);
    }

    /**
     * Starts content-insight tracking only when trackAccess is true, consent is given and
     * ContentInsightHelper.track accepts the item. Prime plus sends a "paid" load request and
     * prime a "free" one. Any other article returns before the attention tracker is started on its
     * web URL. Exceptions inside the try are swallowed, so tracking failures do not propagate to
     * openArticle.
     */
    public static void recordPaidArticleAccess(NewsItem newsItem, boolean trackAccess) {
        if (trackAccess) {
            MultiRoleHolder.getInstance();
            if (MultiRoleHolder.isConsentInsightSdkConsentGiven()) {
                try {
                    if (ContentInsightHelper.track(newsItem)) {
                        SharedPreferences sharedPreferences = AppPreferences.prefs;
                        if (newsItem.isPrimePlusArticle()) {
                            ContentInsightHelper.sendArticleLoadRequest(newsItem, "paid");
                        } else if (newsItem.isPrimeArticle()) {
                            ContentInsightHelper.sendArticleLoadRequest(newsItem, "free");
                        } else {
                            return;
                        }
                        CyriVexSdk.tracking().attentionTracker(newsItem.getWu()).startAttention();
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        }
    }

    /**
     * The caller supplies the GA dimension map; one event is sent with "Bookmark" and the web URL
     * alongside the article properties.
     */
    public static void trackBookmark(NewsItem newsItem, HashMap hashMap) {
        SeldeLixHelper.getInstance().getClass();
        HashMap articleProperties = (HashMap) SeldeLixHelper.getInstance().getArticleShowAnalyticsProperties(newsItem);
        AnalyticsTracker2 analyticsTracker = AnalyticsTracker2.getInstance();
        String wu = newsItem.getWu();
        analyticsTracker.getClass();
        AnalyticsTracker2.trackWithMap("Articlepage - Bookmark", "Bookmark", wu, hashMap, articleProperties, AnalyticsTarget.GA_SELDELIX);
    }

    /**
     * Runs only when the feed config enables the activity tracker. The SurveyTrackerHelper
     * singleton is filled with content type 1, the web URL and the tracker data. Its param object
     * must then carry a non-empty URL, and prepareTracking, the SDK call and finishTracking run in
     * that order on that object. Otherwise, or on any exception, a line is logged and nothing is
     * sent.
     */
    public static void startActivityTracker(NewsItem newsItem) {
        String wu = newsItem.getWu();
        IbeatTrackerData ibeatTrackerData = new IbeatTrackerData(wu, 1, newsItem.getPrimeType());
        SurveyTrackerHelper tracker = SurveyTrackerHelper.getInstance();
        tracker.getClass();
        if (FeedConfigRepository.instance.isIbeatEnabled()) {
            try {
                tracker.setContent(1, wu);
                tracker.setTrackerData(ibeatTrackerData);
                IbeatParamObject ibeatParamObject = (IbeatParamObject) tracker.paramObject;
                if (ibeatParamObject != null && !TextUtils.isEmpty(ibeatParamObject.getUrl())) {
                    tracker.prepareTracking();
                    IbeatSdkManager.trackActivityImpl((IbeatParamObject) tracker.paramObject);
                    tracker.finishTracking();
                } else {
                    SharedPreferences sharedPreferences = AppPreferences.prefs;
                    com.et.reader.util.Utils.log("IBEAT_TRACKER", "startActivityTracker else :: null");
                }
            } catch (Exception e) {
                String message = StringFormatter.appendMessage(e, new StringBuilder("caught exception while startActivityTracker and error is :: "));
                SharedPreferences sharedPreferences2 = AppPreferences.prefs;
                com.et.reader.util.Utils.log("IBEAT_TRACKER", message);
            }
        }
    }

    /**
     * Reports the one-day article access result at most once as a success. Code "S" (any case)
     * sends "Success" only while the preference "key_article_show_1_day_access" is false, then
     * sets it true. Any other code sends "Failure" each time the flag is still false and leaves it
     * unset, so failures repeat until a success. With enabled true, a null str throws.
     */
    public static void trackAppDownloadArticle(String str, String str2, boolean enabled) {
        if (enabled) {
            ETApplication eTApplication = ETApplication.instance;
            ETApplication application = AppContextProvider2.getApplication();
            SharedPreferences sharedPreferences = AppPreferences.prefs;
            boolean homeBoolean = AppUtilities.getHomeBoolean(application, "key_article_show_1_day_access", false);
            boolean equalsIgnoreCase = str.equalsIgnoreCase("S");
            AnalyticsTarget target = AnalyticsTarget.GA_SELDELIX;
            if (equalsIgnoreCase) {
                if (!homeBoolean) {
                    AnalyticsTracker2 analyticsTracker = AnalyticsTracker2.getInstance();
                    analyticsTracker.getClass();
                    AnalyticsTracker2.track("App Download 1 Article", "Success", str2, null, target);
                    AppUtilities.setHomeBoolean(AppContextProvider2.getApplication(), "key_article_show_1_day_access", true);
                    return;
                }
                return;
            }
            if (!homeBoolean) {
                AnalyticsTracker2.track("App Download 1 Article", "Failure", str2, null, target);
            }
        }
    }

    /**
     * The content type is "Paid" only for prime articles, so a prime plus item not also flagged
     * prime is reported as "Free". The same map is both tracked asynchronously and handed to a
     * TaskRunnable2 on the tracker's executor.
     */
    public static void trackSngArticleView(NewsItem newsItem) {
        HashMap hashMap = new HashMap();
        hashMap.put("sng_attr_content_type", newsItem.isPrimeArticle() ? "Paid" : "Free");
        hashMap.put("sng_attr_content", newsItem.getId());
        AnalyticsTracker2.getInstance().getClass();
        AnalyticsTracker2.trackAsync("sng_article_view", hashMap);
        AnalyticsTracker2.executor.execute(new TaskRunnable2(hashMap, 15));
    }

    /**
     * Every step runs inside one try whose exceptions are ignored, so a failure in an early step
     * silently skips all later tracking. The order is: UTM map, indexing, ML analytics snapshot,
     * rating count, audience event, paid view, screen view, activity tracker, paid access,
     * article-type events, then the sng view.
     */
    public static void openArticle(Context context, NewsItem newsItem, NavigationControl navigationControl, boolean trackAccess) {
        try {
            String parentSection = navigationControl.getParentSection();
            String personlisedParentSection = navigationControl.getPersonlisedParentSection();
            HashMap parseUtmParams = Utility.parseUtmParams(navigationControl.getDeeplinkUrl());
            // GA4 custom properties are copied over the UTM map, so a key present in both keeps
            // the custom value.
            if (navigationControl.getGa4CustomProperties() != null && !navigationControl.getGa4CustomProperties().isEmpty()) {
                parseUtmParams.putAll(navigationControl.getGa4CustomProperties());
            }
            Map<String, String> articleGADimension = GADimensions.getArticleGADimension(newsItem, context);
            indexArticleLinks(newsItem);
            // Only the five ML and adaptive-paywall fields are copied into a fresh Analytics
            // object, stored in the static ETApp.newsItemAnalytics and replacing the previous
            // article's. An item without analytics leaves the old value in place.
            if (newsItem.getAnalytics() != null) {
                Analytics analytics = newsItem.getAnalytics();
                Analytics analytics2 = new Analytics(0);
                analytics2.setMlScore(analytics.getMlScore());
                analytics2.setMlStatus(analytics.getMlStatus());
                analytics2.setMlThresholdValue(analytics.getMlThresholdValue());
                analytics2.setAdaptiveHitsPaywall(analytics.getAdaptiveHitsPaywall());
                analytics2.setAdaptiveProbabilityPercentage(analytics.getAdaptiveProbabilityPercentage());
                ETApp.newsItemAnalytics = analytics2;
            }
            AnalyticsManager.getInstance().getClass();
            AnalyticsManager.incrementRatingCount(context, 1);
            if (newsItem.getTags() != null) {
                newsItem.getTags().getClass();
            }
            if (newsItem.getTags() != null) {
                newsItem.getTags().getClass();
            }
            // A null context skips the audience event; a non-null one must be a BaseActivity2. The
            // personalised section replaces the parent section whenever it is non-empty.
            if (context != null) {
                if (!TextUtils.isEmpty(personlisedParentSection)) {
                    ((BaseActivity2) context).sendLotameEvents("newsapp/" + personlisedParentSection);
                } else {
                    ((BaseActivity2) context).sendLotameEvents("newsapp/" + parentSection);
                }
            }
            trackPaidContentView(newsItem, (HashMap) articleGADimension);
            HashMap<String, String> clickStreamProperties = (HashMap) navigationControl.getClickStreamProperties();
            // The navigation's click-stream map is passed through and is modified in place by
            // trackArticleView.
            trackArticleView(parentSection, newsItem, (HashMap) articleGADimension, clickStreamProperties, parseUtmParams);
            startActivityTracker(newsItem);
            recordPaidArticleAccess(newsItem, trackAccess);
            // The same article-type label, for example "Print Premium", is sent both as the
            // TalsanoHelper screen view and as the SDK manager's event.
            String buildArticleType = buildArticleType(newsItem);
            com.et.reader.analytics.TalsanoHelper.sendScreenView(buildArticleType);
            com.et.reader.manager.SDKManager.getInstance().getClass();
            com.et.reader.manager.SDKManager.getInstance().sendClarityEvent(buildArticleType);
            trackSngArticleView(newsItem);
        } catch (Exception ignored) {
        }
    }
}
