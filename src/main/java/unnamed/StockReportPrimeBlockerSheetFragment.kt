package unnamed

import com.et.reader.activities.BaseActivity
import com.et.reader.base.SRPlusBlockerBottomSheet
import com.et.reader.subscription.model.manager.SubscriptionTrialManager

/**
 * Listener of the SR+ blocker bottom sheet opened from [StockReportPrimeFragment] (as the home
 * stock report widget's sheet callback): login opens the prime login page, subscribe starts a free
 * trial when the user is eligible and otherwise logs the click and opens the plan page, and the
 * sheet's impression is logged as "Blocker Impression".
 */
class StockReportPrimeBlockerSheetFragment(
    private val fragment: StockReportPrimeFragment,
    private val screenerName: String?,
    private val fromClick: Boolean
) : SRPlusBlockerBottomSheet.SRPlusBlockerBottomSheetListener {

    override fun onLoginClick() {
        fragment.sendSectionImpression()
    }

    override fun onSubscribeClick(ctaText: String, offerText: String) {
        val host = fragment.hostContext
        if (SubscriptionTrialManager.eligibleForFreeTrial() && host is BaseActivity) {
            host.generateUserTrial(
                "Prime-Home Page V2 stock_report_plus", "paywall_blocker_cta",
                ctaText,
                "market_tools"
            )
        } else {
            // Mask 4: default "NA" label with the "Clicks" category.
            StockReportPrimeFragment.sendImpressionEvent(fragment, screenerName ?: "", ctaText, 4)
            fragment.sendClickEvent(ctaText, screenerName)
        }
    }

    override fun sendImpression(ctaText: String, offerText: String) {
        // Mask 12: default "NA" label and "Impression" category.
        StockReportPrimeFragment.sendImpressionEvent(fragment, screenerName ?: "", "Blocker Impression", 12)
    }
}
