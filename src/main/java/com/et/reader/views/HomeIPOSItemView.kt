/*
 * Renders a home-feed card with one tab per IPO section and a vertical list of IPO rows for the
 * selected tab. setViewData binds the row to a MarketHomeFeedItem and rebuilds the tabs. Selecting
 * a tab, including the one preselected during the rebuild, goes through loadData to either the
 * section's already-held data or a cached feed request. selectedSectionItem is shared state:
 * results for any other section are dropped, so a late response cannot overwrite the current tab's
 * list.
 */
package com.et.reader.views

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewHomeIposLayoutBinding
import com.et.reader.manager.FeedManager
import com.et.reader.manager.FeedParams
import com.et.reader.models.BusinessObject
import com.et.reader.models.MarketHomeFeedItem
import com.et.reader.models.market.IPOsModal
import com.et.reader.models.market.SectionItem
import com.et.reader.views.item.BaseRecyclerItemView
import com.google.android.material.tabs.TabLayout

class HomeIPOSItemView(context: Context?) : BaseRecyclerItemView(context) {
    /**
     * Set on each setViewData; the methods that dereference it with !! assume a bind has already
     * happened.
     */
    private var binding: ViewHomeIposLayoutBinding? = null
    private var marketHomeFeedItem: MarketHomeFeedItem? = null
    private var selectedSectionItem: SectionItem? = null
    private var mSectionName: String? = null
    private var sectionItems: ArrayList<SectionItem>? = null
    /**
     * Written by the tab listener, but the tab rebuild takes its index from the TabLayout instead
     * of this field.
     */
    private var mSelectedIndex = 0

    override fun getLayoutId(): Int =
        R.layout.view_home_ipos_layout

    private val tabSelectedListener: TabLayout.OnTabSelectedListener =
        object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                mSelectedIndex = tab.position
                // The size check guards against a tab position that outruns the section list, for
                // example position 3 when only 3 sections exist (indices 0 to 2).
                if (sectionItems != null && sectionItems!!.size > 0 && sectionItems!!.size > mSelectedIndex) {
                    selectedSectionItem = sectionItems!![tab.position]
                    loadData(selectedSectionItem, false)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        }

    override fun setViewData(`object`: Any, thisViewHolder: ThisViewHolder) {
        binding = thisViewHolder.binding as ViewHomeIposLayoutBinding
        // Any other object type leaves the previous tabs and list as they are.
        if (`object` is MarketHomeFeedItem) {
            populateTabs(`object` as MarketHomeFeedItem)
        }
    }

    private fun loadData(sectionItem: SectionItem?, isToRefresh: Boolean) {
        // Sections without a default URL are skipped entirely, even if they already hold data, so
        // the list keeps whatever was shown before.
        if (sectionItem?.getDefaultUrl() != null) {
            loadDataForIPO(sectionItem, isToRefresh)
        }
    }

    private fun loadDataForIPO(sectionItem: SectionItem, isToRefresh: Boolean) {
        val sectionItemData = sectionItem.data
        // Data already stored on the section is drawn at once with no request; IPOsModal is passed
        // where a List of items is expected, so it is itself that list.
        if (sectionItemData is IPOsModal) {
            populateListView(
                sectionItemData,
                sectionItem.errorMessage,
                sectionItem
            )
            hideProgressBar()
            return
        }
        showProgressBar()
        // The list is hidden while loading, so rows from the previous tab do not sit under the
        // spinner.
        binding!!.llParent.visibility = GONE
        showProgressBar()
        val feedParams: FeedParams = FeedParams(
            sectionItem.getDefaultUrl(),
            IPOsModal::class.java,
            { response ->
                if (response is IPOsModal) {
                    // Rendering is still filtered by populateListView, which ignores this response
                    // if the user has moved to another tab in the meantime.
                    hideProgressBar()
                    populateListView(
                        response,
                        sectionItem.errorMessage,
                        sectionItem
                    )
                }
            },
            { _ ->
                if (selectedSectionItem == sectionItem) {
                    // A failure only touches the view while this section is still the selected
                    // one, and it replaces the list with the section's error message.
                    binding!!.llParent.visibility = VISIBLE
                    binding!!.llParent.removeAllViews()
                    binding!!.llParent.addView(getErrorView(sectionItem.errorMessage))
                    hideProgressBar()
                }
            })
        feedParams.setShouldCache(true)
        feedParams.isToBeRefreshed(isToRefresh)
        FeedManager.getInstance().queueJob(feedParams)
    }

    private fun populateListView(
        iposModels: List<IPOsModal.IPOsModalItem>,
        errorMsg: String?,
        sectionItem: SectionItem?
    ) {
        // Results for a tab the user has already left are discarded here.
        if (selectedSectionItem != sectionItem) {
            return
        }
        binding!!.llParent.visibility = VISIBLE
        binding!!.llParent.removeAllViews()
        val listSize = iposModels.size
        // An empty list shows the error message in place of rows; for example, 3 items give 3
        // rows, with dividers under the first 2 only.
        if (listSize > 0) {
            for (i in 0 until listSize) {
                val singleIPOSItem = iposModels[i]
                binding!!.llParent.addView(getIPOSItemView(singleIPOSItem, i == listSize - 1))
            }
        } else {
            binding!!.llParent.addView(getErrorView(errorMsg))
        }
    }


    private fun populateTabs(businessObject: BusinessObject?) {
        if (businessObject is MarketHomeFeedItem) {
            marketHomeFeedItem = businessObject
            if (marketHomeFeedItem != null) {
                val sectionItemsTemp = marketHomeFeedItem!!.sectionItems
                if (!TextUtils.isEmpty(marketHomeFeedItem!!.sectionName)) {
                    mSectionName = marketHomeFeedItem!!.sectionName
                    binding!!.tvTitle.text = mSectionName
                }
                val homeIposTab: TabLayout = binding!!.homeIposTab
                // Keeps the current tab across rebinds: -1 means no tab is selected yet, so the
                // first tab is used.
                val selectedTabIndex =
                    if (homeIposTab.selectedTabPosition == -1) 0 else homeIposTab.selectedTabPosition
                homeIposTab.removeAllTabs()
                if (sectionItemsTemp != null && sectionItemsTemp.isNotEmpty()) {
                    // The listener is attached before the tabs are added, so adding a tab with
                    // selected set to true fires onTabSelected and loads its data. For example, if
                    // tab 1 was selected and the new item has 3 sections, tab 1 is re-added as
                    // selected and section 1 loads.
                    homeIposTab.addOnTabSelectedListener(tabSelectedListener)
                    sectionItems = sectionItemsTemp
                    for (i in sectionItemsTemp.indices) {
                        homeIposTab.addTab(
                            homeIposTab.newTab().setText(sectionItemsTemp[i].sectionName),
                            selectedTabIndex == i
                        )
                    }
                }
            }
        }
    }

    private fun getIPOSItemView(
        singleIPOSItem: IPOsModal.IPOsModalItem,
        isLast: Boolean
    ): View {
        // Inflated without a parent, so the row gets the layout params that llParent's addView
        // supplies by default rather than those of its XML root.
        val iposItemView: View = mInflater.inflate(R.layout.view_home_ipos_item_layout, null)
        val companyNameView: TextView = iposItemView.findViewById(R.id.iposCompanyName)
        val dateView: TextView = iposItemView.findViewById(R.id.ipos_date)
        val offerPriceView: TextView = iposItemView.findViewById(R.id.offer_price)
        iposItemView.findViewById<View>(R.id.divider_view).visibility =
            if (isLast) GONE else VISIBLE
        companyNameView.text = singleIPOSItem.companyName
        // Shows the open and close values joined by " - ", for example "A - B".
        val openDateStr = String.format("%s - %s", singleIPOSItem.openDate, singleIPOSItem.closeDate)
        dateView.text = openDateStr
        offerPriceView.text = singleIPOSItem.offerPriceRange
        iposItemView.tag = singleIPOSItem
        // The tag carries the IPO item, and a click goes to this item view's own onClick, which
        // receives the tapped row.
        iposItemView.setOnClickListener(this)
        return iposItemView
    }

    private fun getErrorView(errMsg: String?): View {
        val errorView = mInflater.inflate(R.layout.home_items_error_view, null)
        (errorView.findViewById<View>(R.id.home_err_msg) as TextView).text = errMsg
        return errorView
    }

    /**
     * Both progress helpers do nothing before the first setViewData, while binding is still null.
     */
    fun showProgressBar() {
        if (binding != null) {
            binding!!.iposProgressBar.visibility = VISIBLE
        }
    }

    fun hideProgressBar() {
        if (binding != null) {
            binding!!.iposProgressBar.visibility = GONE
        }
    }
}
