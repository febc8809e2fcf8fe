/*
 * Handles one click in three ways, chosen by the integer `type` fixed at construction. With 0 it
 * opens a sort bottom sheet over the fragment's items, and with 1 it launches the equity filter
 * screen through the fragment's `loginLauncher`. With any other value it tracks analytics events
 * and opens the subscription plan page. The listener holds no state of its own and reads
 * everything from the fragment when the click happens, so it sees the fragment's current items,
 * binding and screener name.
 */
package unnamed
import com.et.reader.analytics.GaModel

import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.analytics.ClickStreamCustomDimension
import android.content.Intent
import android.view.View

import com.et.reader.base.HomeEquityFilterActivity
import com.et.reader.models.GADimensions

import java.util.Locale

/**
 * Only 0 and 1 have dedicated branches; every other `type` value falls through to the subscription
 * branch.
 */
class StockReportClickListener3(
    private val fragment: StockReportDetailFragment,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                // With an empty item list the click does nothing and no sheet is shown.
                if (fragment.items.isNotEmpty()) {
                    val tag = SortBottomSheetDialogFragment.simpleName
                    val dialog = newScripSortFragment(
                        fragment.items,
                        fragment.sortData,
                        ScreenerType.Watchlist
                    ).apply {
                        sheetDelegate = CallbackRouter(
                            fragment,
                            26
                        )
                    }

                    // The `as` cast throws when `hostContext` is not a `HostActivity`, including
                    // when it is null.
                    dialog.show((fragment.hostContext as HostActivity).supportFragmentManager, tag)
                }
            }

            1 -> {
                val intent =
                    Intent(fragment.context, HomeEquityFilterActivity::class.java).apply {
                        // Any null link in this safe-call chain makes `filter` null, so the
                        // fallback URL is used and no `fu_upd` extra is added.
                        val filter = FeedConfigRepository.shared.checkFeedItems?.screener30?.filter
                        if (filter != null) {
                            putExtra("filterUrl", filter.fu)
                            putExtra("fu_upd", filter.fuUpd)
                        } else {
                            putExtra("filterUrl", com.et.reader.constants.UrlConstants.ET_STOCK_INDEX_FILTER_URL)
                        }
                        // Both paths pass `default_filter` as false.
                        putExtra("default_filter", false)
                    }

                fragment.loginLauncher.launch(intent)
            }

            else -> {
                val tracker = AnalyticsTracker2.getInstance()
                // Every AnalyticsTracker call in this branch is preceded by AnalyticsTracker.getInstance();
                // keep that pairing when moving or adding calls.
                AnalyticsTracker.getInstance()
                // The event's parameters are the fragment's `analyticsData` merged with its
                // dimensions; the cast throws if `gaDimensions` is neither null nor a `HashMap`.
                AnalyticsTracker2.track(
                    "AOS SR+ Clicks",
                    "Subscribe to ET Prime",
                    "",
                    AnalyticsTracker.mergeDefaultParams(
                        fragment.analyticsData,
                        fragment.gaDimensions as HashMap<String, String>?
                    ),
                    AnalyticsTarget.GA_SELDELIX
                )
                // If `screenerName` is null, Kotlin string concatenation yields the label
                // "SR+-null".
                val primeDimensions =
                    GADimensions.getPrimeSubscriptionFlowGaDimensions(
                        "Stock Report",
                        "SR+-" + fragment.screenerName,
                        "SR Detail"
                    )
                AnalyticsTracker.getInstance()
                // The list name is the prefix plus the screener name lowercased with
                // `Locale.ROOT`, trimmed, with spaces turned into underscores; for example, " Top
                // Picks " becomes "stock_report_plus_stock_report_detail_top_picks".
                val itemBundle =
                    FirebaseAnalyticsManager.getInstance().getViewItemListBundle(
                        CompatHelpers.concatTwo("stock_report_plus_stock_report_detail_", fragment.screenerName?.lowercase(Locale.ROOT)?.trim()?.replace(" ", "_")),
                        "stock_report_plus_stock_report_detail",
                        "market_tools",
                        "stock_report_plus",
                        "stock_report_plus_stock_report_detail"
                    )
                AnalyticsTracker.getInstance()
                // This select-item bundle wraps `itemBundle` and is used twice: it is passed to
                // the plan page and later turned into the map at the `result` step.
                val analyticsBundle =
                    FirebaseAnalyticsManager.getInstance().getSelectItemBundle(
                        "bottom_banner",
                        fragment.binding.sortText.toString(),
                        "",
                        itemBundle
                    )
                SubscriptionPlanHelper.showPlanPage(
                    fragment.hostContext,
                    "",
                    "SR+",
                    primeDimensions,
                    ClickStreamCustomDimension.getCDPDataForSubsCTA(
                        fragment.binding.sortText.toString(),
                        "stock_report",
                        "stock_report_plus"
                    ),
                    analyticsBundle,
                    fragment.createAnalyticsBundle(),
                    false
                )
                val binding = fragment.binding
                // These blocker click parameters become the first half of the `GaModel` dispatched
                // at the end of this branch.
                val params =
                    ClickStreamCustomDimension.getEventWithCdpForBlocker(
                        "stock_report_plus",
                        "click",
                        binding.sortText,
                        "",
                        ClickStreamCustomDimension.getCDPDataForSubsCTA(
                            binding.sortText,
                            "stock_report",
                            "stock_report_plus"
                        )
                    )
                AnalyticsTracker.getInstance()
                val result =
                    FirebaseAnalyticsManager.getInstance().getSelectItemMap(
                        analyticsBundle,
                        fragment.createAnalyticsBundle()
                    )
                // The model pairs the click event parameters with the select-item map built from
                // the same bundles given to the plan page.
                val model =
                    com.et.reader.analytics.GaModel(
                        params,
                        result
                    )
                // The dispatch uses the same target as the `track` call at the start of this
                // branch.
                AnalyticsTracker2.dispatch(model, AnalyticsTarget.GA_SELDELIX)
            }
        }
    }
}
