/*
 * Renders a paywall blocker in place of a print edition story. setViewData fills the header with a
 * remote-config page number and the section name, shows the story headline, and takes header,
 * sub-header, CTA text and a logo flag from getBlockerData. It picks a sign-in or restore-purchase
 * prompt from login and subscription state and wires the trial, sign-in and subscribe buttons. It
 * sends an impression event at bind time. The view-list bundle and GA4 page view built during
 * binding are captured by the subscribe handler, so click and impression events share the same
 * page context.
 */
package com.et.reader.views.item

import android.content.Context
import android.view.View
import androidx.core.view.isVisible
import kotlin.Triple
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemViewBlockedPrintStoryBinding
import com.et.reader.analytics.AnalyticsData
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.AnalyticsUtil
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.analytics.GaModel
import com.et.reader.dynamicDiscount.model.manager.DynamicDiscountManager
import com.et.reader.edition.EditionContainerFragment
import com.et.reader.helper.PrimeHelper
import com.et.reader.helper.SubscriptionHelper
import com.et.reader.listener.OnSingleClickListener
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem
import com.et.reader.models.NewsItems
import com.et.reader.printEdition.view.PrintEditionFragment
import com.et.reader.subscription.model.manager.SubscriptionTrialManager
import com.et.reader.util.RemoteConfigHelper
import com.et.reader.util.Utility
import com.et.reader.util.Utils
import com.et.reader.views.item.story.StoryBlockerItemView

class PrintEditionBlockStoryItemView(
    context: Context?,
    private val news: NewsItem,
    private val newsItems: NewsItems
) : StoryBlockerItemView(context, news) {

    /**
     * Empty by default. It is read once during setViewData into the view-list bundle, so it must
     * be assigned before binding to reach analytics.
     */
    var pageUrl: String = ""
    /**
     * Built once per view and passed into the GA4 page view on every bind.
     */
    private val analyticsData = AnalyticsData(
        "epaper_digital_view", "Print Edition",
        GADimensions.getETProductContentType(GADimensions.PRODUCT_TYPE.EPAPER)
    )

    override fun getLayoutId(): Int {
        return R.layout.item_view_blocked_print_story
    }

    override fun setViewData(obj: Any, thisViewHolder: ThisViewHolder) {
        val binding = thisViewHolder.binding as ItemViewBlockedPrintStoryBinding
        binding.layoutPrintNewsHeader.tvHeaderNo.text =
            RemoteConfigHelper.getInstance().getStringValue("print_blocked_page_no")
        binding.layoutPrintNewsHeader.tvHeaderTitle.text = this.newsItems.sectionName
        binding.tvContent.text = this.news.hl
        val blockerDetails = getBlockerData()
        binding.hidePrintLogo = blockerDetails.second
        binding.headerText = blockerDetails.first.first
        binding.subHeaderText = blockerDetails.first.second
        binding.ctaText = blockerDetails.first.third
        // Three cases: a subscribed user gets no prompt, a logged-in non-subscriber gets a
        // restore-purchase link, and a logged-out user gets a sign-in link.
        if (Utils.isUserLoggedIn()) {
            if (PrimeHelper.getInstance().isUserSubscribed()) {
                binding.showLoginOrRestoreView = false
            } else {
                binding.blackText = this.resources.getString(R.string.block_story_account_msg)
                binding.redText = this.resources.getString(R.string.restore_purchase)
                binding.showLoginOrRestoreView = true
            }
        } else {
            binding.blackText = this.resources.getString(R.string.block_story_account_msg)
            binding.redText = this.resources.getString(R.string.sign_in_normal)
            binding.showLoginOrRestoreView = true
        }

        // pageUrl is captured here, so changing it later does not affect click events from this
        // bind.
        val viewItemBundle = FirebaseAnalyticsManager.getInstance().getViewItemListBundle(
            "",
            pageUrl,
            "epaper",
            "digital_view",
            "digital_view_listing"
        )

        // The trial link's visibility depends on paid-trial eligibility at bind time, while the
        // subscribe button checks free-trial eligibility at tap time.
        binding.blockStoryContainer.tvTrial.isVisible = SubscriptionTrialManager.eligibleForPaidTrial()
        binding.blockStoryContainer.tvTrial.setOnClickListener {
            SubscriptionTrialManager.showTrialBottomSheet(
                this.context,
                "ePaper_front_Paywall_blocker",
                "paywall_blocker_cta",
                "epaper"
            )
        }

        val ga4PageView =
            FirebaseAnalyticsManager.getInstance().getGa4PageView("EPaper/Home-Print Edition",
                "print_edition", "epaper",
                analyticsData)

        binding.blockStoryContainer.signInTxt.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                // The tap is forwarded only when the current fragment is an
                // EditionContainerFragment in digital view whose pager page is a
                // PrintEditionFragment. Otherwise it does nothing.
                if (mContext is BaseActivity) {
                    val currentFragment = (mContext as BaseActivity).currentFragment
                    if(currentFragment is EditionContainerFragment &&
                        currentFragment.isDigitalViewFragment){
                        (currentFragment.currentFragmentFromPager as? PrintEditionFragment)?.handleSignInOrRestoreFlow()
                    }
                }
            }
        })

        binding.blockStoryContainer.tvBtnSubscribe.setOnClickListener {
            // Users eligible for a free trial get a trial generated instead of the subscription
            // flow, and this branch sends no click event.
            if (SubscriptionTrialManager.eligibleForFreeTrial()) {
                if (mContext is BaseActivity) {
                    (mContext as? BaseActivity)?.generateUserTrial(
                        source = "HP_Print Edition",
                        category3 = "paywall_blocker_cta", ctaText = binding.blockStoryContainer.tvBtnSubscribe.text.toString(), "epaper"
                    )
                }
            } else {
                // This clickstream map, with CDP data for the CTA, feeds both the subscription
                // flow and the click event's CDP properties.
                val heapMap = Utility.createMapForClickStream(
                    "ePaper",
                    "ePaper", "EPaper/Home-Print Edition",
                    ClickStreamCustomDimension.getCDPDataForSubsCTA(
                        binding.ctaText.toString(),
                        "print article blocker", "epaper_digital_view"
                    )
                )

                val printBlockerCdpMap = ClickStreamCustomDimension.getEventWithCdpForBlocker(
                    "epaper_digital_view", "click", blockerDetails.first.third.toString(),
                    "", AnalyticsUtil.getEPaperCDPProperties(heapMap, "ETEPPR")
                )

                // Chains the select-item bundle onto the bind-time view-list bundle so the
                // subscription flow carries the listing context.
                val printBlockerBundle =
                    FirebaseAnalyticsManager.getInstance().getSelectItemBundle(
                        "paywall_blocker_cta",
                        binding.blockStoryContainer.tvBtnSubscribe.text.toString(),
                        "",
                        viewItemBundle
                    )
                SubscriptionHelper.launchSubscriptionFlow(
                    mContext,
                    "ETPRED",
                    "ePaper blocker",
                    GADimensions.getPrimeSubscriptionFlowGaDimensions(
                        GADimensions.PRODUCT_TYPE.EPAPER.toString(),
                        "ePaper",
                        this.newsItems.sectionName
                    ),
                    heapMap,
                    printBlockerBundle,
                    ga4PageView, false
                )
                // Sent after the subscription flow is launched, pairing the click CDP map with the
                // GA4 select-item data.
                val model = GaModel(printBlockerCdpMap, FirebaseAnalyticsManager.getInstance().getSelectItemMap(printBlockerBundle, ga4PageView))
                AnalyticsTracker.getInstance()
                    .trackEvent(model, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
            }
        }
        // The impression is sent on every setViewData call, using this view's own CDP properties
        // rather than the ePaper click map.
        val printBlockerCdpMap = ClickStreamCustomDimension.getEventWithCdpForBlocker(
            "epaper_digital_view", "impression",
            blockerDetails.first.third.toString(), "", this.mapCdpProperties
        )
        val model = GaModel(
            printBlockerCdpMap,
            FirebaseAnalyticsManager.getInstance().getViewItemListMap(viewItemBundle, ga4PageView)
        )
        AnalyticsTracker.getInstance().trackEvent(model, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
    }

    /**
     * Returns ((header, subHeader, ctaText), flag). The flag is true when
     * getTypeForBlocker("ETPRED") is positive, so a type of 1 gives true and 0 gives false, and
     * setViewData binds it to hidePrintLogo.
     */
    private fun getBlockerData(): Pair<Triple<String?, String?, String?>, Boolean> {
        val textContent = DynamicDiscountManager.getBlocker("ETPRED", "blocker")
        val showLogo = Utility.getTypeForBlocker("ETPRED") > 0
        val data = Triple(textContent.header, textContent.subHeader, textContent.ctaText)
        return Pair(data, showLogo)
    }
}
