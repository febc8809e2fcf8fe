/*
 * Forwards article reading events to a third-party content analytics SDK, but only when the user
 * has given consent and the article passes track. initContentInsight configures the SDK.
 * trackArticleLoad then sends the article's metadata and starts an attention timer keyed by the
 * article's web URL; startAttention and stopAttention resume and pause that timer, and
 * flushArticle flushes it for the same key. Every public tracking method checks consent again on
 * each call and catches any exception, so an SDK failure is only logged and never reaches the
 * caller.
 */
package com.et.reader.analytics;

import android.text.TextUtils;

import com.cyrivex.sdk.api.ArticleReadTracker;
import com.et.markets.traderecos.insights.CyriVexConfig;
import com.et.markets.traderecos.insights.CyriVexSdk;
import com.cyrivex.sdk.api.ArticleReadParams;
import com.et.reader.application.ETApplication;
import com.et.reader.gdpr.CompliancePolicyHelper;
import com.et.reader.helper.PrimeHelper;
import com.et.reader.models.NewsItem;
import com.et.reader.util.DateUtil;

import java.util.Date;

public class ContentInsightHelper {

    public static void initContentInsight() {
        logMessage("initContentInsight: initContentInsight ");
        // This call runs before the consent check, so it happens on every call, even when consent
        // is missing and initialisation stops right after.
        CompliancePolicyHelper.getInstance().updateContentInsightSdk();
        if (!CompliancePolicyHelper.getInstance().isConsentInsightSdkConsentGiven()) {
            return;
        }

        try {
            // A failure while building the config or initialising the SDK is caught and only
            // logged.
            CyriVexConfig cyriVexConfig = new CyriVexConfig.CyriVexConfigBuilder(ETApplication.getInstance(), "YOUR_PUBLISHER_ID").
                    doLogWithTag("TRACKER_CYRIVEX").build();
            CyriVexSdk.init(cyriVexConfig);
            logMessage("initContentInsight: sdk initialized ");
        } catch (Exception e) {
            logMessage("initContentInsight: " + e.getMessage());
        }
    }

    /* Method called on Article load */
    public static void trackArticleLoad(NewsItem newsItem) {
        if (!CompliancePolicyHelper.getInstance().isConsentInsightSdkConsentGiven()) {
            return;
        }
        try {
            // Returns early for a null item, a non-subscriber, or an article that is neither prime
            // nor prime-plus.
            if(!track(newsItem)) {
                return;
            }
            logMessage("trackArticleLoad :: " + newsItem.getHl());
            // Prime-plus is checked first, so an item flagged both ways is reported with access
            // level "paid".
            if (newsItem.isPrimePlusArticle()) {
                sendArticleLoadRequest(newsItem, "paid");
            } else if (newsItem.isPrimeArticle()) {
                sendArticleLoadRequest(newsItem, "free");
            } else {
                return;
            }
            // The attention timer is keyed by getWu, the same key that the pause, resume and flush
            // methods use, so they all act on this article's timer.
            logMessage("startAttention :: " + newsItem.getHl());
            //Start counting the attention time for the article
            CyriVexSdk.tracking().attentionTracker(newsItem.getWu()).startAttention();
        } catch (Exception e) {
            logMessage("trackArticleLoad: " + e.getMessage());
        }

    }

    /* Send article load request for Content Insights*/
    public static void sendArticleLoadRequest(NewsItem newsItem, String accesslevel) {
        if (!CompliancePolicyHelper.getInstance().isConsentInsightSdkConsentGiven()) {
            return;
        }
        try {
            // The tracker and its params are looked up by the article's web URL; the setters below
            // fill the params before the load request is sent.
            ArticleReadTracker articleTracker = CyriVexSdk.tracking().articleReadTracker(newsItem.getWu());
            ArticleReadParams articleParams = articleTracker.getParams();

            // The date string is parsed with the pattern "MMM dd, yyyy"; when parsing yields null,
            // the published date is left unset.
            if (getPublishDate(newsItem.getDa()) != null)
                articleParams.setPublishedDate(getPublishDate(newsItem.getDa()));

            // Each optional field is set only when its value is non-empty, so missing metadata
            // leaves that field untouched instead of blank.
            if (!TextUtils.isEmpty(newsItem.getId()))
                articleParams.setArticleId(newsItem.getId());

            if (!TextUtils.isEmpty(newsItem.getHl()))
                articleParams.setTitle(newsItem.getHl());

            if (!TextUtils.isEmpty(newsItem.getBl()))
                articleParams.setAuthors(newsItem.getBl());

            if (!TextUtils.isEmpty(newsItem.getSectionName()))
                articleParams.setSections(newsItem.getSectionName());

            if (!TextUtils.isEmpty(accesslevel))
                articleParams.setAccessLevel(accesslevel);

            // Reader type and article type are fixed values; "subscribed" matches track, which
            // passes only subscribed users, but this public method does not call track itself.
            articleParams.setReaderType("subscribed");

            articleParams.setArticleType("news");

            if (!TextUtils.isEmpty(newsItem.getCatname()))
                articleParams.setTags(newsItem.getCatname());

            articleTracker.sendArticleLoadRequest();
            logMessage("Publishdate :: " + getPublishDate(newsItem.getDa()) + "\n"
                    + "ArticleId :: " + newsItem.getId() + "\n"
                    + "Title :: " + newsItem.getHl() + "\n"
                    + "Authors :: " + newsItem.getBl() + "\n"
                    + "Sections :: " + newsItem.getSectionName() + "\n"
                    + "ReaderType :: subscribed\n"
                    + "AccessLevel :: " + accesslevel + "\n"
                    + "ArticleType :: news\n"
                    + "Tags :: " + newsItem.getCatname());
        } catch (Exception e) {
            logMessage("sendArticleLoadRequest: " + e.getMessage());
        }
    }

    private static void logMessage(String message) {
    }

    private static Date getPublishDate(String pubDate) {
        // Returns whatever DateUtil yields for this pattern; callers treat null as a date that
        // could not be parsed.
        return DateUtil.convertStringDateToFormat(pubDate, "MMM dd, yyyy");
    }

    public static void stopAttention(NewsItem newsItem) {
        if (!CompliancePolicyHelper.getInstance().isConsentInsightSdkConsentGiven()) {
            return;
        }
        try {
            if(!track(newsItem)) {
                return;
            }
            logMessage("pauseAttention :: " + newsItem.getHl());
            // An empty web URL skips the SDK call, because there would be no tracker key to pause.
            if (!TextUtils.isEmpty(newsItem.getWu())) {
                CyriVexSdk.tracking().attentionTracker(newsItem.getWu()).pauseAttention();
            }
        } catch (Exception e) {
            logMessage("stopAttention: " + e.getMessage());
        }
    }

    public static void startAttention(NewsItem newsItem) {
        if (!CompliancePolicyHelper.getInstance().isConsentInsightSdkConsentGiven()) {
            return;
        }
        try {
            if(!track(newsItem)) {
                return;
            }
            logMessage("startAttention :: " + newsItem.getHl());
            if (!TextUtils.isEmpty(newsItem.getWu())) {
                CyriVexSdk.tracking().attentionTracker(newsItem.getWu()).startAttention();
            }
        } catch (Exception e) {
            logMessage("startAttention: " + e.getMessage());
        }
    }

    public static void flushArticle(NewsItem newsItem) {
        if (!CompliancePolicyHelper.getInstance().isConsentInsightSdkConsentGiven()) {
            return;
        }
        try {
            if(!track(newsItem)) {
                return;
            }
            logMessage("flushArticle :: " + newsItem.getHl());
            if (!TextUtils.isEmpty(newsItem.getWu())) {
                CyriVexSdk.tracking().flushArticle(newsItem.getWu());
            }
        } catch (Exception e) {
            logMessage("flushArticle: " + e.getMessage());
        }
    }

    /**
     * True only for a non-null article that is prime or prime-plus, shown to a subscribed user;
     * the load, attention and flush methods all return early when this is false.
     */
    public static boolean track(NewsItem newsItem) {
        if(newsItem == null) {
            return false;
        }
        if(PrimeHelper.getInstance().isUserSubscribed() && (newsItem.isPrimePlusArticle()||newsItem.isPrimeArticle())) {
            return true;
        }
        return false;
    }

}
