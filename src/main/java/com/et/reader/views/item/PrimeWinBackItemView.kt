/*
 * Renders a Prime winback banner whose texts come from RootFeedManager and whose events follow
 * PrimeHelper's expired flag. Binding hides the card at zero height when the winback heading is
 * null or empty. It then fills heading, subheading and CTA and tints the containers by the item's
 * template. A click by an expired user opens the plan flow with subscription dimensions; any other
 * user gets the upgrade flow without them. Each path logs a click through sendGA and then launches
 * SubscriptionHelper's flow with a GA4 page view bundle.
 */
package com.et.reader.views.item

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemWinbackPrimeBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.analytics.GaModel
import com.et.reader.feed.RootFeedManager
import com.et.reader.helper.PrimeHelper
import com.et.reader.helper.SubscriptionHelper
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem
import com.et.reader.util.Utils

class PrimeWinBackItemView(context: Context) : BaseRecyclerItemView(context) {
    override fun getLayoutId(): Int {
        return R.layout.item_winback_prime
    }


    private fun getGa4PageViewBundle(): Bundle {
        // The return inside apply leaves the function itself, so the bundle from getGa4PageView is
        // the result.
        FirebaseAnalyticsManager.getInstance()
            .apply { return getGa4PageView("Winback nudge", "winback", "winback", null) }
    }

    private fun handleParentView(isVisible: Boolean, binding: ItemWinbackPrimeBinding) {
        val layoutParams: ViewGroup.LayoutParams = binding.root.layoutParams

        // Zero height hides the row while keeping it in the list; WRAP_CONTENT restores it on a
        // later bind.
        layoutParams.height = if (!isVisible) 0 else ViewGroup.LayoutParams.WRAP_CONTENT
        binding.root.layoutParams = layoutParams
    }

    override fun setViewData(objj: Any?, holder: ThisViewHolder?) {
        val binding = holder?.binding as ItemWinbackPrimeBinding

        // Set visibility based on winback heading
        handleParentView(!RootFeedManager.getInstance().primeWinBackHl.isNullOrEmpty(), binding)

        binding.heading = RootFeedManager.getInstance().primeWinBackHl
        binding.subHeading = RootFeedManager.getInstance().primeWinBackSubHl
        binding.cta = RootFeedManager.getInstance().primeWinBackCtatTxt
        // An objj that is not a NewsItem becomes null, and updateBgColor then leaves both
        // container colours unchanged.
        updateBgColor(binding, objj as? NewsItem)

        binding.txtOpenPlanPage.setOnClickListener {
            // The expired flag is read at click time, so it can choose a different flow from the
            // one logged as viewed at bind time.
            if(PrimeHelper.getInstance().isUserExpired)
                openPlanPage(binding.cta.toString())
            else {
                openUpgradePage(binding.cta.toString())
            }
        }

        // A view event is sent on every bind, so a recycled or rebound row logs it again.
        if(PrimeHelper.getInstance().isUserExpired) {
            sendGA("winback banner view", "");
        }
        else {
            sendGA("upgrade banner view", "");
        }
    }

    private fun openPlanPage(ctaText: String) {
        val etProductContentType = GADimensions.getETProductContentType(null)
        val primeSubscriptionFlowGaDimensions = GADimensions.getPrimeSubscriptionFlowGaDimensions(
            etProductContentType,
            "deeplink",
            Utils.getQueryParametersFromDeeplinkUrl("")
        )

        // Sets configs before the flow starts. The upgrade path does not make this call.
        SubscriptionHelper.setOtherConfigs(null,"Winback nudge",false);
        var viewItemListBundle = FirebaseAnalyticsManager.getInstance().getViewItemListBundle("", "winback", "winback", "prime_retargeting", "winback");
        // The select-item bundle wraps the view-item-list bundle. It is both logged and handed on
        // to the subscription flow.
        var bundle = FirebaseAnalyticsManager.getInstance().getSelectItemBundle("paywall_blocker_other_cta", ctaText, "", viewItemListBundle);

        sendGA("winback banner click", "Winback nudge", bundle);

        SubscriptionHelper.launchSubscriptionFlow(
            mContext,
            "",
            "Winback nudge",
            primeSubscriptionFlowGaDimensions,
            ClickStreamCustomDimension.getCDPDataForSubsCTA(ctaText, "winback",null),
            bundle,
            getGa4PageViewBundle(),false
        );
    }
    private fun openUpgradePage(ctaText: String) {

        var viewItemListBundle = FirebaseAnalyticsManager.getInstance().getViewItemListBundle("", "winback", "winback", "prime_retargeting", "winback");
        var bundle = FirebaseAnalyticsManager.getInstance().getSelectItemBundle("paywall_blocker_other_cta", ctaText, "", viewItemListBundle);

        sendGA("upgrade banner click", "Upgrade nudge", bundle);

        // Same launch as the plan page but labelled "Upgrade nudge" and with null dimensions in
        // place of the subscription flow ones.
        SubscriptionHelper.launchSubscriptionFlow(
            mContext,
            "",
            "Upgrade nudge",
            null,
            ClickStreamCustomDimension.getCDPDataForSubsCTA(ctaText, "winback",null),
            bundle,
            getGa4PageViewBundle(),false
        );
    }

    /**
     * View events pass no bundle, so the select-item map is built from null; click events pass the
     * select-item bundle.
     */
    private fun sendGA(action: String, label : String, bundle : Bundle? = null) {
        var gaModel = GaModel("Nudge", action, null,GADimensions.getNudgeBannerGADimension(label),null,null,FirebaseAnalyticsManager.getInstance().getSelectItemMap(bundle,null))
        AnalyticsTracker.getInstance().trackEvent(gaModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
    }

    private fun updateBgColor(binding: ItemWinbackPrimeBinding, item: NewsItem?) {
        item?.let {
            // Case-insensitive match, so "homeprimewinback" also picks the first palette and shows
            // the divider.
            if ("HomePrimeWinback".equals(it.template, ignoreCase = true)) {
                binding.clOuterContainer.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_ffe9e2_0f0f0f))
                binding.clInnerContainer.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_ffded4_3e2e2a))
                binding.showDivider = true
            } else {
                // Any other template gets a transparent outer container, a different inner colour
                // and no divider.
                binding.clOuterContainer.setBackgroundColor(ContextCompat.getColor(mContext, com.talrivo.R.color.transparent))
                binding.clInnerContainer.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_FFFFE9E2_3E2E2A))
                binding.showDivider = false
            }
        }
    }
}
