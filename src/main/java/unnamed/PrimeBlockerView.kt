/*
 * Builds the paywall blocker item that the story page shows for gated articles. bind() picks
 * dynamic-discount blocker data from the article's kind and pushes the header, subheader, CTA, tag
 * image, GA labels and click listener into the data binding. It then fills the restore-membership
 * section from root feed config, builds click-stream and Firebase GA4 bundles, and dispatches an
 * impression event. The GA getters are recomputed from remote config and PrimeHelper on every
 * read, so values can change between binds. Each bind replaces gaBundle and analyticsData.
 */
package unnamed

import com.et.reader.activities.databinding.ViewItemStoryPrimeBlockedViewBinding as BlockerBinding

import com.et.reader.util.RemoteConfigHelper
import com.et.reader.util.Utility

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.et.reader.activities.R
import com.et.reader.analytics.AnalyticsData
import com.et.reader.analytics.GaModel
import com.et.reader.feed.RootFeedManager
import com.et.reader.helper.PrimeHelper
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.util.Utils
import com.et.reader.dynamicDiscount.model.manager.DynamicDiscountManager
import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem
import java.util.Locale

/**
 * Prime blocker view shown on the story page for gated articles.
 */
class PrimeBlockerView(private val item: NewsItem, context: Context) : BaseStoryItem(item, context) {

    /**
     * Header and subheader text used in the article box GA label.
     */
    private val firebaseHeaderSubHeaderText: String?
        get() {
            // Read from remote config on every access. An empty or missing value makes
            // gaLabelArticleBox1 drop the header segment entirely.
            return RemoteConfigHelper.getStringValue("article_blocker_paywall_header_subheader")
        }

    private var contentKey: String? = null
    var gaBundle: Bundle? = null
    private var analyticsData: AnalyticsData? = null

    /**
     * GA label for the article box 1.
     */
    private val gaLabelArticleBox1: String
        get() {
            // Example: with header text "Trial Offer" the label becomes "Article Box1 -  | Trial
            // Offer | <item GA> | <CTA>". With no header text it becomes "Article Box1 - <item GA>
            // | <CTA>".
            var headerSubHeaderText = ""
            val saperateFromLabel = " | "
            if (!TextUtils.isEmpty(firebaseHeaderSubHeaderText)) {
                headerSubHeaderText = saperateFromLabel + firebaseHeaderSubHeaderText + saperateFromLabel
            }

            return "Article Box1 - " + headerSubHeaderText + com.et.reader.analytics.AnalyticsUtil.getGaFromNewsItem(item) +
                    saperateFromLabel + storyPageSYFTCTA
        }

    /**
     * Subscribe CTA label: expired users get the expired-user remote text, everyone else the SYFT
     * text; each falls back to a bundled string when the remote value is missing.
     */
    private val storyPageSYFTCTA: String
        get() {
            // The expired-user check comes first, so expired users never see the SYFT text, even
            // when only the SYFT key is set in remote config.
            if (PrimeHelper.getInstance().isUserExpired()) {
                if (Utils.isNotNull(RemoteConfigHelper.getStringValue("article_blocker_subscribe_cta_expired_user"))) {
                    return RemoteConfigHelper.getStringValue("article_blocker_subscribe_cta_expired_user")
                }
                return resources.getString(R.string.START_YOUR_MEMBERSHIP)
            }
            if (Utils.isNotNull(RemoteConfigHelper.getStringValue("article_blocker_syft_cta"))) {
                return RemoteConfigHelper.getStringValue("article_blocker_syft_cta")
            }
            return resources.getString(R.string.block_story_free_user_start_trial)
        }

    /**
     * Recomputed on each read for the "articleshow" flow, using this item's id and the item
     * itself.
     */
    private val primeSubscribeClickGaDimension: Map<String, String>
        get() = GADimensions.getPrimeSubscriptionFlowGaDimensions("articleshow",
                item.id, item)

    private val refreshGaObj: GaModel
        get() {
            var category = ""
            val mGaModel = GaModel()
            // Articles that are neither prime nor prime plus get a bare GaModel with no category,
            // action, label or dimension. Prime plus is tested first, so an article flagged as
            // both gets the "Prime" category.
            if (!item.isPrimeArticle && !item.isPrimePlusArticle) {
                return mGaModel
            }
            if (item.isPrimePlusArticle) {
                category = "Restore Purchase Clicked - Prime"
            } else if (item.isPrimeArticle) {
                category = "Restore Purchase Clicked - Premium"
            }
            val userPaidStatus = Utils.getLabelForPrimeUser()
            mGaModel.gaCategory = category
            mGaModel.gaAction = "Blocker View Shown"
            mGaModel.gaLabel = userPaidStatus
            mGaModel.gaDimension = gaDimensionForWidget
            return mGaModel
        }

    private val signInClickGaObj: GaModel
        get() {
            val mGaModel = GaModel()
            // Every read returns a new model with the same fixed login-flow values. Nothing here
            // depends on the item.
            mGaModel.gaCategory = "ET Login"
            mGaModel.gaAction = "Sign in"
            mGaModel.gaLabel = "Article Box"

            val dimensions = GADimensions.getLoginFlowGADimension("Article Box",
                    "ArticleShow")
            mGaModel.gaDimension = dimensions
            return mGaModel
        }

    /**
     * The restore-membership CTA is enabled only when the root feed's
     * prime.articleBlocker.refreshMembershipEnable equals "1", ignoring case. A null at any level
     * of that chain, or any other value, leaves it disabled.
     */
    private fun setRefreshMembershipData(mBinding: BlockerBinding) {
        var isRefreshMembershipEnabled = false
        val manager = FeedConfigRepository.shared
        val items = manager.getRootFeedItems()
        if (items != null && items.prime != null && items.prime.articleBlocker != null) {
            val refreshMembershipFlag = items.prime.articleBlocker.refreshMembershipEnable
            if ("1".equals(refreshMembershipFlag, ignoreCase = true)) {
                isRefreshMembershipEnabled = true
            }
        }
        mBinding.setRefMembershipEnable(isRefreshMembershipEnabled)
        // Both texts come from root feed config and fall back to bundled strings when empty or
        // null. The member text bind() sets first uses the same fallback string.
        val refreshMembershipText = RootFeedManager.getInstance().primeRefreshMembershipText
        if (!TextUtils.isEmpty(refreshMembershipText)) {
            mBinding.setRefreshMembershipText(refreshMembershipText)
        } else {
            mBinding.setRefreshMembershipText(resources.getString(R.string.block_story_account_msg))
        }

        val restorePurchaseText = RootFeedManager.getInstance().primeRefreshMembershipClickText
        if (!TextUtils.isEmpty(restorePurchaseText)) {
            mBinding.setRefreshMembershipClickText(restorePurchaseText)
        } else {
            mBinding.setRefreshMembershipClickText(resources.getString(R.string.restore_purchase))
        }
        val mGaModel = refreshGaObj
        mBinding.setRefreshCTAGaObj(mGaModel)
    }


    override fun getLayoutId(): Int
        = R.layout.view_item_story_prime_blocked_view

    override fun isMultiTypedItem(): Boolean = true

    override fun bind(data: Any?, holder: ItemHolder2) {
        // A null data value becomes an empty content id. That id is also what the analytics events
        // below report as the blocked content.
        val itemId = data as String? ?: ""
        val mBinding = holder.binding as BlockerBinding
        mBinding.setBlockedStoryContent(itemId)
        mBinding.setMemberText(resources.getString(R.string.block_story_account_msg))
        mBinding.setSignInText(resources.getString(R.string.block_story_already_subscriber_signin))

        var dynamicBlockerData: DynamicBlockerData
        val itemForUi = item
        // Print-edition articles always use the ETPRED "embed" blocker, whatever their other
        // flags. Other articles use the ETARTICLES product with a key from the first matching rule
        // below, falling back to "embed".
        if(Utility.isPrintEditionNews(itemForUi)) {
            dynamicBlockerData = DynamicDiscountManager.getBlocker("ETPRED", "embed")
        } else {
            var key = "embed"
            if (!TextUtils.isEmpty(itemForUi.etProduct)) {
                // The whole key is lowercased with the default locale. For example, etProduct
                // "Wealth" gives "embed_wealth". A non-empty etProduct wins over every prime or
                // adaptive flag.
                key = "embed_{special}".replace("{special}", itemForUi.etProduct).lowercase(Locale.getDefault())
            } else if(itemForUi.isPrimePlusArticle) {
                key = "embedPrime"
            } else if(itemForUi.isPrimeArticle && itemForUi.ag.equals("etmarkets.com", true)) {
                key = "embedPremiumMarkets"
            } else if(itemForUi.isAdaptivePaywallArticle && itemForUi.ag.equals("et bureau", true)) {
                key = "embedAdaptivebureau"
            } else if(itemForUi.isAdaptivePaywallArticle) {
                key = "embedOtheradaptive"
            } else if(itemForUi.isPrimeArticle) {
                key = "embedOtherpremium"
            }
            dynamicBlockerData = DynamicDiscountManager.getBlocker("ETARTICLES", key)
        }

        //get the blocker header and subheader
        val blockerHeader = dynamicBlockerData.header
        val blockerSubHeader = dynamicBlockerData.subHeader
        mBinding.setHeader(blockerHeader)
        mBinding.setSubHeader(blockerSubHeader)
        //get the blocker CTA
        val blockerCTA = dynamicBlockerData.ctaText
        mBinding.setStartYourTrial(blockerCTA)

        mBinding.setSubscriptionFlowFunnel(contentKey)

        //get the blocker CTA tag image, dark variant for night theme
        val imageURL = if (AppUtilities.isNightTheme(context)) dynamicBlockerData.tagImgDark else dynamicBlockerData.tagImg
        mBinding.setTagImage(imageURL)

        mBinding.setPrimeGaDimensions(primeSubscribeClickGaDimension)
        mBinding.setGaLabel(gaLabelArticleBox1)
        mBinding.setClickListener(storyItemClickListener)
        val mGaModel = signInClickGaObj
        mBinding.setSignInGaObj(mGaModel)
        // Runs after the main blocker fields are bound and sets the restore-membership text,
        // enable flag and its GA model.
        setRefreshMembershipData(mBinding)

        val category: String = if(Utility.isPrintEditionNews(item)) "epaper_digital_view" else "prime_article"
        val action = "impression"
        val label = ""
        val analyticsCdp = item.analyticsCDP
        // Reads blockedStoryContent back from the binding, so it depends on setBlockedStoryContent
        // having run earlier in this method.
        val map = com.et.reader.analytics.ClickStreamCustomDimension.getEventWithCdpForBlocker(category, action, mBinding.blockedStoryContent, label, analyticsCdp)

        var type = Utility.getETProductFromNewsItem(item)
        // Replaced on each bind and passed into the GA4 page-view bundle below.
        analyticsData = AnalyticsData(category, "articleshow", type)

        val pageType: String = if(Utility.isPrintEditionNews(item)) "epaper" else "content"
        val accessType: String = Utility.getPaywallType(item)
        // Must be built before ctaEvent and viewItemListEvent, because both receive gaBundle.
        gaBundle = FirebaseAnalyticsManager.getInstance().getViewItemListBundle(item.id, item.hl, pageType, accessType, item.analytics.siteSection)

        val screenName1: String = if(Utility.isPrintEditionNews(item)) "digital_view" else "articleshow"
        val className = "articleshow"

        val screenViewBundle = FirebaseAnalyticsManager.getInstance().getGa4PageView(screenName1, className, "articleshow", analyticsData)

        // The select-item bundle is stored on the binding for the CTA rather than sent here. Only
        // the combined impression event below is dispatched.
        var ctaEvent = FirebaseAnalyticsManager.getInstance().getSelectItemBundle("paywall_blocker_cta", mBinding.blockedStoryContent, "", gaBundle)
        mBinding.setGa4Properties(ctaEvent)
        mBinding.setGa4PageView(screenViewBundle)

        val viewItemListEvent = FirebaseAnalyticsManager.getInstance().getViewItemListMap(gaBundle, screenViewBundle)
        val analyticsModel = GaModel(map, viewItemListEvent)
        // One impression is dispatched per bind call, so rebinding the same holder sends another
        // event.
        AnalyticsTracker2.dispatch(analyticsModel, AnalyticsTarget.GA_SELDELIX)
    }
}
