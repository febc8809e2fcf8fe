/*
 * Handles the callbacks of the SR Plus blocker bottom sheet for one company item. Login goes to
 * the item's login launcher. Subscribe starts a free trial or tracks a paywall click. Each
 * impression is dispatched as a GA model built from the item's analytics bundles.
 */
package unnamed

import com.et.reader.activities.BaseActivity
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.analytics.GaModel
import com.et.reader.base.SRPlusBlockerBottomSheet
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.subscription.model.manager.SubscriptionTrialManager

/**
 * SR Plus blocker bottom-sheet callbacks of [StockReportPlusCompanyItem]; [section] is the GA
 * label of the blocked element.
 */
class BlockerSheetAction(
    private val section: String,
    private val item: StockReportPlusCompanyItem
) : SRPlusBlockerBottomSheet.SRPlusBlockerBottomSheetListener {

    override fun onLoginClick() {
        StockReportPlusCompanyItem.launchLogin(item)
    }

    override fun onSubscribeClick(ctaText: String, offerText: String) {
        val context = item.mContext
        // The trial needs both eligibility and a BaseActivity context; an eligible user with any
        // other context also falls through to the paywall click tracking.
        if (SubscriptionTrialManager.eligibleForFreeTrial() && context is BaseActivity) {
            context.generateUserTrial("Company Page_Stock report_Stock Score", "", ctaText, "market_tools")
        } else {
            item.trackPaywallBlockerClick(section, ctaText, offerText)
        }
    }

    override fun sendImpression(ctaText: String, offerText: String) {
        val cdpEvent: HashMap<String, String> =
            ClickStreamCustomDimension.getEventWithCdpForBlocker(
                "stock_report_plus",
                "impression",
                ctaText,
                offerText,
                null
            )
        // The first two strings are empty and section is the third argument; the last two are the
        // GA4 view-item list map and mandatory map, both built from the item's data.
        val gaModel = GaModel(
            "",
            "",
            section,
            null,
            null,
            cdpEvent,
            FirebaseAnalyticsManager.getInstance().getViewItemListMap(
                StockReportPlusCompanyItem.accessViewItemBundle(item),
                StockReportPlusCompanyItem.accessGa4PageViewBundle(item)
            ),
            FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(item.analyticsData)
        )
        AnalyticsTracker2.dispatch(gaModel, AnalyticsTarget.GA_SELDELIX)
    }
}
