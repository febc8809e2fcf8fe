/*
 * Shows a print-edition news list split into categories and keeps its tabs, scroll position and
 * analytics in step. When a response arrives, setPrintNewsResponse records each category's
 * starting row in printNewsPositionMap, marks the categories from the remotely configured blocked
 * page onward, and gives the category names to the tab listener. As the list scrolls,
 * trackScrollPosition maps a row back to its category, selects that tab after a short delay, and
 * sends scroll and blocker analytics once for each newly reached category. The initial tab goes
 * the other way through scrollToCategory, which moves the list using the same map.
 */
package unnamed

import com.et.reader.analytics.GaModel

import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.util.RemoteConfigHelper
import com.et.reader.analytics.ClickStreamCustomDimension
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.et.reader.activities.R
import com.et.reader.analytics.AnalyticsData
import com.et.reader.models.GACategory
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem
import com.et.reader.models.PrimeHomeListingDivider
import com.et.reader.models.SectionItem
import com.et.reader.printEdition.model.PrintNewsItems
import com.et.reader.printEdition.view.PrintEditionNewsList.TabbedNewsListListener

class PrintEditionTabs(
    context: Context,
    item: SectionItem?,
    val gaCategory: GACategory
) : NewsListView(context, item, PrintNewsItems::class.java) {
    /**
     * Row index of the blocked item, set through setBlockedItemPositionInList; -1 means no blocked
     * item, which turns off the blocker impression in trackScrollPosition.
     */
    private var blockedItemPosition = -1

    /**
     * The setter gets its own JVM name so it does not clash with the explicit
     * setInitialTabToBeSelected(String) method, which has the same JVM signature.
     */
    @set:JvmName("setInitialTabToBeSelectedProperty")
    var initialTabToBeSelected: String? = null
    val analyticsData: AnalyticsData =
        AnalyticsData(
            "Print Edition",
            "print_edition",
            GADimensions.getETProductContentType(GADimensions.PRODUCT_TYPE.EPAPER)
        )

    private var tabbedNewsListListener: TabbedNewsListListener? = null

    /**
     * Maps each category to the row where it starts, in response order; trackScrollPosition and
     * scrollToCategory both rely on that order.
     */
    val printNewsPositionMap: LinkedHashMap<String, Int> = LinkedHashMap()

    lateinit var printNewsItems: PrintNewsItems

    /**
     * One-based category index from which categories count as blocked, or -1 when remote config
     * leaves it unset.
     */
    var blockedSectionPosition = -1

    /**
     * Highest tab index already reported, so each scroll event fires only the first time the user
     * reaches a further category.
     */
    var lastPositionOfSelectedTab = -1

    companion object {
        @JvmStatic
        fun trackScrollPosition(tabs: PrintEditionTabs, i: Int) {
            val contentType = tabs.analyticsData
            val printNewsMap = tabs.printNewsPositionMap
            var printEditionCategoryKey: String? = null
            // Start positions rise in insertion order, so the last category whose start is at or
            // below i is the one holding row i. With starts A=1 and B=5, row 6 gives B and row 0
            // gives none, so viewHeading becomes -1.
            for ((category, startPosition) in printNewsMap) {
                if (i >= startPosition) {
                    printEditionCategoryKey = category
                }
            }
            val viewHeading = printNewsMap.keys.indexOf(printEditionCategoryKey)
            val listener = tabs.tabbedNewsListListener
            if (listener != null) {
                val tabbedSectionView = listener as TabbedSectionView
                tabbedSectionView.selectOnLoad = false
                // Selection is posted 100 ms later with selectOnLoad cleared, so the tab follows
                // the scroll without triggering its own load.
                Handler(Looper.getMainLooper()).postDelayed(
                    { tabbedSectionView.selectTab(viewHeading) }, 100
                )
            }
            // Scrolling back up never re-reports a category, because viewHeading must beat the
            // stored maximum; the blocker impression below is nested here, so it also fires at
            // most once per new category.
            if (printEditionCategoryKey != null && viewHeading > tabs.lastPositionOfSelectedTab) {
                tabs.lastPositionOfSelectedTab = viewHeading
                AnalyticsTracker2.getInstance()
                FirebaseAnalyticsManager.getInstance()

                AnalyticsTracker2.track(
                    tabs.gaCategory.scrollCategory,
                    "ePaper | " + (viewHeading + 1) + "_" + printEditionCategoryKey,
                    "",
                    AnalyticsTracker.mergeDefaultParams(
                        contentType, null
                    ), AnalyticsTarget.GA_SELDELIX
                )

                // The blocker impression fires only from two rows above the blocked item onward,
                // and not at all while no blocked item is in the list (blockedItemPosition -1).
                if (i == -1 || tabs.blockedItemPosition == -1 || i < tabs.blockedItemPosition - 2) return

                // Blocker impression for the bottom banner
                FirebaseAnalyticsManager.getInstance()
                val defaultParams = AnalyticsTracker.mergeDefaultParams(contentType, null)
                val bottomBannerData = ClickStreamCustomDimension.getEventWithCdpForBlocker(
                    "",
                    "impression",
                    "Subscribe Now",
                    "",
                    null
                )

                FirebaseAnalyticsManager.getInstance()
                val viewItemListBundle = tabs.ga4ItemListBundle
                val session = FirebaseAnalyticsManager.getInstance()
                val commonParams =
                    FirebaseAnalyticsManager.getInstance().getGA4MandatoryBundle(contentType)
                val viewItemListEvent = FirebaseAnalyticsManager.getInstance().getViewItemListMap(
                    viewItemListBundle,
                    commonParams
                )

                val gaModel = GaModel(
                    "Subscription Flow ET",
                    "Blocker Impression", "Bottom Banner Blocker Articleshow",
                    defaultParams,
                    null, bottomBannerData, viewItemListEvent, null
                )
                AnalyticsTracker2.dispatch(gaModel, AnalyticsTarget.GA_SELDELIX)
            }
        }
    }

    private val blockedSectionKeys: ArrayList<String?> = ArrayList<String?>()

    init {
        // An empty value or "0" disables blocking; any other value is parsed as an integer page
        // number.
        blockedSectionPosition =
            if (RemoteConfigHelper.getStringValue("print_blocked_page_no").length == 0 ||
                RemoteConfigHelper.getStringValue("print_blocked_page_no") == "0"
            ) {
                -1
            } else {
                RemoteConfigHelper.getStringValue("print_blocked_page_no").toInt()
            }
        // Pull-to-refresh is turned off for this list.
        listHelper.setSwipeRefreshEnabled(false)
    }

    override fun findItemPosition(category: String): Int {
        // Returns one more than the category's index, so a missing category gives 0 and the first
        // gives 1.
        return printNewsItems.categoryList.indexOf(category) + 1
    }

    override fun buildUrl(url: String): String {
        return url
    }

    override fun isBlockedSection(currentTabView: String): Boolean {
        return printNewsItems.categoryList.contains(currentTabView)
    }

    override fun setBlockedItemPositionInList(blockedItemPosition: Int) {
        this.blockedItemPosition = blockedItemPosition
    }

    fun setInitialTabToBeSelected(category: String) {
        this.initialTabToBeSelected = category
    }

    fun setTabbedNewsListListener(listener: TabbedNewsListListener) {
        this.tabbedNewsListListener = listener
    }

    override fun setPrintNewsResponse(response: PrintNewsItems) {
        // Resetting the maximum lets scroll analytics fire again for the new data.
        lastPositionOfSelectedTab = -1
        printNewsItems = response
        val listener = tabbedNewsListListener
        // The listener hears about every response, even an empty one; an empty response returns
        // before the maps are cleared, so they keep what the previous response built.
        listener?.handleApiResponse(printNewsItems)
        if (response.newsItemsList.isNullOrEmpty()) return
        val categoryList = ArrayList<String>()
        blockedSectionKeys.clear()
        printNewsPositionMap.clear()
        var pos = 0
        for ((category, news) in printNewsItems.mappedNewsList) {
            categoryList.add(category)
            // Offset by the number of category headers placed so far
            printNewsPositionMap[category] = printNewsItems.newsStoriesList
                .indexOf(news[0]) + 1 + pos

            // pos is incremented first, so it is one-based here. With blockedSectionPosition 3 the
            // third and later categories are blocked; with -1 every category is added.
            if (++pos >= blockedSectionPosition) {
                blockedSectionKeys.add(category)
            }
        }

        if (tabbedNewsListListener != null) {
            tabbedNewsListListener!!.populateTabItems(categoryList, com.et.reader.manager.AppThemeChanger.DataType.PRINT_NEWS)
            // handleApiResponse is called again after the tabs are populated.
            tabbedNewsListListener!!.handleApiResponse(printNewsItems)
        }
    }

    override fun onItemsAdded(
        sectionUrl: String?, sectionTitle: String?,
        items: ArrayList<Any?>
    ) {
        var viewAllSectionPosition = -1
        // Only items passing the MultiCallback2(1) filter are visited, and each one is cast to
        // NewsItem.
        val iterator =
            com.annimon.stream.Stream.of(items).filter(MultiCallback2(1)).iterator() as Iterator<*>
        var index = 0
        while (iterator.hasNext()) {
            val newsItem = iterator.next() as NewsItem
            newsItem.dividerType = PrimeHomeListingDivider.ITEM_DIVIDER
            if (newsItem.template.equals("viewAllCTA", ignoreCase = true)) {
                // The index is found by identity in the unfiltered list; if several items use the
                // view-all template, the last one wins.
                viewAllSectionPosition = items.indexOfFirst { it === newsItem }
            }

            index++
        }

        // The item just above the view-all item loses its divider; index 0 is skipped because no
        // item precedes it.
        if (viewAllSectionPosition > 0) {
            (items[viewAllSectionPosition - 1] as? NewsItem)?.dividerType = null
        }

        // An empty list is skipped.
        if (items.isNotEmpty() && !TextUtils.isEmpty(sectionUrl) && !TextUtils.isEmpty(sectionTitle)) {
            // The last item gets the section divider and the URL only when both section URL and
            // title are present.
            val lastItem = items[items.size - 1]
            if (lastItem is NewsItem) {
                lastItem.dividerType = PrimeHomeListingDivider.VIEW_ALL_SECTION_DIVIDER
                lastItem.setSectionUrl(sectionUrl)
            }
        }
    }

    override fun notifyPageLoaded() {
        super.notifyPageLoaded()
        // initialTabToBeSelected is not cleared here, so every page load selects the tab and
        // scrolls to it again.
        if (initialTabToBeSelected != null) {
            // -1 when the category is not in the map.
            val i: Int = printNewsPositionMap.keys.indexOf(initialTabToBeSelected)
            val listener = tabbedNewsListListener
            if (listener != null) {
                val tabbedSectionView = listener as TabbedSectionView
                tabbedSectionView.selectOnLoad = false
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        tabbedSectionView.selectTab(i)
                    }, 100
                )
            }
            scrollToCategory(initialTabToBeSelected!!)
        }
    }

    /**
     * Does nothing without a listener or when isErr is false.
     */
    override fun showErrorState(isErr: Boolean) {
        val listener = tabbedNewsListListener ?: return
        val fragment =
            (listener as TabbedSectionView).mResponseListener.other as PrintEditionFragment
        if (isErr) {
            val viewModel = fragment.viewModel
            val isConnected = NetworkUtils.isNetworkConnected(fragment.hostContext)
            val context = viewModel.application
            val errorMessage = viewModel.errorState
            // A connected device gets the generic error; otherwise the user is asked to check the
            // connection.
            if (isConnected) {
                errorMessage.value = context.getString(R.string.oops_this_should_not_have_happened)
                return
            }
            errorMessage.value = context.getString(R.string.please_check_your_internet_connection)
        }
    }

    private val ga4ItemListBundle: Bundle
        get() {
            // Returns an empty Bundle until a response with at least one news item has been
            // stored.
            if (!this::printNewsItems.isInitialized) return Bundle()
            val items = printNewsItems.newsItemsList?.firstOrNull() ?: return Bundle()

            // The shared tracker and the Firebase instance are created on first use.
            if (AnalyticsTracker.secondaryInstance == null) {
                AnalyticsTracker.secondaryInstance = AnalyticsTracker(16)
            }
            if (AnalyticsTracker.firebaseAnalytics == null) {
                AnalyticsTracker.firebaseAnalytics = com.google.firebase.analytics.FirebaseAnalytics.getInstance(com.et.reader.application.ETApplication.getInstance().applicationContext)
            }

            val itemId = items.id ?: ""
            val itemName = "Print Edition"
            val referrer = "epaper"

            return FirebaseAnalyticsManager.getInstance().getViewItemListBundle(
                itemId,
                itemName,
                referrer,
                "free",
                "epaper"
            )
        }

    fun scrollToCategory(category: String) {
        // Stays null for an unknown category, and then the list does not scroll.
        var categoryPos: Int? = printNewsPositionMap[category]
        // Without the ETPRED product a blocked category scrolls to the blocked section instead
        if (!com.et.reader.helper.PrimeHelper.getInstance().isFeatureAccessible("ETPRED") && blockedSectionKeys.contains(category)) {
            val pos = blockedSectionPosition
            if (pos != -1) {
                // blockedSectionPosition is one-based, so with value 3 this picks categoryList[2],
                // the first blocked category, and the user lands on the blocked section instead of
                // the chosen one.
                categoryPos =
                    printNewsPositionMap[printNewsItems.categoryList[blockedSectionPosition - 1]]
            }
        }
        // Offset 0 puts the category's first row at the top of the list.
        if (categoryPos != null) {
            (listHelper?.recyclerView?.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                categoryPos,
                0
            )
        }
    }
}
