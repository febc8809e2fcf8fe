/*
 * Handles taps on the two subscribe banners of a StockReportPlusFragment, reading the fragment's
 * binding, analytics data, tab name, extra params and host context at click time. Each banner does
 * one of two things. It either records analytics and opens the subscription plan page, or, when
 * SubscriptionTrialManager reports free-trial eligibility and the host is a BaseActivity, hands
 * the user to that activity's startPlanFlow instead. On the plan-page path the label is built
 * first and then flows into the plan params, the select-item bundle and the click event map, so
 * the page and each analytics payload carry the same label. The two outcomes are exclusive because
 * the plan-page branch returns.
 */
package unnamed

import com.et.reader.analytics.GaModel

import com.et.reader.manager.FirebaseAnalyticsManager
import android.view.View
import com.et.reader.activities.BaseActivity
import com.et.reader.models.GADimensions
import com.et.reader.subscription.model.manager.SubscriptionTrialManager

/**
 * Mode 0 handles the bottom banner click. Any other mode handles the top banner and uses a
 * "topbanner_" label.
 */
class SubscribeClickListener2(
    val owner: StockReportPlusFragment,
    val mode: Int,
) : View.OnClickListener {

    /**
     * The clicked view is not read; mode, fixed at construction, alone picks the banner.
     */
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                val ff = owner
                val w = ff.binding
                // Shared by the click-event params, the GA4 page view and the default params of
                // the dispatched GaModel.
                val data = ff.analyticsData
                // This label is reused as the click label for every analytics payload and plan
                // parameter below.
                val str = w.arrowText.toString()
                // Opens the plan page when free trial doesn't apply or the host can't run
                // startPlanFlow, which needs a BaseActivity.
                if (!SubscriptionTrialManager.eligibleForFreeTrial() || ff.hostContext !is BaseActivity) {
                    val tracker = AnalyticsTracker.getInstance()
                    // For example, a flowName of "Home" gives the event name "Home AOS SR+
                    // Clicks".
                    val eventName = ff.flowName + " AOS SR+ Clicks"
                    FirebaseAnalyticsManager.getInstance()
                    // Combines the fragment's analyticsData with its analyticsParams for this
                    // click event; the later defaultParams merge passes null in place of
                    // analyticsParams.
                    val params = AnalyticsTracker.mergeDefaultParams(data, ff.analyticsParams)
                    tracker.track(eventName, "Subscribe to ET Prime", "", params, AnalyticsTarget.GA_SELDELIX)
                    // The label comes from the selected tab, so a tab named "Overview" gives
                    // "SR+-Overview". These dimensions go only to showPlanPage.
                    val gaDimensions = GADimensions.getPrimeSubscriptionFlowGaDimensions(
                        "Stock Report",
                        "SR+-" + ff.selectedTabName,
                        "",
                    )
                    // Built from the arrow label with the screen and product names; the map is
                    // modified afterwards, so it must stay mutable.
                    val planParams = AnalyticsMapHelper.buildPlanParams(
                        str, "stock_report", "stock_report_plus"
                    )
                    // Merged before eventMap is built, so the extra params reach both the plan
                    // page and the click event. putAll overwrites default keys that clash.
                    if (ff.extraParams.isNotEmpty()) {
                        planParams.putAll(ff.extraParams)
                    }
                    FirebaseAnalyticsManager.getInstance()
                    // The same itemBundle feeds the select-item map below and the plan page, so
                    // both report the click under "bottom_banner" with the arrow label.
                    val itemBundle = FirebaseAnalyticsManager.getInstance().getSelectItemBundle(
                        "bottom_banner", str, "", ff.buildAnalyticsBundle()
                    )
                    FirebaseAnalyticsManager.getInstance()
                    val screenViewBundle = FirebaseAnalyticsManager.getInstance().getGa4PageView(
                        ff.selectedTabName,
                        "stock_report",
                        "SR+",
                        data)
                    // applyScreenDefaults runs on planParams after the extra params are merged, so
                    // the event map carries any overrides from extraParams.
                    val eventMap = AnalyticsMapHelper.buildEventMap(
                        "stock_report_plus",
                        "click",
                        str,
                        "",
                        AnalyticsParams.applyScreenDefaults(planParams),
                    )
                    FirebaseAnalyticsManager.getInstance()
                    // Pairs the item bundle with the screen-view bundle into one select-item
                    // payload.
                    val selectItemEvent = FirebaseAnalyticsManager.getInstance().getSelectItemMap(itemBundle, screenViewBundle)
                    FirebaseAnalyticsManager.getInstance()
                    val defaultParams = AnalyticsTracker.mergeDefaultParams(data, null)
                    // Dispatched before showPlanPage, so the click is sent before the plan page is
                    // shown.
                    AnalyticsTracker2.dispatch(
                        GaModel(
                            "Subscription Flow ET_Stock Report",
                            "",
                            "SR+",
                            null,
                            null,
                            eventMap,
                            selectItemEvent,
                            defaultParams,
                        ),
                        AnalyticsTarget.GA_SELDELIX,
                    )
                    MessageConfigHolder.config
                    // Gets the same dimensions, params and bundles as the analytics above, keeping
                    // the plan page's own data consistent with this click.
                    SubscriptionPlanHelper.showPlanPage(
                        ff.hostContext,
                        "ETSRP",
                        "SR+",
                        gaDimensions,
                        planParams,
                        itemBundle,
                        screenViewBundle,
                        false,
                    )

                    // Stops here so the trial flow below doesn't also start.
                    return
                }
                // Reached only when trial-eligible and the host is a BaseActivity, because the
                // branch above returns otherwise.
                val ctx = ff.hostContext
                // hostContext is read again here, and startPlanFlow is called only if this read is
                // a BaseActivity.
                var act: BaseActivity? = null
                if (ctx is BaseActivity) {
                    act = ctx
                }
                if (act != null) {
                    // Starts the trial flow with the arrow label as the click label and
                    // "market_tools" as the last argument.
                    act.startPlanFlow("SR+", "bottom_banner", str, "market_tools")
                }
            }
            else -> {
                val ff = owner
                // Top banner clicks do nothing when isEtsrpEligible is set.
                if (ff.isEtsrpEligible) {
                    return
                }
                // Same gate as the bottom banner: the plan page opens unless the user is
                // trial-eligible and the host is a BaseActivity.
                if (!SubscriptionTrialManager.eligibleForFreeTrial() || ff.hostContext !is BaseActivity) {
                    val gaDimensions = GADimensions.getPrimeSubscriptionFlowGaDimensions(
                        "Stock Report",
                        "SR+-" + ff.selectedTabName,
                        "",
                    )
                    val w = ff.binding
                    // Prefixes the label. For example, arrowText "Subscribe" gives
                    // "topbanner_Subscribe".
                    val str = StringHelper.concatTwo("topbanner_", w.arrowText)
                    val planParams = AnalyticsMapHelper.buildPlanParams(
                        str, "stock_report", "stock_report_plus"
                    )
                    if (ff.extraParams.isNotEmpty()) {
                        planParams.putAll(ff.extraParams)
                    }
                    FirebaseAnalyticsManager.getInstance()
                    // Uses category "item_category3", where the bottom banner uses
                    // "bottom_banner".
                    val itemBundle = FirebaseAnalyticsManager.getInstance().getSelectItemBundle(
                        "item_category3", str, "", ff.buildAnalyticsBundle()
                    )
                    FirebaseAnalyticsManager.getInstance()
                    // Reads analyticsData straight from the fragment for the page view.
                    val screenViewBundle = FirebaseAnalyticsManager.getInstance().getGa4PageView(
                        ff.selectedTabName,
                        "stock_report",
                        "SR+",
                        ff.analyticsData)
                    // Built like the bottom banner's event map, but with the "topbanner_" label
                    // and any extraParams overrides.
                    val eventMap = AnalyticsMapHelper.buildEventMap(
                        "stock_report_plus",
                        "click",
                        str,
                        "",
                        AnalyticsParams.applyScreenDefaults(planParams),
                    )
                    FirebaseAnalyticsManager.getInstance()
                    val selectItemEvent = FirebaseAnalyticsManager.getInstance().getSelectItemMap(itemBundle, screenViewBundle)
                    // Sent with the two-argument GaModel through dispatch, with no default params
                    // merged in.
                    val gaModel = GaModel(eventMap, selectItemEvent)
                    AnalyticsTracker2.getInstance()
                    AnalyticsTracker2.dispatch(gaModel, AnalyticsTarget.GA_SELDELIX)
                    MessageConfigHolder.config
                    // Opens the plan page with the prefixed top-banner label inside planParams.
                    SubscriptionPlanHelper.showPlanPage(
                        ff.hostContext,
                        "ETSRP",
                        "SR+",
                        gaDimensions,
                        planParams,
                        itemBundle,
                        screenViewBundle,
                        false,
                    )

                    // Returning here keeps the trial flow below from starting as well.
                    return
                }
                val hostContext = ff.hostContext
                var baseActivity: BaseActivity? = null
                if (hostContext is BaseActivity) {
                    baseActivity = hostContext
                }
                if (baseActivity != null) {
                    // In the trial flow the top banner passes the fixed label "image" rather than
                    // the arrow text.
                    baseActivity.startPlanFlow("SR+", "bottom_banner", "image", "market_tools")
                }
            }
        }
    }
}
