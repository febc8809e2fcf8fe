/*
 * Shows print-edition stories as one scrolling list kept in step with a tab bar of categories, and
 * reports scroll and blocker analytics. When a response arrives through setPrintNewsResponse, each
 * category is mapped to the list row where it starts, and categories from the blocked page number
 * onward are collected; tab names then go to the TabbedNewsListListener. When scrolling settles,
 * the first visible row is turned back into a tab, which is selected and reported once per forward
 * move. Picking a tab from outside goes through scrollList, which sends users without access to
 * the first blocked section instead.
 */
package com.et.reader.printEdition.view

import android.content.Context
import android.os.Bundle
import android.text.TextUtils

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.et.reader.analytics.AnalyticsData
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.analytics.GaModel
import com.et.reader.helper.PrimeHelper
import com.et.reader.manager.AppThemeChanger
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.models.GACategory
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem
import com.et.reader.models.PrimeHomeListingDivider
import com.et.reader.models.SectionItem
import com.et.reader.printEdition.model.PrintNewsItems
import com.et.reader.util.RemoteConfigHelper
import com.et.reader.util.Utility
import com.et.reader.views.MultiListWrapperView

import java.util.Locale

@StabilityInferred(parameters = 0)
class PrintEditionNewsList : MultiListWrapperView {
    lateinit var printNewsItems: PrintNewsItems
    val gaCategory: GACategory
    private var tabbedNewsListListener: TabbedNewsListListener? = null
    /**
     * One-based category number from which sections are blocked, or -1 when remote config gives
     * none.
     */
    var blockedSectionPosition = -1
    var lastPositionOfSelectedTab = -1
    /**
     * Insertion order is tab order, and each value is the row where that category starts;
     * getSelectedTabName relies on the values rising in that order.
     */
    val printNewsPositionMap = LinkedHashMap<String, Int>()
    private var tabToBeSelected: String? = null
    private var blockedItemPositionInList = -1
    private val blockedCategoryForFreeUsers: MutableList<String> = ArrayList()
    val analyticsData = AnalyticsData(
        "Print Edition", "print_edition",
        GADimensions.getETProductContentType(GADimensions.PRODUCT_TYPE.EPAPER)
    )

    constructor(
        context: Context?,
        section: SectionItem?,
        modelClassName: Class<*>?,
        gaCategory: GACategory
    ) : super(context, section, modelClassName) {
        this.gaCategory = gaCategory
        blockedSectionPosition = -1
        lastPositionOfSelectedTab = -1
        // An empty value or "0" gives -1, and "5", for example, gives 5.
        blockedSectionPosition =
            if (!TextUtils.isEmpty(
                    RemoteConfigHelper.getInstance().getStringValue("print_blocked_page_no")
                ) && !RemoteConfigHelper.getInstance().getStringValue("print_blocked_page_no")
                    .equals("0")
            ) {
                RemoteConfigHelper.getInstance().getStringValue("print_blocked_page_no").toInt()
            } else {
                -1
            }
        // Pull-to-refresh is turned off; reloads go through refreshView.
        mMultiItemListView.setTmpPullRefreshEnabled(false)
        blockedItemPositionInList = -1
    }

    /**
     * Builds the GA4 item-list bundle from the first news item's id. It stays empty when no
     * response is stored yet or the response has no item list.
     */
    private fun getGa4ItemListBundle(): Bundle {
        var bundle = Bundle()
        if (this::printNewsItems.isInitialized && printNewsItems.newsItemsList != null) {
            val items = printNewsItems.newsItemsList!!.firstOrNull()
            if (items != null) {
                bundle = FirebaseAnalyticsManager.getInstance().getViewItemListBundle(items.id
                    ?: "", "Print Edition", "epaper", Utility.getNewsItemCategory(null), "epaper")
            }
        }
        return bundle
    }

    private fun getSelectedTabName(position: Int): String? {
        var selectedTabName: String? = null
        // Keeps the last category whose start row is at or before the position. With {A:1, B:6,
        // C:12}, position 7 gives B, and position 0 gives null.
        for ((key, value) in printNewsPositionMap) {
            if (position >= value) {
                selectedTabName = key
            }
        }
        return selectedTabName
    }

    private fun handleAutoTabSelection(position: Int) {
        val tabName = getSelectedTabName(position)
        // When tabName is null, indexOf gives -1, and that -1 is still passed to selectTab.
        var positionOfTabTobeSelected = printNewsPositionMap.keys.indexOf(tabName)
        if (tabbedNewsListListener != null) {
            tabbedNewsListListener!!.selectTab(positionOfTabTobeSelected)
        }
        // Only a move to a tab past the furthest one already reported sends the scroll event.
        // setPrintNewsResponse resets the furthest tab to -1, so each tab reports once per
        // response.
        if (tabName != null && positionOfTabTobeSelected > lastPositionOfSelectedTab) {
            lastPositionOfSelectedTab = positionOfTabTobeSelected
            AnalyticsTracker.getInstance().trackEvent(
                gaCategory.scrollCategory,
                "ePaper | " + (positionOfTabTobeSelected + 1) + "_" + tabName,
                "",
                FirebaseAnalyticsManager.getInstance()
                    .getGA4MandatoryMap(analyticsData),
                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
            )
            // The blocker impression is sent only when a blocked item is in the list and the first
            // visible row is no more than two rows before it.
            if (position == -1 || blockedItemPositionInList == -1 || position < blockedItemPositionInList - 2) {
                return
            }
            // The blocker impression goes out only together with a forward tab move, and it
            // carries the item-list map built from the first news item.
            val gaModelData = GaModel(
                "Subscription Flow ET",
                "Blocker Impression",
                "Bottom Banner Blocker Articleshow",
                FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(analyticsData),
                null,
                ClickStreamCustomDimension.getEventWithCdpForBlocker(
                    "",
                    "impression",
                    "Subscribe Now",
                    "",
                    null
                ),
                FirebaseAnalyticsManager.getInstance().getViewItemListMap(
                    getGa4ItemListBundle(),
                    FirebaseAnalyticsManager.getInstance().getGA4MandatoryBundle(analyticsData)
                )
            )
            AnalyticsTracker.getInstance().trackEvent(
                gaModelData,
                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
            )
        }
    }

    private fun parseResponseForTabLayoutItems() {
        val tabLayoutItemList = ArrayList<String>()
        blockedCategoryForFreeUsers.clear()
        printNewsPositionMap.clear()
        var keyInc = 0
        for ((category, value) in printNewsItems.mappedNewsList) {
            tabLayoutItemList.add(category)
            // Start row is the index of the category's first story plus one row for each earlier
            // category, plus one. With first stories at indexes 0 and 4, the rows are 1 and 6.
            printNewsPositionMap[category] =
                printNewsItems.newsStoriesList.indexOf(value[0]) + keyInc + 1
            // After the increment keyInc is the one-based category number, so categories at or
            // past blockedSectionPosition are collected. When that value is -1, every category is
            // collected.
            keyInc++
            if (keyInc >= blockedSectionPosition) blockedCategoryForFreeUsers.add(category)
        }
        if (tabbedNewsListListener != null) {
            tabbedNewsListListener!!.populateTabItems(
                tabLayoutItemList,
                AppThemeChanger.DataType.PRINT_NEWS
            )
            tabbedNewsListListener!!.handleApiResponse(printNewsItems)
        }
    }

    override fun addDividerType(arraylist: List<*>?, url: String?, sectionName: String?) {
        // A one-element array so the lambda can write the index.
        val viewAllIndex = intArrayOf(-1)
        (arraylist ?: emptyList<Any?>())
            .filter { o: Any? -> o is NewsItem }
            .forEachIndexed { index: Int, o: Any? ->
                (o as NewsItem).setDividerType(PrimeHomeListingDivider.ITEM_DIVIDER)
                if (o.template.equals("viewAllCTA", ignoreCase = true)) {
                    // The filtered index would point into the NewsItem-only list, so the index is
                    // looked up again by identity in the full list.
                    viewAllIndex[0] = arraylist!!.indexOfFirst { it === o }
                }
            }
        // The item right before the view-all CTA loses its divider; a CTA at index 0 has no item
        // before it.
        if (viewAllIndex[0] > 0) {
            (arraylist!![viewAllIndex[0] - 1] as? NewsItem)?.setDividerType(null)
        }
        // The last item is marked as the view-all section end only when both a URL and a section
        // name are given, and an empty list is skipped.
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(sectionName) && arraylist!!.isNotEmpty()) {
            val item = arraylist!![arraylist.size - 1]
            if (item is NewsItem) {
                item.setDividerType(PrimeHomeListingDivider.VIEW_ALL_SECTION_DIVIDER)
                item.setSectionUrl(url)
            }
        }
    }

    fun addTabAndListSyncListener() {
        mMultiItemListView?.getListView()?.let { recyclerView ->
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Tab sync runs only when scrolling stops, not on every scrolled frame.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        handleAutoTabSelection(
                            mMultiItemListView?.layoutManager?.findFirstVisibleItemPosition()!!
                        )
                    }
                }
            })
        }
    }

    /**
     * A tab set by setInitialTabToBeSelected is applied only once data has loaded, because the
     * position map is built from the response.
     */
    override fun dataLoaded() {
        super.dataLoaded()
        if (tabToBeSelected != null) {
            val positionOfTabTobeSelected = printNewsPositionMap.keys.indexOf(tabToBeSelected)
            tabbedNewsListListener?.selectTab(positionOfTabTobeSelected)
            scrollList(tabToBeSelected!!)
        }
    }

    /**
     * One-based section number; a name not found gives 0.
     */
    override fun getSectionNumber(sectionName: String): Int {
        return printNewsItems.categoryList.indexOf(sectionName) + 1
    }

    override fun getUrl(mUrl: String?): String? {
        return super.getUrl(mUrl)
    }

    override fun isNewsObjectFromPrintEdition(sectionName: String?): Boolean {
        return printNewsItems.categoryList.contains(sectionName)
    }

    /**
     * The date is lowercased and appended as a query parameter. The pending tab and the adapter
     * data are cleared so the reload starts from the top.
     */
    fun refreshView(date: String?) {
        var url = mUrl
        if (date != null) url = mUrl + "&date=" + date.lowercase(Locale.ROOT)
        tabToBeSelected = null
        mArrListAdapterParam.clear()
        requestData(url, true, false, true)
    }

    fun scrollList(selectedTab: String) {
        var position = printNewsPositionMap[selectedTab]

        //position for blocker
        if (!PrimeHelper.getInstance().isFeatureAccessible("ETPRED") &&
            blockedCategoryForFreeUsers.contains(selectedTab) && blockedSectionPosition != -1
        ) {
            // blockedSectionPosition is one-based, so minus one indexes categoryList. A value of
            // 3, for example, sends the list to the start of categoryList[2].
            position = printNewsPositionMap[printNewsItems.categoryList[blockedSectionPosition - 1]]
        }
        if (position != null) {
            val listView =
                (mMultiItemListView?.getListView()?.layoutManager as? LinearLayoutManager)
            // Offset 0 puts the category's first row at the top of the list.
            listView?.scrollToPositionWithOffset(position, 0)
        }
    }

    /**
     * The row of the blocker item; handleAutoTabSelection sends the impression once the first
     * visible row is within two rows of it.
     */
    override fun setBlockedItemPositionInList(position: Int) {
        blockedItemPositionInList = position
    }

    fun setInitialTabToBeSelected(tabToBeSelected: String) {
        this.tabToBeSelected = tabToBeSelected
    }

    fun setTabbedNewsListListener(tabbedNewsListListener: TabbedNewsListListener) {
        this.tabbedNewsListListener = tabbedNewsListListener
    }

    /**
     * The listener gets handleApiResponse here and, when the item list is not empty, a second time
     * from parseResponseForTabLayoutItems.
     */
    override fun setPrintNewsResponse(response: PrintNewsItems) {
        lastPositionOfSelectedTab = -1
        printNewsItems = response
        if (tabbedNewsListListener != null) tabbedNewsListListener!!.handleApiResponse(
            printNewsItems
        )
        if (response.newsItemsList != null && !response.newsItemsList.isEmpty()) parseResponseForTabLayoutItems()
    }

    /**
     * Errors reach only the listener, and nothing happens when none is set.
     */
    override fun showErrorView(isError: Boolean) {
        if (tabbedNewsListListener != null) {
            tabbedNewsListListener!!.handleError(isError)
        }
    }

    /**
     * Implemented by the host screen that owns the tab bar; selectTab takes an index in the order
     * of printNewsPositionMap's keys.
     */
    interface TabbedNewsListListener {
        fun populateTabItems(tabList: ArrayList<String>, dataType: AppThemeChanger.DataType)
        fun handleApiResponse(printNewsItems: PrintNewsItems)
        fun selectTab(position: Int)
        fun handleError(isError: Boolean)
    }
}
