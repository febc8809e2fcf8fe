/*
 * Binds a paywall blocker row inside an article that shows subscription copy, an optional sale
 * panel and a restore-purchase line, and records analytics impressions for it. setViewData takes
 * the main blocker copy from DynamicDiscountManager under a key chosen by article type, and the
 * sale copy from a fixed key. When ML logic is on and all three cohort lines are present, the
 * cohort text replaces the sale copy. The same click-stream and GA4 impression built during
 * binding can be sent again through sendImpression, which also works before any binding exists.
 * setCohort has to run before setViewData for the cohort text to be shown.
 */
package com.et.reader.views.item.story

import android.content.Context
import android.text.TextUtils

import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewItemStoryPrimeBlockedSaleViewBinding
import com.et.reader.analytics.AnalyticsData
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.analytics.GaModel
import com.et.reader.base.filterNotNullValues
import com.et.reader.dynamicDiscount.model.manager.DynamicDiscountManager
import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData
import com.et.reader.dynamicOffers.model.DynamicOffersResponse
import com.et.reader.feed.RootFeedManager
import com.et.reader.helper.PrimeHelper
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem
import com.et.reader.util.Utility
import com.et.reader.util.Utils
import com.et.reader.views.item.BaseRecyclerItemView

/**
 * Blocker row variant that adds a sale panel and cohort-driven paywall text on top of
 * StoryBlockerItemView.
 */
class PrimeBlockStorySaleItemView(context: Context?, newsItem: NewsItem?) : StoryBlockerItemView(context, newsItem) {
    /**
     * Read only inside setViewData, so a cohort set after binding shows up only when the row is
     * bound again.
     */
    private var cohort: DynamicOffersResponse.Cohort? = null
    /**
     * Assigned only in setViewData. Reading it earlier throws
     * UninitializedPropertyAccessException, which is why hasBinding and sendImpression check
     * isInitialized first.
     */
    lateinit var binding: ViewItemStoryPrimeBlockedSaleViewBinding

    /**
     * Used as the CTA label of the click-stream event in sendImpression. Nothing in this class
     * assigns it, so it stays empty unless a caller sets it.
     */
    var ctaText: String =""

    override fun getLayoutId(): Int {
        return R.layout.view_item_story_prime_blocked_sale_view
    }

    override fun isMultiTypedItem(): Boolean {
        return true
    }

    /**
     * Binds all texts, images, colours, GA objects and the click listener, then tracks one
     * impression for each bind. The obj argument is the blocked story content, and anything other
     * than a String becomes an empty string.
     */
    override fun setViewData(obj: Any?, thisViewHolder: BaseRecyclerItemView.ThisViewHolder?) {
        val mContent = if (obj is String) obj else ""
       // The cast fails if the holder is null or holds a different binding type.
       binding = thisViewHolder?.binding as ViewItemStoryPrimeBlockedSaleViewBinding
        binding.setBlockedStoryContent(mContent)
        binding.setMemberText(resources.getString(R.string.block_story_account_msg))
        binding.setSignInText(resources.getString(R.string.block_story_already_subscriber_signin))

        // Throws if the row was created without a news item, because every lookup below needs one.
        val newsItem = newsItem!!
        // The main copy depends on the article type, while the sale copy below uses only the
        // print-edition or default key.
        val blockerData = getDynamicBlockerData(newsItem)
        val saleBlockerData = getDynamicBlockerDataForSaleInfo()
        binding.setHeader(blockerData.header)
        binding.setSubHeader(blockerData.subHeader)
        binding.setStartYourTrial(blockerData.ctaText)
        binding.setPrimeGaDimensions(primeSubscribeClickGaDimension)
        binding.setGaLabel(gaLabelArticleBox1)
        binding.setGaLabelOfferCTA(gaLabelArticleBox1OfferCTA)
        // The sale tag needs both the global switch and sale data that is valid. For example, a
        // sale header with an empty sale CTA hides the tag even when the switch is on.
        binding.showSaleTag = Utils.shouldShowSaleTag() && isValidSaleData(saleBlockerData)

        // Cohort paywall texts are used only when all three lines are present
        if (Utils.enableMLLogic() && cohort?.paywallTextLine1.isNullOrEmpty().not() && cohort?.paywallTextLine2.isNullOrEmpty().not() && cohort?.paywallTextLine3.isNullOrEmpty().not()) {
            binding.setSaleHeader(cohort?.paywallTextLine1)
            binding.setSaleSubHeader(cohort?.paywallTextLine2)
            binding.setSaleSubHeaderDesc(cohort?.paywallTextLine3)
        } else {
            binding.setSaleHeader(saleBlockerData.saleHeader)
            binding.setSaleSubHeader(saleBlockerData.saleSubHeader)
            binding.setSaleSubHeaderDesc(saleBlockerData.saleDesc)
        }

        // Night mode picks the dark image and colour variants here and in the border and
        // background lines below.
        binding.setSaleLeftImgUrl(if (Utils.isNightMode(context)) saleBlockerData.startImgDark else saleBlockerData.startImg)
        binding.setSaleRightImgUrl(if (Utils.isNightMode(context)) saleBlockerData.endImgDark else saleBlockerData.endImg)
        binding.setSaleCTA(saleBlockerData.saleCtaText)
        binding.setClickListener(storyItemClickListener)
        binding.setSignInGaObj(signInClickGaObj)
        binding.setBorderColor(if (Utils.isNightMode(context)) saleBlockerData.borderColorDark else saleBlockerData.borderColor)
        binding.setBackgroundColor(if (Utils.isNightMode(context)) saleBlockerData.bgColorDark else saleBlockerData.bgColor)

        // The same print-edition test drives the screen name here and the GA4 product type below.
        val screenName= if (Utility.isPrintEditionNews(this.newsItem)) "epaper_digital_view" else "prime_article"
        val data = AnalyticsData(screenName, "articleshow", Utility.getETProductFromNewsItem(this.newsItem))

        val analyticsMapForGA: HashMap<String, String> = Utility.createMapForClickStream("articleshow","articleshow","article blocker",this.newsItem.getAnalyticsCDP())
        // The impression uses the main blocker CTA text, not the sale CTA.
        val gaModel = ClickStreamCustomDimension.getEventWithCdpForBlocker(screenName, "impression", blockerData.ctaText.toString(),"",analyticsMapForGA)


        val pType=if (Utility.isPrintEditionNews(this.newsItem)) "epaper" else "content"
        val viewItemListBundle=
            FirebaseAnalyticsManager.getInstance().getViewItemListBundle(this.newsItem?.id?:"",this.newsItem?.hl?:"",pType,
                Utility.getNewsItemCategory(this.newsItem!!),this.newsItem?.analytics?.siteSection?:"")

        // The value read back from binding.startYourTrial is the ctaText set a few lines above.
        val ga4ViewItemListBundle=   FirebaseAnalyticsManager.getInstance().getSelectItemBundle("paywall_blocker_cta", binding.startYourTrial?:"","",viewItemListBundle)

        binding.setGa4Properties(ga4ViewItemListBundle)

        val ga4PageView = FirebaseAnalyticsManager.getInstance().getGa4PageView(screenName,"articleshow","articleshow",data)

        binding.setGa4PageView(ga4PageView)
        // Combines the click-stream event with the GA4 view-item-list map so that one trackEvent
        // call reports both.
        var gaModel2 = GaModel(gaModel, FirebaseAnalyticsManager.getInstance().getViewItemListMap(viewItemListBundle, ga4PageView))

        AnalyticsTracker.getInstance().trackEvent(gaModel2, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)

        setRefreshMembershipData(binding)
        binding.setSubscriptionFlowFunnel(subscriptionFlowFunnel)
    }


    /**
     * Whether setViewData has bound the row yet (binding is lateinit).
     */
    fun hasBinding(): Boolean = ::binding.isInitialized

    /**
     * Rebuilds and tracks the same impression as setViewData. The CTA label comes from ctaText,
     * and if the row has not been bound yet the GA4 CTA is empty and nothing is written to the
     * binding. Nothing is sent when newsItem is null.
     */
    fun sendImpression() {
        newsItem?.let {
            val screenName= if (Utility.isPrintEditionNews(newsItem!!)) "epaper_digital_view" else "prime_article"
            val analyticsMapForGA: HashMap<String, String> = Utility.createMapForClickStream("articleshow","articleshow","article blocker",this@PrimeBlockStorySaleItemView.newsItem!!.getAnalyticsCDP())
            val contentById = Utility.getETProductFromNewsItem(this@PrimeBlockStorySaleItemView.newsItem!!)

            val gaModel = ClickStreamCustomDimension.getEventWithCdpForBlocker(screenName, "impression", ctaText,"",analyticsMapForGA)

            val data = AnalyticsData(screenName, "articleshow",contentById)

            val pType=if (Utility.isPrintEditionNews(this@PrimeBlockStorySaleItemView.newsItem!!)) "epaper" else "content"


            val viewItemListBundle=
                FirebaseAnalyticsManager.getInstance().getViewItemListBundle(this@PrimeBlockStorySaleItemView.newsItem?.id?:"",this@PrimeBlockStorySaleItemView.newsItem?.hl?:"",pType,
                    Utility.getNewsItemCategory(this@PrimeBlockStorySaleItemView.newsItem!!),this@PrimeBlockStorySaleItemView.newsItem?.analytics?.siteSection?:"")

            // Without a binding there is no CTA text to read, so the GA4 bundle gets an empty
            // string.
            val startYourTrial = if (::binding.isInitialized) binding.startYourTrial else null
            val ga4ViewItemListBundle=  FirebaseAnalyticsManager.getInstance().getSelectItemBundle(
                "paywall_blocker_cta", startYourTrial?:"","",viewItemListBundle)

            val ga4PageView = FirebaseAnalyticsManager.getInstance().getGa4PageView(screenName,"articleshow","articleshow",data)
            if (::binding.isInitialized) {
                binding.setGa4Properties(ga4ViewItemListBundle)
                binding.setGa4PageView(ga4PageView)
            }
            var gaModel2 = GaModel(gaModel, FirebaseAnalyticsManager.getInstance().getViewItemListMap(viewItemListBundle, ga4PageView))

            AnalyticsTracker.getInstance().trackEvent(gaModel2, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)

        }
    }

    /**
     * The checks are tried in order and the first match wins. A print-edition article always gets
     * the ETPRED key, even if it is also prime. A prime article from etmarkets.com gets
     * embedPremiumMarkets, and any other prime article falls through to embedOtherpremium.
     */
    private fun getDynamicBlockerData(newsItem: NewsItem): DynamicBlockerData {
        return when {
            Utility.isPrintEditionNews(newsItem) -> {
                DynamicDiscountManager.getBlocker("ETPRED", "embed")
            }

            newsItem!!.isPrimePlusArticle -> {
                DynamicDiscountManager.getBlocker("ETARTICLES", "embedPrime")
            }

            newsItem!!.isPrimeArticle && newsItem!!.ag.equals("etmarkets.com", ignoreCase = true) -> {
                DynamicDiscountManager.getBlocker("ETARTICLES", "embedPremiumMarkets")
            }

            // This check sits before the general adaptive check so that bureau articles get their
            // own key. Moving it lower would make embedOtheradaptive catch them first.
            newsItem.isAdaptivePaywallArticle && newsItem.ag.equals("et bureau", ignoreCase = true) -> {
                DynamicDiscountManager.getBlocker("ETARTICLES", "embedAdaptivebureau")
            }

            newsItem!!.isAdaptivePaywallArticle -> {
                DynamicDiscountManager.getBlocker("ETARTICLES", "embedOtheradaptive")
            }

            newsItem!!.isPrimeArticle -> {
                DynamicDiscountManager.getBlocker("ETARTICLES", "embedOtherpremium")
            }

            else -> {
                DynamicDiscountManager.getBlocker("ETARTICLES", "embed")
            }
        }
    }

    /**
     * Sale copy ignores the prime, adaptive and source distinctions and varies only between print
     * edition and everything else.
     */
    private fun getDynamicBlockerDataForSaleInfo(): DynamicBlockerData {
        return when {
            Utility.isPrintEditionNews(newsItem) -> {
                DynamicDiscountManager.getBlocker("ETPRED", "embed")
            }
            else -> DynamicDiscountManager.getBlocker(
                "ETARTICLES",
                "embed"
            )
        }
    }

    /**
     * Prefixes the shared story-page CTA label so print-edition and regular blocker clicks can be
     * told apart.
     */
    private val gaLabelArticleBox1: String
        get() = if (Utility.isPrintEditionNews(newsItem)) {
            "ePaper Article Box | " + storyPageSYFTCTA
        } else {
            "Article Box | " + storyPageSYFTCTA
        }

    /**
     * The label follows the sale CTA from the root feed, not the CTA text in the sale blocker
     * data.
     */
    private val gaLabelArticleBox1OfferCTA: String
        get() = "Offer CTA | " + RootFeedManager.getInstance().getArticleBlockerSaleCTA()

    private val primeSubscribeClickGaDimension: Map<String, String?>
        get() {
            val id: String = newsItem.id
            return GADimensions.getPrimeSubscriptionFlowGaDimensions("articleshow", id, newsItem)
        }

    /**
     * Articles that are neither prime nor prime-plus get an empty GaModel. Prime-plus is checked
     * first, so an article flagged as both is labelled Prime.
     */
    private val refreshGaObj: GaModel
        get() {
            val model = GaModel()
            if (newsItem.isPrimeArticle || newsItem.isPrimePlusArticle) {
                var gaCategory = ""
                if (newsItem.isPrimePlusArticle) {
                    gaCategory = "Restore Purchase Clicked - Prime"
                } else if (newsItem.isPrimeArticle) {
                    gaCategory = "Restore Purchase Clicked - Premium"
                }
                val label = Utils.getLabelForPrimeUser()
                model.gaCategory = gaCategory
                model.gaAction = "Blocker View Shown"
                model.gaLabel = label
                model.gaDimension = gaDimensionForWidget
            }
            return model
        }

    /**
     * Null dimension values are removed before the dimensions reach the model.
     */
    private val signInClickGaObj: GaModel
        get() {
            val model = GaModel()
            model.gaCategory = "ET Login"
            model.gaAction = "Sign in"
            model.gaLabel = "Article Box"
            model.gaDimension =
                GADimensions.getLoginFlowGADimension(
                    "Article Box",
                    "ArticleShow"
                ).filterNotNullValues()
            return model
        }

    /**
     * Sale data is valid only when both the header and the CTA text are non-empty. The sub-header,
     * description and images are not checked.
     */
    private fun isValidSaleData(saleBlockerData: DynamicBlockerData): Boolean {
        return !(saleBlockerData.saleHeader.isNullOrEmpty() || saleBlockerData.saleCtaText.isNullOrEmpty())
    }

    /**
     * The restore line is enabled only for users who are not subscribed. Both texts prefer
     * root-feed values and fall back to string resources when those are empty or null.
     */
    private fun setRefreshMembershipData(binding: ViewItemStoryPrimeBlockedSaleViewBinding) {
        if (PrimeHelper.getInstance().isUserSubscribed) {
            binding.setRefMembershipEnable(false)
        } else {
            binding.setRefMembershipEnable(true)
        }

        val primeRefreshMembershipText = RootFeedManager.getInstance().primeRefreshMembershipText
        if (!TextUtils.isEmpty(primeRefreshMembershipText)) {
            binding.setRefreshMembershipText(primeRefreshMembershipText)
        } else {
            binding.setRefreshMembershipText(resources.getString(R.string.block_story_account_msg))
        }

        val primeRefreshMembershipClickText = RootFeedManager.getInstance().primeRefreshMembershipClickText
        if (!TextUtils.isEmpty(primeRefreshMembershipClickText)) {
            binding.setRefreshMembershipClickText(primeRefreshMembershipClickText)
        } else {
            binding.setRefreshMembershipClickText(resources.getString(R.string.restore_purchase))
        }

        binding.setRefreshCTAGaObj(refreshGaObj)
    }

    /**
     * Written into the binding at the end of setViewData, so a change made after binding takes
     * effect only when the row is bound again.
     */
    var subscriptionFlowFunnel: String = "Subscription Flow ET"

    /**
     * Call before setViewData. Passing null makes the next bind fall back to the sale blocker
     * copy.
     */
    fun setCohort(cohort: DynamicOffersResponse.Cohort?) {
        this.cohort = cohort
    }

    fun getCohort(): DynamicOffersResponse.Cohort? {
        return cohort
    }
}
