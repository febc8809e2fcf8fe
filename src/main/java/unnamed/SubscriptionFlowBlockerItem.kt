/*
 * Shows a paywall blocker inside a story list through Compose and reports its analytics. bind logs
 * an impression, then composes either a free-trial blocker or a prime embed blocker. The texts and
 * images for both come from DynamicDiscountManager, keyed by product code and blocker name. Each
 * CTA lambda goes to the story item click listener or to the student plan page. Every click path
 * rebuilds its GA dimensions and GA4 bundles from newsItem at call time and reads
 * binding.composeView, so bind must have run first.
 */
package unnamed
import com.et.reader.analytics.GaModel

import android.content.Context
import android.os.Bundle
import com.et.reader.activities.R
import com.et.reader.analytics.AnalyticsData
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.dynamicDiscount.model.manager.DynamicDiscountManager
import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem
import com.et.reader.subscription.model.manager.SubscriptionTrialManager
import com.et.reader.util.Utility
import java.util.Locale

/**
 * Subscription blocker rendering with Jetpack Compose.
 */
class SubscriptionFlowBlockerItem(newsItem: NewsItem, context: Context) : BaseStoryItem(newsItem, context) {

    lateinit var binding: ComposeViewBindingBase

    private val flowName = "Subscription Flow ET"
    /**
     * Print-edition articles are reported as the e-paper digital view feature and all others as
     * prime articles; analyticsData and the clickstream events reuse this value.
     */
    val featureName: String = if (Utility.isPrintEditionNews(newsItem)) "epaper_digital_view" else "prime_article"
    val analyticsData: AnalyticsData = AnalyticsData(
        featureName,
        "articleshow",
        com.et.reader.util.Utility.getETProductFromNewsItem(newsItem)
    )

    override fun getLayoutId(): Int {
        return R.layout.base_compose_item_view
    }

    override fun isMultiTypedItem(): Boolean {
        return true
    }

    /**
     * Each bind call logs one blocker impression before setting content, so rebinding a recycled
     * holder logs again. Free-trial eligibility is checked when the content is composed, not when
     * bind is called.
     */
    override fun bind(dataModel: Any?, holder: ItemHolder2) {
        binding = holder.binding as ComposeViewBindingBase
        trackBlockerEvent(true)
        binding.composeView.setContent {
            if (SubscriptionTrialManager.eligibleForFreeTrial()) {
                ErrorDialogContent(
                    getFreeTrialBlockerData(),
                    { onSubscribeClick() }
                )
            } else {
                PrimeEmbedBlocker(
                    getPrimeEmbedBlockerData(),
                    { onSubscribeClick() },
                    { onSignInClick() },
                    { onStudentOfferClick() }
                )
            }
        }
    }

    /**
     * Merges three lookups. Texts and the badge come from the article's embed blocker, the sale
     * header and subheader from the regional sale lookup, and the start and end images from
     * ETARTICLES/blocker, with dark variants in night theme. A sale counts as available only when
     * the sale header is non-empty.
     */
    private fun getPrimeEmbedBlockerData(): PrimeEmbedBlockerData {
        val defaultBlocker = getEmbedBlockerData()
        val saleData = getSaleInfoIfEligible()
        val discountData = getBlockerData()

        return PrimeEmbedBlockerData(
            header = defaultBlocker.header,
            subHeader = defaultBlocker.subHeader,
            ctaText = defaultBlocker.ctaText,
            isSaleAvailable = !saleData.saleHeader.isNullOrEmpty(),
            saleHeader = (saleData.saleHeader).orEmpty(),
            saleSubHeader = (saleData.saleSubHeader).orEmpty(),
            startImg = if (AppUtilities.isNightTheme(context)) discountData.startImgDark else discountData.startImg,
            endImg = if (AppUtilities.isNightTheme(context)) discountData.endImgDark else discountData.endImg,
            isUserLoggedIn = AppUtilities.isUserLoggedIn(),
            badgeIconUrl = if (AppUtilities.isNightTheme(context)) defaultBlocker.tagImgDark else defaultBlocker.tagImg
        )
    }

    /**
     * The free-trial variant keeps only the embed blocker texts and badge. Sale fields and images
     * are cleared, and isUserLoggedIn is always false whatever the actual login state.
     */
    private fun getFreeTrialBlockerData(): PrimeEmbedBlockerData {
        val defaultBlocker = getEmbedBlockerData()

        return PrimeEmbedBlockerData(
            header = defaultBlocker.header,
            subHeader = defaultBlocker.subHeader,
            ctaText = defaultBlocker.ctaText,
            isSaleAvailable = false,
            saleHeader = null,
            saleSubHeader = null,
            startImg = null,
            endImg = null,
            isUserLoggedIn = false,
            badgeIconUrl = if (AppUtilities.isNightTheme(context)) defaultBlocker.tagImgDark else defaultBlocker.tagImg
        )
    }

    private fun getBlockerData(): DynamicBlockerData =
        DynamicDiscountManager.getBlocker("ETARTICLES", "blocker")

    private fun getEmbedBlockerData(): DynamicBlockerData {
        // Branches are tested in order and the first match wins, so a print-edition article uses
        // ETPRED/embed even when it has an etProduct. For etProduct "Wealth" the key becomes
        // ETARTICLES/"embed_wealth".
        val key = when {
            Utility.isPrintEditionNews(newsItem) -> "ETPRED" to "embed"
            newsItem.etProduct.isNullOrEmpty().not() -> {
                val suffix = "embed_{special}".replace("{special}", newsItem.etProduct.orEmpty()).lowercase(Locale.ROOT)
                "ETARTICLES" to suffix
            }
            newsItem.isPrimePlusArticle() -> "ETARTICLES" to "embedPrime"
            // The ag check is a case-insensitive substring match. Prime articles from other
            // sources fall through to embedOtherpremium.
            newsItem.isPrimeArticle() && newsItem.ag.orEmpty().contains("etmarkets.com", ignoreCase = true) ->
                "ETARTICLES" to "embedPremiumMarkets"
            // Bureau adaptive-paywall articles are tested before the general adaptive branch,
            // which catches all other adaptive-paywall articles.
            newsItem.isAdaptivePaywallArticle() && newsItem.ag.orEmpty().contains("et bureau", ignoreCase = true) ->
                "ETARTICLES" to "embedAdaptivebureau"
            newsItem.isAdaptivePaywallArticle() ->
                "ETARTICLES" to "embedOtheradaptive"
            newsItem.isPrimeArticle() ->
                "ETARTICLES" to "embedOtherpremium"
            else -> "ETARTICLES" to "embed"
        }

        return DynamicDiscountManager.getBlocker(key.first, key.second)
    }

    private fun getSaleInfoIfEligible(): DynamicBlockerData {
        // Outside sale-enabled regions, an empty DynamicBlockerData is returned without any
        // lookup.
        if (AppUtilities.isSaleEnabledInRegion().not()) return DynamicBlockerData()

        // Uses the same keys as the print-edition and default branches of getEmbedBlockerData,
        // ignoring etProduct and the article-type variants.
        return if (Utility.isPrintEditionNews(newsItem)) {
            DynamicDiscountManager.getBlocker("ETPRED", "embed")
        } else {
            DynamicDiscountManager.getBlocker("ETARTICLES", "embed")
        }
    }

    /**
     * Subscribe CTA label (as StoryBlockerItemView.getStoryPageSYFTCTA): expired users get the
     * expired-user remote text, everyone else the SYFT text; each falls back to a bundled string.
     */
    private fun getStoryPageSYFTCTA(): String {
        // Expired status takes precedence. An expired user never gets the SYFT text, even when the
        // expired-user value fails isNotNull and the SYFT value is set.
        if (com.et.reader.helper.PrimeHelper.getInstance().isUserExpired()) {
            if (com.et.reader.util.Utils.isNotNull(com.et.reader.util.RemoteConfigHelper.getInstance().getStringValue("article_blocker_subscribe_cta_expired_user"))) {
                return com.et.reader.util.RemoteConfigHelper.getInstance().getStringValue("article_blocker_subscribe_cta_expired_user")
            }
            return context.resources.getString(R.string.START_YOUR_MEMBERSHIP)
        }
        if (com.et.reader.util.Utils.isNotNull(com.et.reader.util.RemoteConfigHelper.getInstance().getStringValue("article_blocker_syft_cta"))) {
            return com.et.reader.util.RemoteConfigHelper.getInstance().getStringValue("article_blocker_syft_cta")
        }
        return context.resources.getString(R.string.block_story_free_user_start_trial)
    }

    /**
     * Starts from the subscription-flow dimensions for this article and merges in the defaults
     * from analyticsData. The cast requires the returned map to be a HashMap at runtime, or a
     * ClassCastException is thrown.
     */
    private fun getPrimeBlockerGADimension(): Map<String, String> {
        val dimensions = GADimensions.getPrimeSubscriptionFlowGaDimensions(
            "articleshow",
            newsItem.id,
            newsItem
        )
        return AnalyticsTracker.mergeDefaultParams(analyticsData, dimensions as HashMap<String, String>)
    }

    /**
     * For a non-print article whose SYFT text is "Start Free Trial", the label is "Article Box |
     * Start Free Trial".
     */
    private fun getGALabel(): String {
        return if (Utility.isPrintEditionNews(newsItem)) {
            "ePaper Article Box | ${getStoryPageSYFTCTA()}"
        } else {
            "Article Box | ${getStoryPageSYFTCTA()}"
        }
    }

    /**
     * The clickstream data is built with the action "Sign in" and the GA label matches the
     * subscribe path, so both CTAs report under the same label.
     */
    private fun getSignInGaModel(): com.et.reader.analytics.GaModel {
        return com.et.reader.analytics.GaModel(
            "ET Login",
            "Sign in",
            getGALabel(),
            GADimensions.getLoginFlowGADimension(
                "Embed Blocker Articleshow",
                "articleshow"
            ),
            buildSignInAnalytics("Sign in")
        )
    }

    private fun getGa4ItemListBundle(): Bundle {
        // Missing id, headline or site section become empty strings, and the paywall type comes
        // from the article itself.
        val contentType = if (Utility.isPrintEditionNews(newsItem)) "epaper" else "content"
        return FirebaseAnalyticsManager.getInstance().getViewItemListBundle(
            newsItem?.id.orEmpty(),
            newsItem?.hl.orEmpty(),
            contentType,
            Utility.getPaywallType(newsItem),
            newsItem?.analytics?.siteSection.orEmpty()
        )
    }

    private fun getGA4PageViewBundle(): Bundle {
        return FirebaseAnalyticsManager.getInstance().getGa4PageView(
            eventData = analyticsData,
            screenName = featureName,
            pageTemplate = "articleshow",
            siteSection = "articleshow"
        )
    }

    /**
     * itemCategory4 carries the embed blocker's CTA text, looked up again at call time, or an
     * empty string when none is set.
     */
    private fun getGA4SelectItemBundle(): Bundle {
        return FirebaseAnalyticsManager.getInstance().getSelectItemBundle(
            itemCategory3 = "paywall_blocker_cta",
            itemCategory4 = getEmbedBlockerData().ctaText.orEmpty(),
            locationId = "",
            bundle = getGa4ItemListBundle()
        )
    }

    /**
     * Combines the given action, such as "impression", "click" or "Sign in", with featureName, the
     * embed blocker CTA text and the article's CDP analytics.
     */
    fun buildSignInAnalytics(action: String): HashMap<String, String> {
        val analyticsInfo = com.et.reader.util.Utility.buildAnalyticsParams(
            "articleshow",
            "articleshow",
            "article blocker",
            newsItem.analyticsCDP
        )

        return com.et.reader.analytics.ClickStreamCustomDimension.getEventWithCdpForBlocker(
            featureName,
            action,
            getEmbedBlockerData().ctaText.orEmpty(),
            "",
            analyticsInfo
        )
    }

    /**
     * Impressions attach a GA4 view-item-list map built from the item-list and page-view bundles.
     * Clicks pass null there and use the action "Clicks". Both paths dispatch to GA_SELDELIX and
     * then send sng_paywall_view, so that singular event fires for clicks as well as impressions.
     */
    fun trackBlockerEvent(isImpression: Boolean) {
        val eventName = "Subscription Flow ET"
        val action = if (isImpression) "Blocker Impression" else "Clicks"
        val label = "Embed Blocker Articleshow"
        val itemListBundle = if (isImpression) {
            FirebaseAnalyticsManager.getInstance().getViewItemListMap(
                item = getGa4ItemListBundle(),
                pageTemplateProperties = getGA4PageViewBundle()
            )
        } else null

        val gaModel = GaModel(
            eventName,
            action,
            label,
            getPrimeBlockerGADimension(),
            buildSignInAnalytics(if (isImpression) "impression" else "click"),
            null,
            itemListBundle as HashMap<String, Bundle>?,
            null
        )

        AnalyticsTracker2.dispatch(gaModel, AnalyticsTarget.GA_SELDELIX)
        com.et.reader.analytics.AnalyticsTracker.getInstance().trackSingularEvents("sng_paywall_view", null)
    }

    /**
     * Nothing happens when no story click listener is set. Otherwise the plan page opens from the
     * compose view with the GA label, dimensions, flow name and both GA4 bundles.
     */
    private fun onSubscribeClick() {
        item@ getStoryItemClickListener()?.let { listener ->
            val primeBlockerGADimension = getPrimeBlockerGADimension()
            listener.openPrimePlanPage(
                binding.composeView,
                getGALabel(),
                primeBlockerGADimension,
                flowName,
                getGA4SelectItemBundle(),
                getGA4PageViewBundle()
            )
        }
    }

    private fun onSignInClick() {
        // With the safe call, getSignInGaModel runs only when a listener exists.
        getStoryItemClickListener()?.openLoginPage(binding.composeView, getSignInGaModel())
    }

    // Opens the student plan page for the current article's product.
    private fun onStudentOfferClick() {
        // A mutable copy of the dimensions is handed to setLastSource along with the article's wu,
        // which is empty when missing.
        val gaDimensions = getPrimeBlockerGADimension().toMutableMap()
        val eventsMap = com.et.reader.analytics.ClickStreamCustomDimension.getCDPDataForSubsCTA(
            "Embed Blocker Articleshow Student Only Offer",
            "article blocker",
            if (Utility.isPrintEditionNews(newsItem)) "epaper_digital_view" else "prime_article"
        )
        GADimensions.setLastSource(gaDimensions, newsItem?.wu.orEmpty())

        // The product code follows the same print-edition rule as the blocker lookups: ETPRED for
        // e-paper, ETARTICLES otherwise.
        SubscriptionPlanHelper.showStudentPlanPage(
            context,
            if (Utility.isPrintEditionNews(newsItem)) "ETPRED" else "ETARTICLES",
            LinkedHashMap<String, Any?>(gaDimensions),
            HashMap<String, Any?>(eventsMap),
            getGA4SelectItemBundle(),
            getGA4PageViewBundle()
        )
    }
}
