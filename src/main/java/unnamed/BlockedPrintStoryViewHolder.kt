/*
 * Binds a print-edition story card that is shown behind a blocker. It fills the header page number
 * from remote config, the section name, the headline, and the blocker's header, subheader and
 * call-to-action texts. Login and subscription state decide whether a sign-in prompt, a
 * restore-purchase prompt or neither is shown. Each bind builds GA4 list and page-view bundles,
 * passes them to the subscribe click listener and sends a paywall impression event with them.
 * pageUrl is read during bind, so a value assigned after bind never reaches that call's analytics.
 */
package unnamed
import com.et.reader.analytics.GaModel

import com.et.reader.util.RemoteConfigHelper
import com.et.reader.util.Utils

import com.et.reader.util.Utility

import android.content.Context
import android.view.View
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemViewBlockedPrintStoryBinding as PrintNewsBinding
import com.et.reader.analytics.AnalyticsData
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.application.ETApplication
import com.et.reader.dynamicDiscount.model.manager.DynamicDiscountManager
import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem
import com.et.reader.models.NewsItems
import com.et.reader.subscription.model.manager.SubscriptionTrialManager
import `in`.til.ui.subscription.model.common.SubscriptionUISdk

class BlockedPrintStoryViewHolder(context: Context?, val newsItem: NewsItem, val newsItems: NewsItems) : BaseStoryItem(newsItem, context) {
    /**
     * Passed as the page URL to getViewItemListBundle; it stays empty unless the owner assigns it
     * before bind.
     */
    var pageUrl: String = ""
    /**
     * Used only to build the GA4 page-view bundle in bind.
     */
    private val analyticsData = AnalyticsData(
        "epaper_digital_view", "Print Edition", GADimensions.getETProductContentType(
            GADimensions.PRODUCT_TYPE.EPAPER
        )
    )

    /**
     * The first value holds the blocker's header, subheader and CTA text, each possibly null. The
     * flag is true only when getTypeForBlocker for the same key returns a value above zero. bind
     * uses that flag to hide the print logo.
     */
    private fun getBlockerData(): Pair<Triple<String?, String?, String?>, Boolean> {
        val dynamicBlockerData: DynamicBlockerData =
            DynamicDiscountManager.getBlocker("ETPRED", "blocker")

        val isUserSubscribed: Boolean =
            (Utility.getTypeForBlocker("ETPRED") > 0)

        return Pair(
            Triple(
                dynamicBlockerData.header,
                dynamicBlockerData.subHeader,
                dynamicBlockerData.ctaText
            ),
            isUserSubscribed
        )
    }


    override fun bind(vo: Any, holder: ItemHolder2) {
        // The cast throws if the holder was inflated from a layout other than the one returned by
        // getLayoutId.
        val printNewsBinding = holder.binding as PrintNewsBinding
        val completeAccessBinding: com.et.reader.activities.databinding.ViewItemPrintCompleteAccessViewBinding = printNewsBinding.blockStoryContainer
        val headerFooterBinding = printNewsBinding.layoutPrintNewsHeader
        headerFooterBinding.tvHeaderNo.text = RemoteConfigHelper.getStringValue("print_blocked_page_no")
        headerFooterBinding.tvHeaderTitle.text = newsItems.sectionName
        (printNewsBinding.tvContent).text = newsItem.hl

        val blocker = getBlockerData()
        val userSubscribed = blocker.second
        printNewsBinding.setHidePrintLogo(userSubscribed)

        val article = blocker.first
        printNewsBinding.setHeaderText(article.first)
        printNewsBinding.setSubHeaderText(article.second)
        printNewsBinding.setCtaText(article.third)

        // Logged in and subscribed hides the prompt. Logged in but not subscribed offers restore
        // purchase. Logged out offers sign-in. Both visible cases use the same black message.
        if (Utils.isUserLoggedIn()) {
            com.et.reader.helper.PrimeHelper.getInstance()
            if (SubscriptionUISdk.isUserSubscribed(ETApplication.instance)) {
                printNewsBinding.setShowLoginOrRestoreView(false)
            } else {
                printNewsBinding.setBlackText(resources.getString(R.string.block_story_account_msg))
                printNewsBinding.setRedText(resources.getString(R.string.restore_purchase))
                printNewsBinding.setShowLoginOrRestoreView(true)
            }
        } else {
            printNewsBinding.setBlackText(resources.getString(R.string.block_story_account_msg))
            printNewsBinding.setRedText(resources.getString(R.string.sign_in_normal))
            printNewsBinding.setShowLoginOrRestoreView(true)
        }

        AnalyticsTracker.getInstance()
        val gaParams = FirebaseAnalyticsManager.getInstance().getViewItemListBundle("", pageUrl, "epaper", "digital_view", "digital_view_listing")

        // The trial link is shown only when a paid trial is available; otherwise it is GONE and
        // takes no space.
        completeAccessBinding.tvTrial.visibility = (if (SubscriptionTrialManager.eligibleForPaidTrial()) View.VISIBLE else View.GONE)

        completeAccessBinding.tvTrial.setOnClickListener(ClickActionListener4(this, 18))

        AnalyticsTracker.getInstance()
        val screenData = FirebaseAnalyticsManager.getInstance().getGa4PageView("EPaper/Home-Print Edition", "print_edition", "epaper", analyticsData)
        completeAccessBinding.signInTxt.setOnClickListener(ClickActionListener5(this, 4))

        // The click listener receives the same blocker, GA list bundle and page-view data as the
        // impression below, so click and impression events carry matching context.
        completeAccessBinding.tvBtnSubscribe.setOnClickListener(PaywallBlockerClickListener(this,
            printNewsBinding, blocker, gaParams, screenData))

        // A null CTA text becomes the string "null" through toString. The cast requires
        // cdpProperties to be a HashMap or null.
        val paywallParams = ClickStreamCustomDimension.getEventWithCdpForBlocker("epaper_digital_view",
            "impression", article.third.toString(), "", cdpProperties as HashMap<String, String>?)

        AnalyticsTracker.getInstance()
        val paywallImpressionData = FirebaseAnalyticsManager.getInstance().getViewItemListMap(gaParams, screenData)

        val gaModel = com.et.reader.analytics.GaModel(paywallParams, paywallImpressionData)
        AnalyticsManager.getInstance()
        // The impression combines the click-stream parameters with the GA4 list-view map and is
        // sent through the GA_SELDELIX strategy.
        com.et.reader.analytics.AnalyticsTracker.getInstance().trackEvent(gaModel, com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
    }

    override fun getLayoutId(): Int = R.layout.item_view_blocked_print_story
}
