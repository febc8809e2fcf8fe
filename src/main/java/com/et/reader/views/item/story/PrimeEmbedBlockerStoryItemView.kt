/*
 * Shows an article paywall blocker in a recycler row through a Compose view, and links each of its
 * buttons to analytics and navigation. setViewData stores the binding, logs an impression, and
 * then picks one of two cards: a free-trial card when SubscriptionTrialManager allows a trial,
 * otherwise a subscription card. Both cards take their text from embedBlockerData, which turns the
 * article's edition and paywall flags into a blocker id and looks it up in DynamicDiscountManager
 * under ETPRED or ETARTICLES. The sale banner and images come from separate lookups. Analytics
 * maps and GA4 bundles are rebuilt from property getters each time they are read, and the click
 * handlers depend on the binding that setViewData sets.
 */
package com.et.reader.views.item.story

import android.content.Context
import android.os.Bundle

import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.BaseComposeItemViewBinding
import com.et.reader.analytics.AnalyticsData
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.analytics.GaModel
import com.et.reader.composables.FreeTrialEmbedBlockerCompose
import com.et.reader.composables.PrimeEmbedBlockerCompose
import com.et.reader.dynamicDiscount.model.manager.DynamicDiscountManager
import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData
import com.et.reader.helper.SubscriptionHelper
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem
import com.et.reader.subscription.model.manager.SubscriptionTrialManager
import com.et.reader.util.Utility
import com.et.reader.util.Utils
import com.et.reader.views.item.BaseRecyclerItemView

class PrimeEmbedBlockerStoryItemView(context: Context?, newsItem: NewsItem) :
    StoryBlockerItemView(context, newsItem) {
    /**
     * Assigned only in setViewData, and read by the free-trial, sign-in and subscription handlers,
     * so none of them may run before a bind or the lateinit access throws.
     */
    lateinit var binding: BaseComposeItemViewBinding
    override fun getLayoutId(): Int {
        return R.layout.base_compose_item_view
    }

    override fun isMultiTypedItem(): Boolean {
        return true
    }

    /**
     * Each bind logs one impression before content is set; the trial check sits inside setContent,
     * so it is evaluated when the content is composed, not at bind time.
     */
    override fun setViewData(o: Any?, thisViewHolder: BaseRecyclerItemView.ThisViewHolder?) {
        binding = thisViewHolder?.getBinding() as BaseComposeItemViewBinding
        handleAnalytics(true)
        binding.composeView.setContent {
            if (SubscriptionTrialManager.eligibleForFreeTrial()) {
                FreeTrialEmbedBlockerCompose(getFreeTrialBlockerData(),
                    { handleFreeTrialLogin() })
            } else {
                PrimeEmbedBlockerCompose(getPrimeEmbedBlockerData(),
                    { handleSubscriptionClick() },
                    { handleStudentOfferClick() },
                    { handleSignInClick() })
            }
        }
    }

    /**
     * Fixed ETARTICLES/blocker config, whatever the edition; getPrimeEmbedBlockerData reads only
     * its start and end images.
     */
    private val blockerData: DynamicBlockerData
        get() = DynamicDiscountManager.getBlocker("ETARTICLES", "blocker")

    /**
     * Builds click-stream dimensions for an action such as "impression", "click" or "Sign in" by
     * merging the article's analyticsCDP with featureName and the current CTA text.
     */
    private fun getCDPMap(action: String): Map<String, String> {
        val cdpMapStream = Utility.createMapForClickStream(
            "articleshow", "articleshow",
            "article blocker", newsItem.analyticsCDP
        )

        // A null ctaText is sent as "", as in the GA4 bundle.
        return ClickStreamCustomDimension.getEventWithCdpForBlocker(
            featureName, action,
            embedBlockerData.ctaText.orEmpty(),
            "",
            cdpMapStream
        )
    }

    // Embed blocker config chosen by the article's edition and paywall type
    private val embedBlockerData: DynamicBlockerData
        get() {
            // Order matters: print edition beats every paywall flag, and prime-plus is checked
            // before prime. For example, a prime article with ag "ETMarkets.com" matches
            // case-insensitively and gets "embedPremiumMarkets". An adaptive article with ag "ET
            // Bureau" gets "embedAdaptivebureau". A prime article that is also adaptive and not
            // from etmarkets.com gets "embedOtheradaptive" rather than "embedOtherpremium".
            val blockerId = if (Utility.isPrintEditionNews(newsItem)) "embed"
            else if (newsItem.isPrimePlusArticle) "embedPrime"
            else if (newsItem.isPrimeArticle && newsItem.ag
                    .equals("etmarkets.com", ignoreCase = true)
            ) "embedPremiumMarkets"
            else if (newsItem.isAdaptivePaywallArticle &&
                newsItem.ag
                    .equals("et bureau", ignoreCase = true)
            )
                "embedAdaptivebureau"
            else if (newsItem.isAdaptivePaywallArticle) "embedOtheradaptive"
            else if (newsItem.isPrimeArticle) "embedOtherpremium" else "embed"

            // The edition test is repeated to pick the config group. Print edition reads ETPRED,
            // and its id is always "embed" because the first branch above forced it; all other
            // articles read ETARTICLES.
            return if (Utility.isPrintEditionNews(newsItem)) {
                DynamicDiscountManager.getBlocker("ETPRED", blockerId)
            } else {
                DynamicDiscountManager.getBlocker("ETARTICLES", blockerId)
            }
        }

    /**
     * The trial card uses only header, sub-header and CTA text, taken from the same embed config
     * as the subscription card.
     */
    private fun getFreeTrialBlockerData(): PrimeEmbedBlockerData {
        val data = embedBlockerData
        return PrimeEmbedBlockerData(
            data.header,
            data.subHeader,
            data.ctaText
        )
    }

    private val ga4PageViewBundle: Bundle?
        get() {
            val firebaseAnalyticsManager = FirebaseAnalyticsManager.getInstance()
            // Rebuilt on every read; the same page-view bundle goes to the impression product map,
            // the plan page and the student flow.
            return firebaseAnalyticsManager.getGa4PageView(
                featureName, "articleshow",
                "articleshow",
                analyticsData
            )
        }

    private val ga4SelectItemBundle: Bundle?
        get() {
            val firebaseAnalyticsManager = FirebaseAnalyticsManager.getInstance()
            // Nests the item-list bundle so that a CTA tap carries the same article id, headline
            // and category as the impression.
            return firebaseAnalyticsManager.getSelectItemBundle(
                "paywall_blocker_cta",
                embedBlockerData.ctaText ?: "",
                "",
                ga4ItemListBundle
            )
        }

    private fun getGALabel(): String {
        // storyPageSYFTCTA comes from the parent class; the prefix tells e-paper from regular
        // articles, giving for example "Article Box | " followed by that value.
        val galabel: String = if (Utility.isPrintEditionNews(newsItem)) {
            "ePaper Article Box | " + storyPageSYFTCTA
        } else {
            "Article Box | " + storyPageSYFTCTA
        }
        return galabel
    }

    private val ga4ItemListBundle: Bundle?
        private get() {
            // The list name is "epaper" for print-edition items and "content" otherwise; a missing
            // id, headline or site section is sent as an empty string.
            val itemListName =
                if (Utility.isPrintEditionNews(newsItem)) "epaper" else "content"
            val firebaseAnalyticsManager = FirebaseAnalyticsManager.getInstance()
            return firebaseAnalyticsManager.getViewItemListBundle(
                newsItem?.id ?: "",
                newsItem?.hl ?: "",
                itemListName,
                Utility.getNewsItemCategory(newsItem),
                newsItem?.analytics?.siteSection ?: ""
            )
        }

    private val primeBlockerGADimension: Map<String, String>
        private get() {
            // Rebuilt on each read from the article's subscription-flow dimensions plus the
            // mandatory GA4 fields taken from analyticsData.
            val primeSubscriptionFlowGaDimensions = GADimensions
                .getPrimeSubscriptionFlowGaDimensions(
                    "articleshow",
                    newsItem.id, newsItem
                )
            val firebaseAnalyticsManager = FirebaseAnalyticsManager.getInstance()
            return firebaseAnalyticsManager.getGA4MandatoryMap(
                analyticsData,
                primeSubscriptionFlowGaDimensions as HashMap<String, String>
            )
        }

    /**
     * The sale flag is true only when saleHeader is non-null and non-empty, and null sale texts
     * become empty strings. Night mode switches both images to their dark variants. The last
     * argument passes whether the user is logged in.
     */
    private fun getPrimeEmbedBlockerData(): PrimeEmbedBlockerData {
        val data = embedBlockerData
        val saleInfoDynamicBlockerData =
            saleInfoIfEligible
        val dynamicBlockerData = blockerData
        return PrimeEmbedBlockerData(
            data.header,
            data.subHeader,
            data.ctaText,
            !saleInfoDynamicBlockerData.saleHeader.isNullOrEmpty(),
            saleInfoDynamicBlockerData.saleHeader ?: "",
            saleInfoDynamicBlockerData.saleSubHeader ?: "",
            if (Utils.isNightMode(context)) {
                dynamicBlockerData.startImgDark
            } else dynamicBlockerData.startImg,
            if (Utils.isNightMode(context)) {
                dynamicBlockerData.endImgDark
            } else dynamicBlockerData.endImg,
            Utils.isUserLoggedIn()
        )
    }

    private val saleInfoIfEligible: DynamicBlockerData
        get() {
            // When the sale tag is off, a default DynamicBlockerData is returned so callers need
            // no null check. Sale info always uses the "embed" id, never the paywall-specific id.
            return if (Utils.shouldShowSaleTag()) {
                if (Utility.isPrintEditionNews(newsItem)) {
                    DynamicDiscountManager.getBlocker(
                        "ETPRED",
                        "embed"
                    )
                } else {
                    DynamicDiscountManager.getBlocker(
                        "ETARTICLES",
                        "embed"
                    )
                }

            } else {
                DynamicBlockerData()
            }

        }

    /**
     * Sign-in tracking uses login-flow dimensions and the "Sign in" click-stream action instead of
     * the subscription-flow dimensions.
     */
    private fun getSignInGaModel() =
        GaModel(
            "ET Login",
            "Sign in",
            getGALabel(),
            GADimensions.getLoginFlowGADimension(
                "Embed Blocker Articleshow",
                "articleshow"
            ),
            getCDPMap("Sign in")
        )

    /**
     * Shared by impressions (true) and clicks (false). Only impressions attach the view-item-list
     * product map; clicks pass null. Every call also sends "sng_paywall_view", so clicks log that
     * event as well.
     */
    private fun handleAnalytics(isImpression: Boolean) {
        val trackingLabel = if (isImpression) "Blocker Impression" else "Clicks"
        val trackingType = if (isImpression) "impression" else "click"
        val productDetailMap = if (isImpression) FirebaseAnalyticsManager.getInstance()
            .getViewItemListMap(
                ga4ItemListBundle,
                ga4PageViewBundle
            ) else null

        val gaModel = GaModel(
            "Subscription Flow ET", trackingLabel,
            "Embed Blocker Articleshow", primeBlockerGADimension,
            getCDPMap(trackingType), null,
            productDetailMap
        )

        AnalyticsTracker.getInstance().trackEvent(gaModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)

        AnalyticsTracker.getInstance()
            .trackSingularEvents(
                "sng_paywall_view",
                null
            )
    }

    private fun handleStudentOfferClick() {
        // Works on a mutable copy, so setLastSource can add the article's wu, or an empty string
        // when it is null, without touching the property's map.
        val primeBlockerGADimension =
            primeBlockerGADimension.toMutableMap()
        val cdpMap = ClickStreamCustomDimension.getCDPDataForSubsCTA(
            "Embed Blocker Articleshow Student Only Offer",
            "article blocker",
            if (Utility.isPrintEditionNews(newsItem)) "epaper_digital_view" else "prime_article"
        )
        // Plan id is ETARTICLES for regular articles and ETPRED for print edition, the same split
        // as the blocker config groups.
        val planId = if (!Utility.isPrintEditionNews(newsItem)) {
            "ETARTICLES"
        } else {
            "ETPRED"
        }

        GADimensions.setLastSource(primeBlockerGADimension, newsItem?.wu ?: "")
        SubscriptionHelper.launchStudentSubscriptionFlow(
            context,
            planId,
            "ArticleBlockerStudentPlan",
            primeBlockerGADimension, cdpMap, ga4SelectItemBundle, ga4PageViewBundle, false
        )
    }

    private fun handleFreeTrialLogin() {
        // Logs a click before starting the trial. The compose view's context is cast to
        // BaseActivity, so this view must be hosted in one or the cast throws.
        handleAnalytics(false)
        val tagText = "Free Trial $featureName"
        (binding.composeView.context as BaseActivity).generateFreeTrial(
            tagText,
            "Embed Blocker Articleshow",
            "articleshow_sticky_blocker"
        )
    }

    private fun handleSignInClick() {
        // Does nothing when no story click listener is set.
        getStoryItemClickListener()?.openLoginPage(binding.composeView, getSignInGaModel())
    }

    private fun handleSubscriptionClick() {
        // Gives the plan page the same GA label, dimensions and GA4 bundles that this view tracks;
        // nothing happens without a listener.
        getStoryItemClickListener()?.openPrimePlanPage(
            binding.composeView, getGALabel(),
            primeBlockerGADimension, subscriptionFlowFunnel,
            ga4SelectItemBundle, ga4PageViewBundle
        )
    }


    /**
     * Read only by handleSubscriptionClick.
     */
    private var subscriptionFlowFunnel = "Subscription Flow ET"
    /**
     * Set once at construction; it also feeds the trial tag text, the click-stream map and
     * analyticsData.
     */
    val featureName: String =
        if (Utility.isPrintEditionNews(newsItem)) "epaper_digital_view" else "prime_article"

    val analyticsData: AnalyticsData =
        AnalyticsData(
            featureName,
            "articleshow",
            Utility.getETProductFromNewsItem(newsItem)
        )
}
