/*
 * Each impression or video start builds GA dimensions from the fragment's current news item, adds
 * a last_source entry, and sends one GaModel through AnalyticsTracker with the GA_SELDELIX
 * strategy. The impression event also bundles GA4 item-list and page-view data with a click-stream
 * map built from the blocker's CTA text. Every method reads fragment.newsItem at call time, so the
 * events follow whatever article the fragment holds then. Login requests log a login-journey start
 * and then open the login page with that same launch model.
 */
package com.et.reader.articleShow.fragments

import com.et.reader.analytics.AnalyticsData
import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem
import com.et.reader.util.Utility
import com.et.reader.views.fragments.PaywallVideoBlockerBottomSheet
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.activities.BaseActivity
import com.et.reader.analytics.GaModel
import com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy

/**
 * Listener for the paywall video blocker bottom sheet shown on [ArticleShowFragment]: sends the
 * analytics events and forwards the CTA, login and dismiss actions to the fragment.
 */
class PaywallVideoBlockerListener(private val fragment: ArticleShowFragment) : PaywallVideoBlockerBottomSheet.PaywallVideoListener {

    /**
     * Returns without tracking anything when the fragment has no news item. Otherwise it assembles
     * dimensions, GA4 bundles and a click-stream map, and sends them together as one Blocker
     * Impression event.
     */
    override fun onBlockerShown(blockerData: DynamicBlockerData) {
        val newsItem: NewsItem = fragment.newsItem ?: return
        val pageId = newsItem.id
        // Copied into a LinkedHashMap so last_source can be added without changing the map
        // returned by GADimensions, and so insertion order is kept.
        val dims = LinkedHashMap(
            GADimensions.getPrimeSubscriptionFlowGaDimensions("articleshow_bottom_dialog", pageId ?: "", newsItem)
        )
        // last_source is added only when other dimensions exist; a null wu falls back to the
        // blocker sheet name.
        if (dims.isNotEmpty()) {
            val source = newsItem.wu
            dims["last_source"] = source ?: "prime_blocker_bottom_sheet"
        }
        // Example: a print-edition article with the video blocker enabled gives
        // "epaper_PaywallWithVideo"; a normal article without it gives "content".
        val careerTag = (if (Utility.isPrintEditionNews(newsItem)) "epaper" else "content") + (if (Utility.shouldShowVideoBlocker()) "_PaywallWithVideo" else "")
        val nudgeId = Utility.getETProductFromNewsItem(newsItem)
        val analyticsData = AnalyticsData("prime_blocker_bottom_sheet", "articleshow", nudgeId)
        val articleBundle = FirebaseAnalyticsManager.getInstance().getViewItemListBundle(
            newsItem.id ?: "",
            newsItem.hl ?: "",
            careerTag,
            Utility.getPaywallType(newsItem),
            newsItem.analytics?.siteSection ?: ""
        )
        val pageBundle = FirebaseAnalyticsManager.getInstance().getGa4PageView(
            "articleshow",
            "articleshow",
            FirebaseAnalyticsManager.getInstance().getSectionName(newsItem) ?: "articleshow",
            analyticsData
        )
        val eventMap = ClickStreamCustomDimension.getEventWithCdpForBlocker(
            "prime_article",
            "impression",
            blockerData.ctaText, "",
            Utility.createMapForClickStream("articleshow",
                "articleshow",
                "article blocker",
                newsItem.analyticsCDP)
        )
        // Unlike the last_source dimension, the event label takes wu unchanged, so it may be null
        // here.
        val source = newsItem.wu
        val bundleMap = FirebaseAnalyticsManager.getInstance().getViewItemListMap(articleBundle, pageBundle)
        val dataMap = FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(analyticsData, null)
        val event = GaModel(
            "Subscription Flow ET Paywall Blocker Bottom Sheet",
            "Blocker Impression", source, dims, null,
            eventMap,
            bundleMap,
            dataMap
        )
        AnalyticsTracker.getInstance().trackEvent(event, AnalyticsStrategy.GA_SELDELIX)
    }

    override fun onVideoStarting() {
        // Precondition: fragment.newsItem must be non-null, because the dimensions call below uses
        // !! and throws otherwise.
        val pageId = if (fragment.newsItem != null) fragment.newsItem?.id else ""
        val dims = LinkedHashMap(
            GADimensions.getPrimeSubscriptionFlowGaDimensions("articleshow_bottom_dialog", pageId ?: "", fragment.newsItem!!)
        )
        if (dims.isNotEmpty()) {
            val source = fragment.newsItem?.wu ?: "prime_blocker_bottom_sheet"
            dims["last_source"] = source
        }
        AnalyticsTracker.getInstance().trackEvent(
            GaModel(
                "Subscription Flow ET",
                "video_click",
                "Paywall Bottom Sheet",
                dims
            ), AnalyticsStrategy.GA_SELDELIX
        )
    }

    /**
     * Only forwards the click to the fragment; no analytics event is sent for it here.
     */
    override fun onBlockerClicked(blockerData: DynamicBlockerData) {
        fragment.onOfferTapped(blockerData)
    }

    /**
     * Declared without override, so it is reachable only through this class's own type, not
     * through PaywallVideoListener. The cast below throws unless the fragment's context is a
     * BaseActivity.
     */
    fun onLoginRequested(blockerData: DynamicBlockerData) {
        val launchEvent = FirebaseAnalyticsManager.getInstance()
            .getLoginFlowGa4Model(
                "article_show",
                "articleshow",
                "ETARTICLES",
                "ETARTICLES",
                "articleshow_PaywallWithVideo",
                "video_blocker",
                "articleshow"
            )
        val event = GaModel(null, FirebaseAnalyticsManager.getInstance()
            .getLoginJourneyStartProperties(launchEvent))
        AnalyticsTracker.getInstance().trackEvent(event, AnalyticsStrategy.GA_SELDELIX)
        (fragment.context as BaseActivity).launchLoginPageForPrime("ETARTICLES", null, 9001, launchEvent)
    }

    /**
     * Dismissal handling is left entirely to the fragment.
     */
    override fun onDismiss() {
        fragment.onBlockerDismissed()
    }
}
