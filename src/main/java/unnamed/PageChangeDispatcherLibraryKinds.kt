/*
 * PageChangeDispatcherLibraryKinds: the kinds 0, 1 of PageChangeDispatcher, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Its onPageSelected default (the stock report tabs) is kept here only: the live copy is the page
 * callback of StockReportPlusFragment.
 * Moved here unchanged from PageChangeDispatcher; not built (build/library-kinds.txt, README).
 */
package unnamed
import com.et.reader.analytics.AnalyticsScreenViewModel

import com.et.reader.util.Utility

import com.google.android.gms.common.util.MapUtils

import android.text.TextUtils
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.analytics.AnalyticsData
import com.et.reader.articleShow.fragments.ArticleHolderFragment
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem
import com.et.reader.models.SectionItem
import com.et.reader.screener.model.ScreenerCollection
import com.et.reader.stockreport.models.StockTabDataModel
import com.google.android.material.tabs.TabLayout
import java.util.ArrayList
import java.util.ConcurrentModificationException
import java.util.HashMap

/**
 * Page change callback whose behaviour depends on [type]: type 0 forwards every event to a list
 * of callbacks, the other types react for the screen object held in [callbacks].
 */
class PageChangeDispatcherLibraryKinds : PageChangeCallback {
    /**
     * The value of type decides how callbacks is cast. With 0 it is the fan-out list, with 1 a
     * PagerController, and with any other value a StockReportFragment. A mismatch between the two
     * fails at the cast.
     */
    private val type: Int
    private val callbacks: Any

    constructor() {
        type = 0
        // The no-argument constructor always gives the fan-out role with an empty list (initial
        // capacity 3), so dispatch does nothing until entries are added to that list.
        callbacks = ArrayList<PageChangeCallback>(3)
    }

    constructor(callbacks: Any, type: Int) {
        this.type = type
        this.callbacks = callbacks
    }

    @Suppress("UNCHECKED_CAST")
    override fun onPageScrollStateChanged(state: Int) {
        when (type) {
            // The for-each iterator throws ConcurrentModificationException if the list changes
            // during the loop. The exception is caught and handed to ErrorHelper as the cause,
            // together with the message.
            0 -> try {
                for (cb in callbacks as ArrayList<PageChangeCallback>) {
                    cb.onPageScrollStateChanged(state)
                }
            } catch (e: ConcurrentModificationException) {
                ErrorHelper.illegalStateCause("Adding and removing callbacks during dispatch to callbacks is not supported", e)
            }
            // Any change of scroll state stops the controller. Types other than 0 and 1 ignore
            // scroll-state changes.
            1 -> (callbacks as PagerController).setRunning(false)
            else -> {
            }
        }
    }

    /**
     * Types other than 0 fall through to the base callback.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        when (type) {
            0 -> try {
                for (cb in callbacks as ArrayList<PageChangeCallback>) {
                    cb.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }
            } catch (e: ConcurrentModificationException) {
                ErrorHelper.illegalStateCause("Adding and removing callbacks during dispatch to callbacks is not supported", e)
            }
            else -> super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onPageSelected(position: Int) {
        when (type) {
            0 -> try {
                for (cb in callbacks as ArrayList<PageChangeCallback>) {
                    cb.onPageSelected(position)
                }
            } catch (e: ConcurrentModificationException) {
                ErrorHelper.illegalStateCause("Adding and removing callbacks during dispatch to callbacks is not supported", e)
            }
            // Selecting a page also stops the controller.
            1 -> (callbacks as PagerController).setRunning(false)
            else -> {
                val stockReportFragment = callbacks as StockReportFragment
                val analyticsData: AnalyticsData = stockReportFragment.analyticsData
                // Analytics run only once a report model is loaded and a tab name is set. The tab
                // strip is still updated below in every case.
                if (stockReportFragment.stockReportModel != null && !TextUtils.isEmpty(stockReportFragment.selectedTabName) && stockReportFragment.getTabList().size >= position) {
                    val tabName = (stockReportFragment.getTabList()[position] as StockTabDataModel.TabData).tabName
                    val provider = AnalyticsTarget.GA_SELDELIX
                    // The click event fires only when the tab changes. For example, moving from
                    // "Overview" to "Peers" sends the label "Overview-Peers". Storing the new name
                    // afterwards means that reselecting the same tab sends no click.
                    if (tabName != stockReportFragment.selectedTabName) {
                        val srGaDimension = GADimensions.getSRGaDimension("SR+/" + tabName, "", "")
                        stockReportFragment.gaDimensions = HashMap(srGaDimension)
                        AnalyticsManager.getInstance()
                        val label = stockReportFragment.selectedTabName + "-" + tabName
                        AnalyticsUtil.getInstance()
                        val eventDimensions = AnalyticsUtil.getGaDimensions(analyticsData, stockReportFragment.gaDimensions)
                        AnalyticsTracker2.track("AOS SR+ Clicks", "Top-Tab-Menu", label, eventDimensions, provider)
                        stockReportFragment.selectedTabName = tabName
                    }
                    val tabData = stockReportFragment.getTabList()[position] as StockTabDataModel.TabData
                    // The old map object is emptied before the field is pointed at the freshly
                    // built map.
                    stockReportFragment.clickStreamMap.clear()
                    stockReportFragment.clickStreamMap = Utility.createMapForClickStream("SR+", tabData.tabName, "SR+/" + tabData.tabName, false, null)
                    // Each of the two navigation values overrides the built map's entry only when
                    // it is non-empty.
                    val clickStreamProperties: Map<String, String>? = stockReportFragment.navigationControl?.clickStreamProperties
                    if (clickStreamProperties != null) {
                        clickStreamProperties["last_widget"]?.takeIf { it.isNotEmpty() }?.let {
                            stockReportFragment.clickStreamMap["last_widget"] = it
                        }
                        clickStreamProperties["last_click_source"]?.takeIf { it.isNotEmpty() }?.let {
                            stockReportFragment.clickStreamMap["last_click_source"] = it
                        }
                    }
                    // The screen view rebuilds the dimensions with "SR+-", while the click event
                    // above used "SR+/".
                    val srGaDimension = GADimensions.getSRGaDimension("SR+-" + tabData.tabName, "", "")
                    stockReportFragment.gaDimensions = HashMap(srGaDimension)
                    ClickStreamHelper.setClickStreamData("ETSRP", stockReportFragment.clickStreamMap)
                    // Without navigation control the deeplink is empty.
                    val deeplinkUrl = stockReportFragment.navigationControl?.deeplinkUrl ?: ""
                    val deeplinkParams = Utility.getDeeplinkParams(deeplinkUrl)
                    AnalyticsTracker.getInstance()
                    val pageDimensions = AnalyticsUtil.getPageDimensions("stock_report", tabData.tabName)
                    val screenName = "SR+/" + tabData.tabName
                    AnalyticsTracker.getInstance()
                    val gaDimensions = AnalyticsUtil.getGaDimensions(analyticsData, stockReportFragment.gaDimensions)
                    val clickStreamData = MapUtils.toHashMap(stockReportFragment.clickStreamMap)
                    val pageData = MapUtils.merge(pageDimensions, deeplinkParams)
                    // A screen view is tracked on every qualifying selection, even when the tab
                    // name did not change.
                    stockReportFragment.trackScreenView(AnalyticsScreenViewModel(screenName, gaDimensions, null, clickStreamData, pageData), provider)
                }
                val tabLayout: TabLayout = stockReportFragment.binding.tabLayout
                // Passing true to selectTab also moves the indicator, keeping the tab strip in
                // step with the pager.
                tabLayout.selectTab(tabLayout.getTabAt(position), true)
            }
        }
    }
}
