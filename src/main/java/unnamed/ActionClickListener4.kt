/*
 * Handles a click on one of three actions, chosen by the kind given at construction and carried
 * out against the fields of an article fragment. Kind 0 opens a watchlist dialog over the
 * fragment's stock items. Kind 1 launches the equity filter screen through the fragment's result
 * launcher, with a filter URL read from the root feed. Any other kind records click analytics and
 * opens the subscription plan page. The listener keeps no state beyond the fragment and the kind.
 */
package unnamed

import android.content.Intent
import android.view.View

import com.et.reader.activities.BaseActivity
import com.et.reader.base.HomeEquityFilterActivity
import com.et.reader.models.GADimensions

import java.util.Locale

class ActionClickListener4(@JvmField val fragment: ArticleFragmentMarker, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(p0: View) {
        val kind = this.kind
        when (kind) {
            0 -> {
                // An empty stock list makes the click do nothing, because the dialog is only built
                // when there are items to show.
                if (!fragment.stockItems.isEmpty()) {
                    val dialog = WatchlistDialogFactory.create(fragment.stockItems, fragment.pageName, WatchlistSource.Watchlist)
                    dialog.listener = StockActionListener(fragment, 26)
                    // The cast requires the host activity to be a BaseActivity; any other host
                    // throws ClassCastException here.
                    dialog.show((fragment.getHostActivity() as BaseActivity).supportFragmentManager, WatchlistDialog.TAG)
                }
            }
            1 -> {
                val intent = Intent(fragment.context, HomeEquityFilterActivity::class.java)
                val feedManager = RootFeedManager.instance

                // The default filter URL is used wherever the chain breaks: there are no feed
                // items, no screener30 entry, or no filter on it. Only when a filter exists are
                // both its fu and fuUpd passed, so "fu_upd" is absent in every fallback case.
                if (feedManager.getCheckFeedItems() != null) {
                    if (feedManager.getCheckFeedItems()?.screener30 != null) {

                        val f = feedManager.getCheckFeedItems()?.screener30?.filter
                        if (f != null) {
                            val filter = feedManager.getCheckFeedItems()?.screener30?.filter!!
                            intent.putExtra("filterUrl", filter.fu)
                            intent.putExtra("fu_upd", filter.fuUpd)
                        } else {
                            intent.putExtra("filterUrl", UrlConstants.defaultFilterUrl)
                        }
                    } else {
                        intent.putExtra("filterUrl", UrlConstants.defaultFilterUrl)
                    }
                } else {
                    intent.putExtra("filterUrl", UrlConstants.defaultFilterUrl)
                }

                intent.putExtra("default_filter", false)
                // The filter screen's result comes back through the fragment's filterLauncher, not
                // through this listener.
                fragment.filterLauncher.launch(intent)

            }
            else -> {
                AnalyticsTracker.getInstance()
                SeldeLixHelper.getInstance()
                val dimensions = AnalyticsParams.buildStockDimensions(fragment.gaScreen, fragment.gaSource)
                // This tracker type is reused for the final CDP dispatch, so the click event and
                // the CDP event go to the same trackers.
                val trackerType = TrackerType.GA_SELDELIX
                AnalyticsTracker.trackEvent("AOS SR+ Clicks", "Subscribe to ET Prime", "", dimensions, trackerType)
                val redirectURLds = GADimensions.getPrimeSubscriptionFlowGaDimensions(
                    "Stock Report",
                    "SR+-" + fragment.companyName, "SR Detail"
                )
                SeldeLixHelper.getInstance()

                val companyName = fragment.companyName
                // Builds the label from the company name by lowercasing, trimming and turning each
                // single space into an underscore. For example, " Foo Bar " becomes "foo_bar",
                // giving "stock_report_plus_stock_report_detail_foo_bar". A double space yields
                // two underscores. A null name is interpolated as the text "null".
                val label: String? = if (companyName != null) {
                    val lower = companyName.lowercase(Locale.ROOT)
                    val trimmed = lower.trim().toString()
                    trimmed.replace(" ", "_", false)
                } else {
                    null
                }
                val cdpBundle = AnalyticsParams.buildCdpBundle(
                    "stock_report_plus_stock_report_detail_$label",
                    "stock_report_plus_stock_report_detail", "market_tools", "stock_report_plus",
                    "stock_report_plus_stock_report_detail"
                )
                SeldeLixHelper.getInstance()
                // Adds bottom_banner placement and the stock id to the CDP bundle. The result goes
                // both to the plan page and, merged with the entry source, into the CDP event, so
                // both carry the same banner info.
                val letBottomData = AnalyticsParams.addBannerInfo(
                    "bottom_banner", fragment.binding.stockId.toString(), "",
                    cdpBundle
                )
                SubscriptionNavigator.openPlanPage(
                    fragment.getHostActivity(), "", "SR+",
                    redirectURLds,
                    AnalyticsUtils.buildCdpProperties(
                        fragment.binding.stockId.toString(),
                        "stock_report", "stock_report_plus"
                    ),
                    letBottomData, fragment.getEntrySource(), false
                )
                val stockId = fragment.binding.stockId
                val clickProperties = AnalyticsUtils.buildClickProperties(
                    "stock_report_plus",
                    "click", stockId, "", AnalyticsUtils.buildCdpProperties(
                        stockId, "stock_report", "stock_report_plus"
                    )
                )
                SeldeLixHelper.getInstance()
                val bundleMap = AnalyticsParams.bundleToMap(letBottomData, fragment.getEntrySource())
                // Dispatched after the plan page is opened, with the click properties and the
                // bundle map combined into one CdpEvent.
                EventDispatcher.dispatch(
                    CdpEvent(clickProperties, bundleMap), trackerType
                )

            }
        }
    }
}
