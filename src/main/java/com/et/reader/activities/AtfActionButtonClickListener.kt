/*
 * Handles one click on the above-the-fold offer button. It logs a click event and then opens
 * either the activity's plan page or the general deep-link handler, depending on the CTA deep
 * link.
 */
package com.et.reader.activities

import android.view.View

import com.et.reader.analytics.AnalyticsData
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.analytics.GaModel
import com.et.reader.base.toHashMap
import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData
import com.et.reader.helper.PrimeHelper
import com.et.reader.listener.OnSingleClickListener
import com.et.reader.manager.DeepLinkingManager
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.models.GADimensions
import com.et.reader.util.Utils

class AtfActionButtonClickListener(
    private val ctaData: DynamicBlockerData,
    private val activity: BaseActivity
) : OnSingleClickListener() {
    override fun onSingleClick(v: View?) {
        // A null or empty deep link ends the click early, so no analytics event is sent either.
        if (ctaData.ctaDeeplink.isNullOrEmpty()) {
            return
        }
        val atfAnalyticsData = AnalyticsData("atf_offer", "homepage")
        // Users who can renew get the renewal-flow label with "Top_Button". Everyone else gets "UB
        // - ATF - " plus the CTA text, for example "UB - ATF - Subscribe".
        var ctaClickLabel =
            if (PrimeHelper.getInstance().canRenewSubscription()) Utils.getLabelForPrimeRenewalFlow(
                Utils.getRenewalPlanDetails(), "Top_Button"
            ) else "UB - ATF - " + ctaData.ctaText
        var clickGaModel = GaModel(
            ctaClickLabel, "Click - " + ctaData.ctaText,
            "ET Home", FirebaseAnalyticsManager.getInstance()
                .getGA4MandatoryMap(
                    atfAnalyticsData,
                    GADimensions.getCommonGADimension(true).toHashMap()
                ), ClickStreamCustomDimension.getCDPDataForSubsCTA(
                ctaData.ctaText,
                "action_bar", "atf_offer"
            )
        )
        // The event is tracked before any navigation is started.
        AnalyticsTracker.getInstance().trackEvent(clickGaModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)

        // This is non-null here because of the empty check at the start of the method.
        val deeplinkUrl: String = ctaData.ctaDeeplink!!
        // A link containing "prime/" anywhere goes to the plan page with the same analytics data.
        // setupAtfButtonColor uses the same substring test to pick the red button.
        if (deeplinkUrl.contains("prime/")) {
            activity.atfPlanPage(ctaData, atfAnalyticsData)
        } else {
            DeepLinkingManager.getInstance().handleDeepLinkingSupport(activity, deeplinkUrl)
        }
    }
}
