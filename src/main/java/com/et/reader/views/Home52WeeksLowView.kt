/*
 * Shows a home-feed card with one tab per market section, fetches an equity list for the chosen
 * tab and lists its NSE or BSE rows. setViewData resets the exchange toggle to NSE and passes the
 * feed item to populateTabs, which rebuilds the tabs, installs the tab listener and starts
 * loadData for the current index. loadData picks a URL, asks the activity-scoped view model to
 * fetch it and observes its single response stream, turning success into rows and failures into
 * the shared error view. The fetched EquityGainers is kept on the toggle's tag so switching
 * NSE/BSE redraws from it without a new request, while mSelectedIndex decides which tab's results
 * may be drawn.
 */
package com.et.reader.views

import android.content.Context
import android.text.TextUtils
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.et.networking.NetworkState
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.FiftyTwoWeeksItemViewBinding
import com.et.reader.activities.databinding.GainerRowViewBinding
import com.et.reader.market.viewmodel.Home52WeeksLowVM
import com.et.reader.models.BusinessObject
import com.et.reader.models.MarketHomeFeedItem
import com.et.reader.models.market.EquityGainers
import com.et.reader.models.market.NSE
import com.et.reader.views.item.BaseRecyclerItemView
import com.google.android.material.tabs.TabLayout

class Home52WeeksLowView(context: Context?) : HomeGainersItemView(context) {
    private var mSelectedGroup = 0
    private val mLayoutId = R.layout.fifty_two_weeks_item_view
    private var mHighUrl: String? = null
    private var mLowUrl: String? = null
    /**
     * Scoped to the hosting activity, so the context must be a BaseActivity, and every view of
     * this type in that activity shares one view model and one equityResponse.
     */
    private val viewModel: Home52WeeksLowVM by lazy {
        ViewModelProvider(
            context as BaseActivity
        )[Home52WeeksLowVM::class.java]
    }



    /**
     * Index of the tab the user last selected; loadData results carrying a different index are
     * discarded by the tab-aware populateView.
     */
    private var mSelectedIndex = 0

    // Results for a tab that is no longer selected are ignored
    private fun populateView(nse: java.util.ArrayList<NSE>?, tabIndex: Int, mBinding: FiftyTwoWeeksItemViewBinding){
        if(mSelectedIndex != tabIndex) return
        populateView(nse, mBinding)
    }

    /**
     * Rebuilds the rows from scratch each time: for three items, indices 0 to 2 are inflated and
     * only index 2 gets isLastItem true. A null or empty list shows errorView instead.
     */
    private fun populateView(nse: java.util.ArrayList<NSE>?, mBinding: FiftyTwoWeeksItemViewBinding) {
        mBinding.llGainers.visibility = VISIBLE
        mBinding.llGainers.removeAllViews()
        if (nse != null && nse.size > 0) {
            nse.forEachIndexed { index, nseItem ->
                val gainersBinding = GainerRowViewBinding.inflate(mInflater)
                gainersBinding.isLastItem = (index == nse.lastIndex)
                setData(gainersBinding, nseItem, mBinding.nseBseGroup)
                mBinding.llGainers.addView(
                    gainersBinding.root,
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                )
            }
        } else {
            mBinding.llGainers.addView(errorView)
        }

    }

    override fun getLayoutId(): Int {
        return mLayoutId
    }

    private fun loadData(
        isToRefresh: Boolean,
        businessObjectNew: BusinessObject,
        tabIdx: Int,
        mBinding: FiftyTwoWeeksItemViewBinding,
        selectedTab:String?
    ) {
        // The list stays hidden behind the progress bar until a response arrives; populateView or
        // the failure branch makes it visible again.
        mBinding.llGainers.visibility = GONE
        showProgressBar(mBinding)

        if (businessObjectNew is MarketHomeFeedItem) {
            val homeItem: MarketHomeFeedItem = businessObjectNew

            errorMsg = homeItem.errorMessage
            setHeader(homeItem, mBinding, selectedTab!!)

            homeItem.sectionItems?.let {
                // Only the first two sections supply URLs: tab 0 uses the first section's default
                // URL and any other index uses the second's, so tab 1 maps to sectionItems[1]. If
                // the chosen URL is null or empty nothing is fetched and the progress bar stays
                // shown.
                mHighUrl = it.getOrNull(0)?.getDefaultUrl()
                mLowUrl = it.getOrNull(1)?.getDefaultUrl()
                mUrl = if (tabIdx == 0) mHighUrl else mLowUrl
                if (!mUrl.isNullOrEmpty()) {
                    viewModel.fetchEquityData(mUrl!!)
                    // Every call replaces the earlier observer on the same equityResponse, and the
                    // new one keeps the tabIdx it was created with. The tab-aware populateView drops
                    // results whose tabIdx no longer matches mSelectedIndex, so a late response
                    // cannot overwrite the rows of the newly selected tab.
                    viewModel.equityResponse.removeObservers(context as LifecycleOwner)
                    viewModel.equityResponse.observe(context as LifecycleOwner) { state->

                        when (state) {
                            is NetworkState.Success<*> -> {
                                hideProgressBar(mBinding)
                                // The result is cached on the toggle's tag so the listener from
                                // setHeader can switch exchange without refetching; a null payload
                                // falls back to an empty list, which renders errorView.
                                val equityGainers = state.data as EquityGainers?
                                mBinding.nseBseGroup.tag = equityGainers
                                if (mBinding.nseBseGroup.isNSESelected) {
                                    populateView(
                                        equityGainers?.nse ?: arrayListOf(),
                                        tabIdx,
                                        mBinding
                                    )
                                } else {
                                    populateView(
                                        equityGainers?.bse  ?: arrayListOf(),
                                        tabIdx,
                                        mBinding
                                    )
                                }
                            }

                            is NetworkState.Loading-> {
                                // The view model may emit Loading again for a new fetch, so the
                                // progress bar is reshown here as well as in loadData.
                                showProgressBar(mBinding)
                            }

                            is NetworkState.Error,
                            is NetworkState.NoInternet,
                            is NetworkState.NoContent-> {
                                // Failure states skip the tab check and replace whatever rows are
                                // currently shown with errorView.
                                hideProgressBar(mBinding)

                                mBinding.llGainers.visibility = VISIBLE
                                mBinding.llGainers.removeAllViews()
                                mBinding.llGainers.addView(errorView)
                            }
                            // A null state draws nothing and leaves the current UI as it is.
                            null -> {}
                        }
                    }
                }
            }
        }
    }

    private fun populateTabs(
        businessObjectNew: BusinessObject,
        mBinding: FiftyTwoWeeksItemViewBinding
    ) {
        if (businessObjectNew is MarketHomeFeedItem) {
            val homeItem: MarketHomeFeedItem = businessObjectNew
            val sectionItems = homeItem.sectionItems
            val tabs = mBinding.home52weeksTab
            // Reads the selection before removeAllTabs clears it, defaulting to 0 when none is
            // selected. Example: with the second tab selected, tabIdx is 1, so the second rebuilt
            // tab is added already selected.
            var tabIdx =
                if (tabs.selectedTabPosition == -1) 0 else tabs.selectedTabPosition
            mBinding.home52weeksTab.removeAllTabs()
            if (sectionItems != null && sectionItems.size > 0) {
                run {
                    var i = 0
                    while (i < sectionItems.size) {
                        tabs.addTab(
                            tabs.newTab().setText(
                                sectionItems[i].sectionName
                            ), tabIdx == i
                        )
                        i++
                    }
                }
                // Clearing first keeps a single listener even though setViewData can run many
                // times on the same binding.
                tabs.clearOnTabSelectedListeners()
                tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab) {
                        // Set before loadData so the response for this tab passes the index check
                        // in the tab-aware populateView.
                        mSelectedIndex = tab.position
                        loadData(
                            false,
                            businessObjectNew,
                            tab.position,
                            mBinding,
                            sectionItems[tabs.selectedTabPosition].sectionName
                        )
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab) {}
                    override fun onTabReselected(tab: TabLayout.Tab) {}
                })
                // Starts the first load for the remembered index directly, without waiting for a
                // tab selection event.
                loadData(
                    false,
                    businessObjectNew,
                    mSelectedIndex,
                    mBinding,
                    sectionItems[tabs.selectedTabPosition].sectionName
                )
            }
        }
    }

    private fun setHeader(
        homeNewsItemList: MarketHomeFeedItem,
        mBinding: FiftyTwoWeeksItemViewBinding, selectedTab:String
    ) {
        // checkedId 0 draws the cached NSE list and any other id the BSE list; nothing is redrawn
        // until a success response has stored EquityGainers on the tag. This path uses the
        // two-argument populateView, so no tab check applies.
        mBinding.nseBseGroup.setOnCheckChangedListener { checkedId ->
            val tag =  mBinding.nseBseGroup.tag
            mSelectedGroup = checkedId
            if(tag != null && tag is EquityGainers) {
                if (checkedId == 0)
                    populateView(tag.nse,mBinding)
                else populateView(tag.bse,mBinding)
            }
        }
        // Header text and mSectionName change only when the feed item has a section name;
        // otherwise the earlier values remain.
        if (!TextUtils.isEmpty(homeNewsItemList.sectionName)) {
            mBinding.header.text = homeNewsItemList.sectionName
            mSectionName = homeNewsItemList.sectionName
        }
        val sectionItems = homeNewsItemList.sectionItems
        if (sectionItems != null && sectionItems.size > 0) {
            for (i in sectionItems.indices) {
                if (!TextUtils.isEmpty(sectionItems[i].sectionName) && selectedTab.isNotEmpty()) {
                    sectionItems[i].sectionName.equals(selectedTab, true)
                }
            }
        }
    }

    fun hideProgressBar(mBinding: FiftyTwoWeeksItemViewBinding) {
        mBinding.fiftyTwoWeeksProgressBar.visibility = GONE
    }

    /**
     * Does nothing when the holder has no binding. Otherwise it forces NSE before the tabs load,
     * so every bind starts on the NSE list.
     */
    override fun setViewData(`object`: Any, thisViewHolder: BaseRecyclerItemView.ThisViewHolder) {
        if (thisViewHolder.binding != null) {
            val mBinding = thisViewHolder.binding as FiftyTwoWeeksItemViewBinding
            mBinding.nseBseGroup.setNSESelected()
            populateTabs(`object` as MarketHomeFeedItem, mBinding)
        }
    }

    fun showProgressBar(mBinding: FiftyTwoWeeksItemViewBinding) {
        mBinding.fiftyTwoWeeksProgressBar.visibility = VISIBLE
    }
}
