/*
 * Handles taps on the paywall blocker shown by SPSubscribeDialogFragment, choosing behaviour by
 * `kind`. Kind 0 only opens the paid-trial bottom sheet. Every other kind first records a click
 * event. It then either starts a free trial through the hosting activity, or, when the ETSHKP
 * feature is not accessible, builds click-stream and GA4 bundles, dispatches them and opens the
 * plan page. The listener reads its tracking values from the fragment's binding and fields, so the
 * fragment's view must still be alive when the click arrives.
 */
package unnamed

import com.et.reader.analytics.GaModel

import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.helper.PrimeHelper

import com.et.reader.analytics.ClickStreamCustomDimension
import android.view.View
import com.et.reader.application.ETApplication
import com.et.reader.models.GADimensions
import com.et.reader.models.MessageConfigData
import com.et.reader.sharkPortfolio.views.SPSubscribeDialogFragment
import com.et.reader.subscription.model.manager.SubscriptionTrialManager
import `in`.til.ui.subscription.model.common.SubscriptionUISdk

class BlockerClickListener(
    val fragment: SPSubscribeDialogFragment,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            // When the user is not eligible for a paid trial, a kind 0 click does nothing at all.
            0 -> {
                if (SubscriptionTrialManager.eligibleForPaidTrial()) {
                    SubscriptionTrialManager.showTrialBottomSheet(fragment.requireContext(), "bigbull", "paywall_blocker_cta", "market_tools")
                }
            }
            else -> {
                // `fromKey` picks the tracking path: the fragment's own prime-page event with the
                // title text, or a fixed blocker click event sent to GA_SELDELIX.
                if (fragment.fromKey) {
                    // A null title text is sent as an empty string.
                    val titlePlan = fragment.binding.freeTrialTitle.text?.toString() ?: ""
                    fragment.trackPrimePageClick(titlePlan)
                } else {
                    AnalyticsTracker2.track(
                        "Blocker",
                        "Click",
                        "Blocker :: Shark Portfolio Card Blocker",
                        null,
                        AnalyticsTarget.GA_SELDELIX
                    )
                }
                // Free-trial eligibility is checked first, so an eligible user never reaches the
                // plan page, and the fragment is not dismissed on this path.
                if (SubscriptionTrialManager.eligibleForFreeTrial()) {
                    val ctx = fragment.context
                    // The trial starts only when the fragment's context is a BaseActivity2; with
                    // any other context the click ends after tracking.
                    if (ctx is BaseActivity2) {
                        ctx.generateUserTrial(
                            "big_bull_portfolio",
                            "",
                            fragment.binding.freeTrialTitle.text.toString(),
                            "market_tools"
                        )
                    }
                } else {
                    // The plan page opens only when ETSHKP is not accessible. Otherwise this block
                    // is skipped, but the dismiss below still runs.
                    if (!com.et.reader.helper.PrimeHelper.getInstance().isFeatureAccessible("ETSHKP")) {
                        val gAPaywallManualDimensions =
                            GADimensions.getPrimeSubscriptionFlowGaDimensions(
                                fragment.productContentType,
                                "SharkPortfolioBlocker",
                                ""
                            )
                        PrimeHelper.getInstance()
                        // Because this branch already requires ETSHKP to be inaccessible, the
                        // feature check here is always true, and the result follows the SDK
                        // subscription state. A subscribed user gets "upgrade_blocker"; anyone
                        // else gets "paywall".
                        val isSubscribed =
                            SubscriptionUISdk.isUserSubscribed(ETApplication.instance) && !com.et.reader.helper.PrimeHelper.getInstance().isFeatureAccessible(
                                "ETSHKP"
                            )
                        val subscriptionScreenType = if (isSubscribed) "upgrade_blocker" else "paywall"
                        val subscriptionParams = ClickStreamCustomDimension.getCDPDataForSubsCTA(
                            fragment.binding.freeTrialTitle.toString(),
                            "shark_portfolio_blocker", "big_bull_portfolio"
                        )
                        // The flow properties are merged into the same map, so both the GA4 event
                        // and the plan page receive the combined values.
                        subscriptionParams.putAll(
                            ClickStreamCustomDimension.getSubscriptionFlowEventProperties(
                                subscriptionScreenType,
                                "", null,
                                isSubscribed
                            )
                        )
                        FirebaseAnalyticsManager.getInstance()
                        // The same select-item bundle feeds the view map below and is also handed
                        // to the plan page.
                        val selectBundle = FirebaseAnalyticsManager.getInstance().getSelectItemBundle(
                            "paywall_blocker_cta", fragment.binding.ctaText ?: "",
                            "",
                            SPSubscribeDialogFragment.buildBigBullTrackingBundle(fragment.investorName, fragment.tabName)
                        )
                        FirebaseAnalyticsManager.getInstance()
                        val viewBundle =
                            FirebaseAnalyticsManager.getInstance().getSelectItemMap(selectBundle, fragment.buildBlockerTrackingBundle())
                        FirebaseAnalyticsManager.getInstance()
                        val userProperty =
                            AnalyticsTracker.mergeDefaultParams(fragment.analyticsData, null)
                        val ga4Event = GaModel(
                            "Subscription Flow ET_Big Bulls Portfolio",
                            "Blocker_Clicked", "", null, null,
                            subscriptionParams,
                            viewBundle, userProperty
                        )
                        AnalyticsTracker2.dispatch(ga4Event, AnalyticsTarget.GA_SELDELIX)
                        // `last_source` is added after the GA4 dispatch. Only the plan page
                        // receives these dimensions.
                        gAPaywallManualDimensions["last_source"] =
                            "SharkPortfolioBlocker"
                        val messageConfig: MessageConfigData? = MessageConfigHolder.config

                        SubscriptionPlanHelper.showPlanPage(
                            fragment.requireContext(),
                            "ETSHKP", "SharkPortfolioBlocker", gAPaywallManualDimensions,
                            subscriptionParams,
                            selectBundle,
                            fragment.buildBlockerTrackingBundle(),
                            false
                        )
                    }
                    // Reached whether or not the plan page was opened, as long as no free trial
                    // applied.
                    fragment.dismiss()
                }
                // Flushes pending data-binding changes for every non-zero kind, including the
                // free-trial path.
                fragment.binding.executePendingBindings()
            }
        }
    }
}
