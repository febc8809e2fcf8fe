/*
 * Turns article-page user actions into analytics calls. trackStoryAnalytics is the entry point for
 * showing an article, and it runs a fixed sequence: app indexing, rating counter, segment read
 * event, section event, issue tracking, screen view, activity trackers, article-type label and
 * per-view events. Most of the bookmark, share, font, comment and gift methods build the article's
 * GA dimension map once. They reuse it for a GA_SELDELIX event and for a matching trackSeldeLix*
 * helper that adds article-show properties. The embed-id setters parse one HTML tag with Jsoup and
 * accumulate comma-separated ids on the item's Analytics object, and the only lasting state is a
 * view counter and a one-day-access flag kept in preferences through Utils.
 */
package com.et.reader.analytics;

import android.content.Context;
import android.text.TextUtils;

import io.reactivex.schedulers.Schedulers;
import com.et.reader.ETApp;
import com.et.reader.activities.BaseActivity;
import com.et.reader.application.ETApplication;
import com.et.reader.feed.RootFeedManager;
import com.et.reader.seldelix.SeldeLixEventProperty;
import com.et.reader.seldelix.SeldeLixHelper;
import com.et.reader.helper.PrimeHelper;
import com.et.reader.ibeat.IbeatHelper;
import com.et.reader.manager.AppIndexingManager;
import com.et.reader.manager.FirebaseAnalyticsManager;
import com.et.reader.manager.RatingManager;
import com.et.reader.manager.SDKManager;
import com.et.reader.models.Analytics;
import com.et.reader.models.GADimensions;
import com.et.reader.models.NavigationControl;
import com.et.reader.models.NewsItem;
import com.et.reader.models.PropertiesModel;
import com.et.reader.util.Segement;
import com.et.reader.util.Utility;
import com.et.reader.util.Utils;

import java.util.HashMap;
import java.util.Map;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * Holds no fields and every method is static, so calls from different screens share nothing here
 * except the preference values written by the counter and one-day-access methods.
 */
public class StoryAnalytics {
    //Helper class for Article Show Analytics

    private static Map<String, String> getArticleGaDimensionMap(NewsItem item, Context context) {
        // Delegates to GADimensions; callers that build this map once and pass it on keep the GA
        // event and the SeldeLix event of one action on the same dimensions.
        return GADimensions.getArticleGADimension(item, context);
    }

    /**
     * Builds the label that trackStoryAnalytics sends to TalsanoHelper and the SDK manager.
     * Adaptive paywall wins over the prime flags, and prime plus is checked before prime, so an
     * item with both prime flags and no adaptive paywall yields "Prime PLus".
     */
    private static String getArticleType(NewsItem newsItem) {
        String prefix = "";
        String type = "";
        // Host id "364" only adds a prefix; it never changes which type is chosen.
        if ("364".equals(newsItem.getHostid())) {
            prefix = "Print";
        }
        if (newsItem.isAdaptivePaywallArticle()) {
            if (newsItem.isPrimeArticle() || newsItem.isPrimePlusArticle()) {
                type = "Adaptive Paid";
            } else {
                type = "Adaptive Free";
            }
        } else if (newsItem.isPrimePlusArticle()) {
            type = "Prime PLus";
        } else if (newsItem.isPrimeArticle()) {
            type = "Premium";
        } else {
            type = "Free Article";
        }

        // Example: host id "364" with adaptive paywall and the prime flag gives "Print Adaptive
        // Paid"; any other host id with no paywall or prime flags gives "Free Article".
        if (!prefix.isEmpty()) {
            type = prefix + " " + type;
        }
        return type;
    }

    /**
     * Jsoup wraps the fragment in html, head and body elements, and getAllElements lists elements
     * in document order, so the last entry is the given tag when it has no children; with nested
     * elements the attribute is read from the last nested one. Jsoup's attr returns an empty
     * string for a missing attribute, so the embed setters can call isEmpty and equalsIgnoreCase
     * on the result.
     */
    public static String getAtrribute(String element, String attributeName) {

        Elements elements = Jsoup.parse(element).getAllElements();
        Element newSlide = elements.get(elements.size() - 1);
        return newSlide.attr(attributeName);

    }

    /**
     * Appends embedId after a comma unless either string is empty or the list already contains the
     * id. Example: existing "A1" and id "B2" give "A1,B2", and a second call with "B2" leaves
     * "A1,B2". Callers check that getAnalytics() is non-null first.
     */
    private static String getAudioEmbeds(NewsItem newsItem, String embedId) {
        Analytics analyticsTemp = newsItem.getAnalytics();
        String embed = analyticsTemp.getAudioEmbeds();

        if (!TextUtils.isEmpty(embed) && !TextUtils.isEmpty(embedId) && !embed.contains(embedId))
            embed = embed + "," + embedId;

        return embed;
    }

    /**
     * Builds the GA page path. A non-empty getGa() is used as given, and an empty one is derived
     * from getWu(); only when both are empty is the path built from template and headline. A
     * non-empty sectionName is prefixed directly, with no separator added.
     */
    public static String getGaStory(NewsItem newsItem, String sectionName) {
        String ga = newsItem.getGa();
        String template = newsItem.getTemplate();
        // Example: empty ga, wu "w1" and section "S" give "/article/w1" here, and the else branch
        // below then makes "S/article/w1"; with no section the result is "article/w1".
        if (TextUtils.isEmpty(ga) && !TextUtils.isEmpty(newsItem.getWu())) {
            if (!TextUtils.isEmpty(sectionName))
                ga = "/article/" + newsItem.getWu();
            else
                ga = "article/" + newsItem.getWu();
        }

        if (TextUtils.isEmpty(ga)) {
            // Template names are matched case-insensitively, and a template matching none of the
            // three is used unchanged.
            if ("News".equalsIgnoreCase(template)) {
                template = "article";
            } else if ("web".equalsIgnoreCase(template)) {
                template = "webview/";
            } else if ("Slide".equalsIgnoreCase(template)) {
                template = "Slide";
            }
            // Example: template "News", section "S" and headline "H" give "Sarticle/H", because
            // the section is joined without a slash.
            if (!TextUtils.isEmpty(sectionName))
                ga = sectionName + template + "/" + newsItem.getHl();
            else
                ga = template + "/" + newsItem.getHl();
        } else {
            if (!TextUtils.isEmpty(sectionName))
                ga = sectionName + ga;
        }
        return ga;
    }

    /**
     * Uses the same accumulation rule as getAudioEmbeds, applied to the video embed list.
     */
    private static String getVideoEmbeds(NewsItem newsItem, String embedId) {
        Analytics analyticsTemp = newsItem.getAnalytics();
        String embed = analyticsTemp.getVideoEmbeds();
        if (!TextUtils.isEmpty(embed) && !TextUtils.isEmpty(embedId) && !embed.contains(embedId))
            embed = embed + "," + embedId;
        return embed;
    }

    /**
     * Increment Rating Count
     */
    private static void incrementRatingCount(Context context, RatingManager.RATING_COUNT countType) {
        logEvents("Increment Read Count");
        // The show path and the share path bump different RatingManager counter types, so article
        // views and shares are counted separately.
        RatingManager.getInstance().incrementRatingCount(context, countType);
    }

    private static void logEvents(String eventName) {
    }

    /**
     * Sends one section event through the hosting activity. The personalised parent section is
     * preferred when non-empty, and otherwise the plain parent section is appended to lotameUrl. A
     * null context returns without sending, and any other context must be a BaseActivity or the
     * cast throws ClassCastException.
     */
    private static void sendLotameEvents(Context context, String lotameUrl, String parentSection, String personalizedParentSection) {
        if (context == null)
            return;
        if (!TextUtils.isEmpty(personalizedParentSection)) {
            logEvents("lotame personalised events");
            ((BaseActivity) context).sendLotameEvents(lotameUrl + personalizedParentSection);
        } else {
            logEvents("lotame  events");
            ((BaseActivity) context).sendLotameEvents(lotameUrl + parentSection);
        }
    }

    /**
     * Picks the section the same way as sendLotameEvents but forwards a prefix to the two-argument
     * overload; the bookmark and share paths pass "ua".
     */
    public static void sendLotameEventsWithPrefix(Context context, String prefix, String lotameUrl, String parentSection, String personalizedParentSection) {
        if (context == null)
            return;
        if (!TextUtils.isEmpty(personalizedParentSection)) {
            logEvents("lotame personalised events");
            ((BaseActivity) context).sendLotameEvents(prefix, lotameUrl + personalizedParentSection);
        } else {
            logEvents("lotame  events");
            ((BaseActivity) context).sendLotameEvents(prefix, lotameUrl + parentSection);
        }
    }

    private static void sendScreenView(String parentSection, NewsItem newsItem, Map<String, String> GADimension, AnalyticsTracker.AnalyticsStrategy strategy, HashMap<String, String> clickstreamMap, HashMap<String, String> segmentMap) {
        // Fills the click-stream map before AnalyticsUtil reads it below: product type,
        // monetization flag and the "ETARTICLES" paywalled flag. This map is the caller's, cast to
        // HashMap in trackStoryAnalytics, so the caller keeps these entries.
        ClickStreamCustomDimension.setProductType(clickstreamMap, newsItem.getEtNewsType());
        boolean isFreeArticle = (!newsItem.isPrimeArticle() && !newsItem.isPrimePlusArticle());
        ClickStreamCustomDimension.setCdpMonetization(clickstreamMap, isFreeArticle);
        ClickStreamCustomDimension.setPaywalledProperty(clickstreamMap, "ETARTICLES", 
                newsItem.isPrimeArticle() || newsItem.isPrimePlusArticle());
        
        // An item with either prime flag set is reported as "primearticleshow"; otherwise it is
        // reported as "articleshow".
        String screenName = isFreeArticle ? "articleshow" :
                "primearticleshow";
        String section = FirebaseAnalyticsManager.getInstance().getSectionName(newsItem);
        // The GA4 mandatory properties for this screen and section are later combined with the
        // segment map, which holds the UTM parameters and custom properties collected in
        // trackStoryAnalytics.
        HashMap<String, String> mGa4Properties = FirebaseAnalyticsManager.getInstance().getGa4ScreenViewMandatoryProperties(screenName, section);
        // The page path comes from getGaStory with the parent section as prefix, and the fifth
        // constructor argument is passed as null.
        AnalyticsScreenViewModel eventModel = new AnalyticsScreenViewModel(getGaStory(newsItem, parentSection), GADimension, SeldeLixHelper.getInstance().getArticleShowAnalyticsProperties(newsItem),
                AnalyticsUtil.getArticleShowCDPProperties(newsItem.getAnalyticsCDP(), clickstreamMap), null, AnalyticsUtil.updateGa4Properties(mGa4Properties, segmentMap));
        AnalyticsTracker.getInstance().trackScreenView(eventModel, strategy);
    }

    /**
     * Sends an issue-tracking event only when RootFeedManager's prime issue flag is on, the item
     * is non-null and either prime flag is set. The label is "Blocker View Shown" when
     * getContent1() is non-empty and "Full Content Shown" otherwise. The action carries
     * PrimeHelper's OAuth JSON response.
     */
    private static void setArticleGrxEventsForIssueTracking(NewsItem item, Map<String, String> articleGaDimensionMap) {
        if (RootFeedManager.getInstance().isPrimeIssueGATrackingEnabled()) {
            if (item != null) {
                logEvents("GA Issue Tracking with dimension :: " + item.getId());
                if (item.isPrimeArticle() || item.isPrimePlusArticle()) {

                    String category = Utils.getCategoryForPrimeIssueTracking(item.isPrimePlusArticle(), item.isPrimeArticle());
                    String action = PrimeHelper.getInstance().getOAuthJsonResponse();
                    String label = !TextUtils.isEmpty(item.getContent1()) ? "Blocker View Shown" : "Full Content Shown";

                    // This event goes to SeldeLix only, unlike the GA_SELDELIX events elsewhere in
                    // this class.
                    AnalyticsTracker.getInstance().trackEvent(category, label, action, articleGaDimensionMap, AnalyticsTracker.AnalyticsStrategy.SELDELIX);
                }
            }
        }
    }

    /**
     * Set Audio ids from tag
     * <slike slikeid='910210,911971' />
     */
    public static void setAudioEmbedIdsForAnalytics(String element, NewsItem item) {
        String analytics = StoryAnalytics.getAtrribute(element, "slikeid");
        String embedId = StoryAnalytics.getAtrribute(element, "id");
        // The slikeid attribute wins, with the id attribute as a fallback and an empty string when
        // both are missing.
        if (TextUtils.isEmpty(analytics)) {
            if (!TextUtils.isEmpty(embedId))
                analytics = embedId;
            else
                analytics = "";
        }

        // Nothing is stored when the item or its Analytics is null. With no audio embeds yet, the
        // value is stored as is, even when empty; otherwise getAudioEmbeds appends it, skipping
        // empty or already present ids.
        if (item != null && item.getAnalytics() != null) {
            if (TextUtils.isEmpty(item.getAnalytics().getAudioEmbeds())) {
                item.getAnalytics().setAudioEmbeds(analytics);
            } else {
                item.getAnalytics().setAudioEmbeds(StoryAnalytics.getAudioEmbeds(item, analytics));
            }
        }
    }

    /**
     * Counts views in the "free_article_count" preference on the IO scheduler and fires the
     * first-view and third-view events. The read, increment and write run inside a lock on
     * StoryAnalytics.class, so two views scheduled close together cannot both read the same count.
     * Every trackSingularEvent call reaches here, whatever the article type.
     */
    private static void setFreeArticleCountOnPrefAndSendEvent(Map<String, String> map) {
        Schedulers.io().scheduleDirect(() -> { synchronized (StoryAnalytics.class) {
            Context context = ETApplication.getInstance().getApplicationContext();

            int count = Utils.getIntPreferences(context, "free_article_count", 0);
            // The count stops at 3. Once 3 is stored the task returns before writing, so neither
            // event fires again. Trace: stored 0 becomes 1 and fires the first-view event, stored
            // 1 becomes 2 and fires nothing, and stored 2 becomes 3 and fires the third-view
            // event.
            if (count >= 3) {
                return; // Once 3rd article reached, no need to call sng events again
            }
            count++;

            if (count == 1) { // First article
                AnalyticsTracker.getInstance().trackSingularEvents("sng_first_article_view", map);
            }
            if (count == 3) { // Third article
                AnalyticsTracker.getInstance().trackSingularEvents("sng_third_article_view", map);
            }

            Utils.writeToPreferences(ETApplication.getInstance(), "free_article_count", count);
        }});
    }

    /**
     * Sends a GA_SELDELIX event with no extra properties; a null dimension map is passed straight
     * through, as trackVerticleDepthAnalytics does.
     */
    private static void setGAEventValues(String category, String label, String action, Map<String, String> GADimension) {
        AnalyticsTracker.getInstance().trackEvent(category, label, action, GADimension, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
    }

    public static void setVideoEmbedIdsForAnalytics(String element, NewsItem item) {
        String videoType = StoryAnalytics.getAtrribute(element, "type");
        String embedId = StoryAnalytics.getAtrribute(element, "id");
        String slideId = StoryAnalytics.getAtrribute(element, "src");

        String analytics = "";
        // Only three types yield an id, compared case-insensitively: "youtube" uses the id
        // attribute, while "kaltura" and "mp4" use src; any other type records an empty string.
        if (videoType.equalsIgnoreCase("youtube")) {//video id
            analytics = embedId;
        } else if (videoType.equalsIgnoreCase("kaltura") || videoType.equalsIgnoreCase("mp4")) {
            analytics = slideId;
        }



        // Stores or appends as setAudioEmbedIdsForAnalytics does. For an unknown type, the empty
        // value is stored only when no video embeds exist yet, because getVideoEmbeds ignores
        // empty ids.
        if (item != null && item.getAnalytics() != null) {
            if (TextUtils.isEmpty(item.getAnalytics().getVideoEmbeds())) {
                item.getAnalytics().setVideoEmbeds(analytics);
            } else {
                item.getAnalytics().setVideoEmbeds(StoryAnalytics.getVideoEmbeds(item, analytics));
            }
        }

    }

    /**
     * Indexing the article
     */
    private static void startStroyAppIndexing(NewsItem newsItem) {
        String articleUrl = newsItem.getId();
        String articleTitle = newsItem.getHl();
        String articleWhatsUrl = newsItem.getWu();

        // Indexing needs all three values; when the id, headline or getWu() is empty the article
        // is skipped without any call.
        if (!TextUtils.isEmpty(articleUrl) && !TextUtils.isEmpty(articleTitle) && !TextUtils.isEmpty(articleWhatsUrl)) {
            logEvents("story app indexing :: " + newsItem.getId());
            //Indexing the current article
            AppIndexingManager.getInstance().startIndexTheArticle(articleUrl, articleTitle, articleWhatsUrl);
        }
    }

    /**
     * Sends a section event with prefix "ua" and "bkm:economictimes/", then a GA save event whose
     * action is the item's GA path from AnalyticsUtil, then the SeldeLix bookmark event on the
     * same dimension map. control must be non-null; only a null newsItem returns early.
     */
    public static void trackArticleBookmark(Context context, NewsItem newsItem, NavigationControl control) {
        if (newsItem == null)
            return;
        //lotame events
        String parentSection = control.getParentSection();
        String personalizedParent = control.getPersonlisedParentSection();
        Map<String, String> GADimension = getArticleGaDimensionMap(newsItem, context);
        sendLotameEventsWithPrefix(context, "ua", "bkm:economictimes/", parentSection, personalizedParent);
        setGAEventValues("UB - Save an Article", "Save an Article - " + newsItem.getId(), AnalyticsUtil.getGaFromNewsItem(newsItem), GADimension);
        trackSeldeLixBookmarkEvents(newsItem, GADimension);
    }

    /**
     * List screens supply the action and dimension map themselves instead of deriving them from
     * the item, and no section event is sent.
     */
    public static void trackArticleBookmarkFromList(Context context, NewsItem newsItem, String action, Map<String, String> GADimension) {
        if (newsItem == null)
            return;
        Map<String, String> mapGaDimension = GADimension;
        setGAEventValues("UB - Save an Article", "Save an Article - " + newsItem.getId(), action, mapGaDimension);
        trackSeldeLixBookmarkEvents(newsItem, mapGaDimension);
    }

    /**
     * The SeldeLix event goes first and carries only the new size. The GA label records both
     * sizes, for example "Font Change - Small to Large", and uses getWu() as the action.
     */
    public static void trackArticleFontChange(NewsItem newsItem, String newFontSizeLabel, String oldFontSizeLabel, Context context) {
        if (newsItem == null)
            return;
        Map<String, String> GADimension = getArticleGaDimensionMap(newsItem, context);
        trackSeldeLixFontChangeEvents(newsItem, newFontSizeLabel, GADimension);
        setGAEventValues("UB - Font Change", "Font Change - " + oldFontSizeLabel + " to " + newFontSizeLabel, newsItem.getWu(), GADimension);
    }

    /**
     * Sends only the SeldeLix change-font click event, with no GA category event.
     */
    public static void trackArticleFontChangeClick(NewsItem newsItem, Context context) {
        if (newsItem == null)
            return;
        Map<String, String> GADimension = getArticleGaDimensionMap(newsItem, context);
        trackSeldeLixFontChangeClickEvents(newsItem, GADimension);
    }

    /**
     * Besides the share events, this bumps the share rating counter; the GA share event carries an
     * empty action string.
     */
    public static void trackArticleShare(Context context, NewsItem newsItem, NavigationControl control) {
        if (newsItem == null)
            return;
        //lotame events
        String parentSection = control.getParentSection();
        String personalizedParent = control.getPersonlisedParentSection();
        Map<String, String> GADimension = getArticleGaDimensionMap(newsItem, context);
        setGAEventValues("UB - Share", "Clicks Share - " + newsItem.getId(), "", GADimension);
        incrementRatingCount(context, RatingManager.RATING_COUNT.ARTICLE_SHARE_RATING_COUNT);
        sendLotameEventsWithPrefix(context, "ua", "share:economictimes/", parentSection, personalizedParent);
        trackSeldeLixShareEvents(newsItem, GADimension);
    }

    /**
     * Sends only the GA unsave event, with no section or SeldeLix event; the list variant below
     * also sends the SeldeLix bookmark event.
     */
    public static void trackArticleUnBookmark(NewsItem newsItem, Context context) {
        if (newsItem == null)
            return;
        setGAEventValues("UB - Unsave an Article", "Unsave an Article - " + newsItem.getId(), AnalyticsUtil.getGaFromNewsItem(newsItem), getArticleGaDimensionMap(newsItem, context));
    }

    public static void trackArticleUnBookmarkFromList(Context context, NewsItem newsItem, String action, Map<String, String> GADimension) {
        if (newsItem == null)
            return;
        Map<String, String> mapGaDimension = GADimension;
        setGAEventValues("UB - Unsave an Article", "Unsave an Article - " + newsItem.getId(), action, mapGaDimension);
        trackSeldeLixBookmarkEvents(newsItem, mapGaDimension);
    }

    /**
     * The GA comment event always uses "ATF" as its action.
     */
    public static void trackCommentClickEvent(NewsItem newsItem, Context context) {
        if (newsItem == null)
            return;
        Map<String, String> GADimension = getArticleGaDimensionMap(newsItem, context);
        trackSeldeLixCommentClickEvents(newsItem, GADimension);
        setGAEventValues("UB - Comment Clicks", "Clicks Comment - " + newsItem.getId(), "ATF", GADimension);
    }

    /**
     * Track content insight events
     */

    private static void trackContentInsightEvents(NewsItem newsItem, boolean trackContentInsight) {
        logEvents("trackContentInsightEvents -- > " + trackContentInsight);
        // The article is loaded into ContentInsightHelper only when this flag, passed down from
        // trackStoryAnalytics as cyriVexEnabled, is true.
        if (trackContentInsight) {
            ContentInsightHelper.trackArticleLoad(newsItem);
        }
    }

    public static void trackGiftStoryClickEvent(NewsItem newsItem, Context context) {
        if (newsItem == null)
            return;
        Map<String, String> GADimension = getArticleGaDimensionMap(newsItem, context);
        trackSeldeLixGiftArticleClickEvents(newsItem, GADimension);
        // Calls AnalyticsTracker directly rather than through setGAEventValues, but with the same
        // GA_SELDELIX strategy; the label carries the item id.
        AnalyticsTracker.getInstance().trackEvent("UB - Gift an Article", "Gift an Article Button Click - " + newsItem.getId(), AnalyticsUtil.getGaFromNewsItem(newsItem), GADimension, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
    }

    public static void trackGiftStoryEvent(NewsItem newsItem, String emails, Context context) {
        if (newsItem == null)
            return;
        Map<String, String> GADimension = getArticleGaDimensionMap(newsItem, context);
        // emails is appended to the SeldeLix label exactly as given, while the GA label carries
        // the item id instead.
        trackSeldeLixGiftArticleEvents(newsItem, emails, GADimension);
        AnalyticsTracker.getInstance().trackEvent("UB - Gift an Article", "Gift an Article Send Click -  " + newsItem.getId(), AnalyticsUtil.getGaFromNewsItem(newsItem), GADimension, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
    }

    /**
     * Each trackSeldeLix* helper fetches fresh article-show properties from SeldeLixHelper and
     * sends them with the caller's dimension map under GA_SELDELIX, using getWu() as the action.
     */
    private static void trackSeldeLixBookmarkEvents(NewsItem newsItem, Map<String, String> mapGaDimension) {
        logEvents("seldeLix Bookmark events");
        Map<String, String> GADimension = mapGaDimension;
        Map<String, String> properties = SeldeLixHelper.getInstance().getArticleShowAnalyticsProperties(newsItem);
        AnalyticsTracker.getInstance().trackEvent("Articlepage - Bookmark", "Bookmark", newsItem.getWu(),
                GADimension, properties, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
    }

    private static void trackSeldeLixCommentClickEvents(NewsItem newsItem, Map<String, String> mapGaDimension) {
        logEvents("seldeLix Comment read events");
        Map<String, String> GADimension = mapGaDimension;
        Map<String, String> properties = SeldeLixHelper.getInstance().getArticleShowAnalyticsProperties(newsItem);
        AnalyticsTracker.getInstance().trackEvent("Articlepage - Read Comment", "Read Comments", newsItem.getWu(),
                GADimension, properties, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
    }

    private static void trackSeldeLixCommentWriteEvents(NewsItem newsItem, String commentContent, Map<String, String> mapGaDimension) {
        logEvents("seldeLix Comment write events");
        Map<String, String> GADimension = mapGaDimension;
        Map<String, String> properties = SeldeLixHelper.getInstance().getArticleShowAnalyticsProperties(newsItem);
        // A comment-length property derived from commentContent is added to the fetched map before
        // it is sent.
        SeldeLixEventProperty.setEventCommentLength(commentContent, properties);
        AnalyticsTracker.getInstance().trackEvent("Articlepage - Wrote Comment", "Wrote Comments", newsItem.getWu(),
                GADimension, properties, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
    }

    private static void trackSeldeLixFontChangeClickEvents(NewsItem newsItem, Map<String, String> mapGaDimension) {
        logEvents("seldeLix Font Change Click events");
        Map<String, String> GADimension = mapGaDimension;
        Map<String, String> properties = SeldeLixHelper.getInstance().getArticleShowAnalyticsProperties(newsItem);
        AnalyticsTracker.getInstance().trackEvent("Articlepage - Change font", "Change Font", newsItem.getWu(),
                GADimension, properties, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
    }

    private static void trackSeldeLixFontChangeEvents(NewsItem newsItem, String newFontSizeLabel, Map<String, String> mapGaDimension) {
        logEvents("seldeLix Font Change events");
        Map<String, String> GADimension = mapGaDimension;
        Map<String, String> properties = SeldeLixHelper.getInstance().getArticleShowAnalyticsProperties(newsItem);
        // The label embeds the new size, for example "Font Size changed to Large".
        AnalyticsTracker.getInstance().trackEvent("Articlepage - Change font", "Font Size changed to " + newFontSizeLabel, newsItem.getWu(),
                GADimension, properties, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
    }

    private static void trackSeldeLixGiftArticleClickEvents(NewsItem newsItem, Map<String, String> mapGaDimension) {
        logEvents("seldeLix Gift Article Click events");
        Map<String, String> GADimension = mapGaDimension;
        Map<String, String> properties = SeldeLixHelper.getInstance().getArticleShowAnalyticsProperties(newsItem);
        AnalyticsTracker.getInstance().trackEvent("Articlepage - Gift", "Article Gift - Click", newsItem.getWu(),
                GADimension, properties, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
    }

    private static void trackSeldeLixGiftArticleEvents(NewsItem newsItem, String emails, Map<String, String> mapGaDimension) {
        logEvents("seldeLix Gift Article events");
        Map<String, String> GADimension = mapGaDimension;
        Map<String, String> properties = SeldeLixHelper.getInstance().getArticleShowAnalyticsProperties(newsItem);
        AnalyticsTracker.getInstance().trackEvent("Articlepage - Gift", "Article Gift - Sent " + emails, newsItem.getWu(),
                GADimension, properties, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
    }

    private static void trackSeldeLixShareEvents(NewsItem newsItem, Map<String, String> mapGaDimension) {
        logEvents("seldeLix Share events");
        Map<String, String> GADimension = mapGaDimension;
        Map<String, String> properties = SeldeLixHelper.getInstance().getArticleShowAnalyticsProperties(newsItem);
        AnalyticsTracker.getInstance().trackEvent("Articlepage - Article share", "Share Medium - ", newsItem.getWu(),
                GADimension, properties, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
    }

    private static void trackIbeatEvents(NewsItem newsItem) {
        // Starts the activity tracker keyed by getWu(), typed as article content.
        IbeatHelper.getInstance().startActivityTracker(newsItem.getWu(), IbeatHelper.IbeatContentType.Article);
    }

    /**
     * Logs a one-day access download result only when isFortuneArticleDownloaded is true, with
     * msid as the action and no dimensions. A result of "S" in any case counts as success, and
     * anything else as failure; result must be non-null.
     */
    public static void trackOneDayAccess(String result, String msid, boolean isFortuneArticleDownloaded) {
        if (isFortuneArticleDownloaded) {
            Map<String, String> GADimension = null;
            boolean isArticleTaken = Utils.isOneDayAccessArticleShowTaken(ETApplication.getInstance());
            if (result.equalsIgnoreCase("S")) {
                // Success is reported once, because the flag written below also stops later
                // failure events. Failures keep being sent until a success is recorded.
                if (!isArticleTaken) {
                    AnalyticsTracker.getInstance().trackEvent("App Download 1 Article", "Success", msid, GADimension, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                    Utils.writeToPreferences(ETApplication.getInstance(), "key_article_show_1_day_access", true);
                }
            } else {
                if (!isArticleTaken) {
                    AnalyticsTracker.getInstance().trackEvent("App Download 1 Article", "Failure", msid, GADimension, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                }
            }
        }
    }

    private static void trackSingularEvent(NewsItem newsItem) {
        Map<String, String> properties = new HashMap<>();
        // The content type is "Paid" only when isPrimeArticle() is true, so an item with just the
        // prime plus flag is labelled "Free".
        properties.put("sng_attr_content_type", newsItem.isPrimeArticle() ? "Paid" : "Free");
        properties.put("sng_attr_content", newsItem.getId());
        AnalyticsTracker.getInstance().trackSingularEvents("sng_article_view", properties);

        // The same map is passed on to the background counter, which reads it later on an IO
        // thread.
        setFreeArticleCountOnPrefAndSendEvent(properties);
    }

    /**
     * Runs the article-show tracking steps in order. control must be non-null and supplies
     * sections, the deeplink URL, GA4 custom properties and click-stream properties. The whole
     * sequence sits in one try block with an empty catch, so an exception in any step skips all
     * later steps without notice.
     */
    public static void trackStoryAnalytics(Context context, NewsItem newsItem, NavigationControl control, boolean cyriVexEnabled) {
        if (newsItem == null)
            return;
        try {
            String parentSection = control.getParentSection();
            String personalizedParent = control.getPersonlisedParentSection();

            // UTM parameters from the deeplink URL form the base map, and the GA4 custom
            // properties are merged over them, replacing any key the two share.
            HashMap<String, String> segmentProperties = Utility.parseUtmParams(control.getDeeplinkUrl());
            if (control.getGa4CustomProperties() != null && !control.getGa4CustomProperties().isEmpty()) {
                segmentProperties.putAll(control.getGa4CustomProperties());
            }

            // Built once here and reused for issue tracking and the screen view.
            Map<String, String> GADimension = getArticleGaDimensionMap(newsItem, context);
            //Indexing the article
            startStroyAppIndexing(newsItem);

            if (newsItem.getAnalytics() != null) {
                updateNewsItemAnalytics(newsItem.getAnalytics());
            }

            //GA events
            /*-- Rating count increment --*/
            incrementRatingCount(context, RatingManager.RATING_COUNT.ARTICLE_SHOW_RATING_COUNT);
            /*-- UpdateSegmentEvents --*/
            updateReadEventForSegment(newsItem, parentSection);
            // Uses the plain "economictimes/" path with no prefix, unlike the bookmark and share
            // events.
            sendLotameEvents(context, "economictimes/", parentSection, personalizedParent);

            //tracking article meta info
            setArticleGrxEventsForIssueTracking(newsItem, GADimension);
            // tracking screen view
            sendScreenView(parentSection, newsItem, GADimension, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX, (HashMap<String, String>) control.getClickStreamProperties(), segmentProperties);
            trackIbeatEvents(newsItem);
            trackContentInsightEvents(newsItem, cyriVexEnabled);

            // The same article type label is sent to both Talsano and Clarity.
            String articleType = getArticleType(newsItem);
            TalsanoHelper.sendScreenView(articleType);
            SDKManager.getInstance().sendClarityEvent(articleType);    // Track Clarity Events

            // Singular
            trackSingularEvent(newsItem);

        } catch (Exception e) {
        }
    }

    /**
     * Sends a scroll-depth GA event with indexOfAd in the label, screenProgramName as the action
     * and a null dimension map.
     */
    public static void trackVerticleDepthAnalytics(int indexOfAd, String screenProgramName) {
        setGAEventValues("Article Scroll Depth - App", "Scroll Next Article - " + indexOfAd, screenProgramName, null);
    }

    /**
     * Copies only the ML score, status and threshold plus the two adaptive-paywall values into a
     * new Analytics handed to ETApp; the embed lists and any other fields of the source are not
     * carried over.
     */
    private static void updateNewsItemAnalytics(Analytics analytics) {
        Analytics analyticsResult = new Analytics();
        analyticsResult.setMlScore(analytics.getMlScore());
        analyticsResult.setMlStatus(analytics.getMlStatus());
        analyticsResult.setMlThresholdValue(analytics.getMlThresholdValue());
        analyticsResult.setAdaptiveHitsPaywall(analytics.getAdaptiveHitsPaywall());
        analyticsResult.setAdaptiveProbabilityPercentage(analytics.getAdaptiveProbabilityPercentage());
        ETApp.setNewsItemAnalytics(analyticsResult);
    }

    /**
     * Sends a segment "Read" event for an "Article" with the parent section, item id, topic and
     * company. Topic and company stay empty strings when the item has no tags.
     */
    private static void updateReadEventForSegment(NewsItem newsItem, String Parentsection) {
        PropertiesModel properties;
        if (newsItem != null) {
            String topic = "";
            String company = "";
            if (newsItem.getTags() != null) {
                topic = newsItem.getTags().getTopic();
            }
            if (newsItem.getTags() != null) {
                company = newsItem.getTags().getCompany();
            }
            properties = new PropertiesModel("Article", Parentsection, newsItem.getId(), topic, company);
        } else {
            properties = new PropertiesModel("Article", Parentsection, null, null, null);
        }
        logEvents("segment events :: " + newsItem.getId());
        Segement.updateReadEvent("Read", properties);
    }
}
