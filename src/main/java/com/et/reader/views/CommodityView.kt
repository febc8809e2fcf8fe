/*
 * Builds a scrolling commodity-market screen inside one MultiItemRecycleView whose rows are the
 * AdapterParam entries in mArrListAdapterParam, fed from LiveData on a CommodityViewModel.
 * initView inflates the layout, builds the adapter, registers the observers and requests header
 * data, adding the ad row first while the list is still empty. Later sections load as the list
 * paginates: page 2 loads the watch list, page 3 the calendar, page 4 precious metals, and any
 * later page appends the disclaimer. Each observer either adds its section's rows the first time
 * or swaps the data object of the row already there, removing the trailing load-more row first
 * when removeFooterLoader is set. A failed header request replaces the list with an error panel,
 * while a failed later section only shows a snackbar.
 */
package com.et.reader.views

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.et.markets.traderecos.adapter.AdapterParam
import com.et.markets.traderecos.adapter.HeaderAdapterParam
import com.et.markets.traderecos.adapter.MultiItemRowAdapter
import com.et.networking.NetworkState
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.analytics.AnalyticsScreenViewModel
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.constants.Constants
import com.et.reader.feed.RootFeedManager
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.models.BusinessObject
import com.et.reader.models.CommodityCalendarItemModel
import com.et.reader.models.CommodityHeaderItemModel
import com.et.reader.models.CommodityPreciousMetalModel
import com.et.reader.models.CommodityWatchItemModel
import com.et.reader.models.GADimensions
import com.et.reader.util.Utils
import com.et.reader.viewmodel.CommodityViewModel
import com.et.reader.views.item.AdItemView
import com.et.reader.views.item.BlankItemView
import com.et.reader.views.item.CommodityPreciousMetalItemView
import com.et.reader.views.item.market.CommodityCalendarHeaderItemView
import com.et.reader.views.item.market.CommodityCalendarItemView
import com.et.reader.views.item.market.CommodityGetQuoteItemView
import com.et.reader.views.item.market.CommodityHeaderItemView
import com.et.reader.views.item.market.CommodityWatchHeaderItemView
import com.et.reader.views.item.market.CommodityWatchItemView
import com.obbenor.recyclerview.MultiItemRecycleView
import java.util.Locale

/**
 * Hosts the commodity list; the context must be a BaseActivity and an AppCompatActivity, because
 * progress, snackbar and observer code casts it to those types.
 */
class CommodityView(context: Context?) : BaseView(context) {

    /**
     * Inflated root, set only on the first initView call; its null check stops later calls from
     * inflating again.
     */
    private var mView: View? = null
    private var mListContainer: ViewGroup? = null

    private lateinit var viewModel: CommodityViewModel

    private var mMultiItemListView: MultiItemRecycleView? = null
    private var mMultiItemRowAdapter: MultiItemRowAdapter? = null
    /**
     * Ordered rows shared with the adapter; removeFooterLoader always drops the last element, so a
     * load-more row must be the last entry whenever that flag is acted on.
     */
    private var mArrListAdapterParam: ArrayList<AdapterParam?>? = null

    /**
     * These per-section params double as "section built" markers: null means the section's rows
     * have not been added yet, non-null means the next response updates that row in place.
     */
    private var mHeaderAdapterParam: AdapterParam? = null
    private var mAdapterParamWatchItem: AdapterParam? = null
    private var mAdapterParamCalendarItem: AdapterParam? = null
    /**
     * Scratch holder reused for each header, blank and extra row as it is appended; only the row
     * list keeps the earlier ones.
     */
    private var mAdapterParam: AdapterParam? = null
    /**
     * Set true by pagination before a section request so the response removes the load-more row
     * added for it; set false for selector-driven reloads, where no such row was added.
     */
    private var removeFooterLoader = false

    /**
     * One instance shared by the calendar and precious-metal sections, each of which wraps it in
     * its own header row.
     */
    private var blankStickyView: BlankItemView? = null
    /**
     * Lower-cased label of the selected watch tab, matched case-insensitively against stats_array
     * to pick the feed URL.
     */
    private var mStatTypeWatchItem: String
    private var commodityHeaderItemView: CommodityHeaderItemView? = null
    private var mCommodityWatchHeaderItemView: CommodityWatchHeaderItemView? = null
    private var mCommodityWatchItemView: CommodityWatchItemView? = null
    private var mCmmodityPreciousMetalItemView: CommodityPreciousMetalItemView? = null
    private var mCommodityChartItemView: CommodityCalendarItemView? = null
    /**
     * Tab index reported by the watch header; setGaValues maps 0, 1 and 2 to the Gainers, Losers
     * and Movers subsections.
     */
    var watchItemSelectedIndex = 0
        private set
    /**
     * Always one of mCalendarDataUrlArray; the calendar selector only triggers a request when the
     * picked URL differs from this one.
     */
    private var mCalendarDataUrl: String
    private var adItemView: AdItemView? = null
    private var llNoInternet: LinearLayout? = null
    private var buttonTryAgain: Button? = null
    private var tvErrorMessage: TextView? = null
    private var mCommodityCalendarHeaderItemView: CommodityCalendarHeaderItemView? = null
    private var mCommodityGetQuoteItemView: CommodityGetQuoteItemView? = null


    /**
     * Defaults to the first tab and first calendar URL, so the first watch request goes to the
     * gainer feed and the first calendar request to the calendar feed.
     */
    init {

        mStatTypeWatchItem =
            resources.getStringArray(R.array.stats_array)[0].lowercase(Locale.getDefault())
        mCalendarDataUrl = mCalendarDataUrlArray[0]
    }

    /**
     * Picks the watch feed from the stored tab label: a match with stats_array[0] gives the gainer
     * URL, with stats_array[1] the looser URL, and any other label, such as the third entry, the
     * mover URL.
     */
    private fun getWatchItemUrl(): String {
        return when {
            resources.getStringArray(R.array.stats_array)[0].equals(
                mStatTypeWatchItem,
                ignoreCase = true
            ) -> {
                RootFeedManager.getInstance().getCommodityWatchGainerURL()
            }
            resources.getStringArray(R.array.stats_array)[1].equals(
                mStatTypeWatchItem,
                ignoreCase = true
            ) -> {
                RootFeedManager.getInstance().commodityWatchLooserURL
            }
            else -> {
                RootFeedManager.getInstance().commodityWatchMoverURL
            }
        }


    }


    /**
     * The Try again button in the error panel re-runs the header request with the progress bar
     * shown.
     */
    private val onClickListener = OnClickListener { view ->
        if (view.id == R.id.button_try_again) {
            requestDataForHeaderView(true, false, true)
        }
    }

    /**
     * Binds the error-panel views, then replaces the list container's contents with the recycler's
     * view. A fresh row list and adapter are created on every call, so the rows start empty and
     * setAdAdapterParam can add the ad row again.
     */
    private fun initMultiListAdapter() {
        llNoInternet = mView!!.findViewById<View>(R.id.layout_no_internet) as LinearLayout
        llNoInternet!!.visibility = GONE
        Utils.setFont(
            mContext,
            Constants.Fonts.MONTSERRAT_REGULAR,
            (mView!!.findViewById<View>(R.id.tv_no_internet) as TextView).also {
                tvErrorMessage = it
            }
        )
        buttonTryAgain = mView!!.findViewById<View?>(R.id.button_try_again) as Button
        buttonTryAgain!!.setOnClickListener(onClickListener)
        mArrListAdapterParam = ArrayList()
        mMultiItemRowAdapter = MultiItemRowAdapter()
        // Pull to refresh clears disclaimerViewAdded before re-requesting the header with the
        // loader hidden.
        mMultiItemListView!!.setPullToRefreshListener {
            disclaimerViewAdded = false
            pullToRefresh(true, true, false)
        }
        mMultiItemListView!!.setOnLoadMoreListner { pageNumberToBeLoaded ->
            onPagination(pageNumberToBeLoaded)
        }
        mMultiItemRowAdapter!!.setAdapterParams(mArrListAdapterParam)
        mMultiItemListView!!.setAdapter(mMultiItemRowAdapter, true)
        if (mListContainer != null) {
            mListContainer!!.removeAllViews()
            mListContainer!!.addView(mMultiItemListView!!.populatedView)
        }
    }

    /**
     * Maps pages to sections: 2 watch list, 3 calendar, 4 precious metals, and anything above 4
     * stops pagination and appends the disclaimer. Page 2 adds no load-more row because
     * populateHeaderView already appended one after the header. For page 3, a load-more row is
     * added now, and 10 ms later the calendar request runs with removeFooterLoader set, so its
     * response removes that row before adding the calendar rows.
     */
    private fun onPagination(pageNumberToBeLoaded: Int) {
        if (pageNumberToBeLoaded > 4) {
            mMultiItemListView?.removeLoadMoreListener()
            addDisclaimerView(mMultiItemRowAdapter, mArrListAdapterParam)
        } else {
            if (pageNumberToBeLoaded != 2) {
                val loadMoreAdapterParam = MutualFundPortfolioView.getLoadMoreAdapterParam(mContext)
                mArrListAdapterParam!!.add(loadMoreAdapterParam)
                mMultiItemRowAdapter!!.notifyDatahasChanged()
            }

            // The request runs in a later pass of the message loop, after the load-more row has
            // been added and the adapter notified.
            postDelayed({
                when (pageNumberToBeLoaded) {
                    2 -> {
                        removeFooterLoader = true
                        requestDataForWatchItemView()
                    }
                    3 -> {
                        removeFooterLoader = true
                        requestCalendarItemData(true)
                    }
                    4 -> {
                        removeFooterLoader = true
                        loadPreciousMetalData()
                    }
                }
            }, 10)
        }
    }

    /**
     * On the first response it appends four rows: the calendar selector header, the calendar item,
     * a blank header and the get-quote row. Later responses only replace the calendar row's data,
     * when that row is found past index 0.
     */
    private fun populateCalendarItemView(calendarItemModel: CommodityCalendarItemModel?) {
        if (mAdapterParamCalendarItem == null) {
            if (mCommodityCalendarHeaderItemView == null) {
                mCommodityCalendarHeaderItemView = CommodityCalendarHeaderItemView(mContext)
                // The selector index picks from mCalendarDataUrlArray: 0 calendar, 1 premium, 2
                // discount. Choosing a different URL reloads without a footer row, so the flag is
                // cleared to keep the response from removing a real row.
                mCommodityCalendarHeaderItemView!!.setOnValueChangedListener { index: Int ->
                    val url = mCalendarDataUrlArray[index]
                    if (url.equals(mCalendarDataUrl, ignoreCase = true).not()) {
                        mCalendarDataUrl = url
                        removeFooterLoader = false
                        requestCalendarItemData(true)
                    }
                }
            }

            if (blankStickyView == null) {
                blankStickyView = BlankItemView(mContext)
            }

            if (mCommodityGetQuoteItemView == null) {
                mCommodityGetQuoteItemView = CommodityGetQuoteItemView(mContext)
            }

            if (mCommodityChartItemView == null) {
                mCommodityChartItemView = CommodityCalendarItemView(mContext)
            }

            // header views
            mAdapterParam = HeaderAdapterParam(BusinessObject(), mCommodityCalendarHeaderItemView)
            mAdapterParam!!.numOfColumn = 1
            mArrListAdapterParam!!.add(mAdapterParam)

            mAdapterParamCalendarItem = AdapterParam(calendarItemModel, mCommodityChartItemView)
            mAdapterParamCalendarItem!!.numOfColumn = 1
            mArrListAdapterParam!!.add(mAdapterParamCalendarItem)

            mAdapterParam = HeaderAdapterParam(BusinessObject(), blankStickyView)
            mAdapterParam!!.numOfColumn = 1
            mArrListAdapterParam!!.add(mAdapterParam)

            mAdapterParam = AdapterParam(BusinessObject(), mCommodityGetQuoteItemView)
            mAdapterParam!!.numOfColumn = 1
            mArrListAdapterParam!!.add(mAdapterParam)

            mMultiItemRowAdapter!!.setAdapterParams(mArrListAdapterParam)
            mMultiItemRowAdapter!!.notifyDatahasChanged()
        } else {
            val index = mArrListAdapterParam!!.indexOf(mAdapterParamCalendarItem)
            if (index > 0) {
                mArrListAdapterParam!![index]!!.setDataObject(calendarItemModel)
                mMultiItemRowAdapter!!.notifyDataSetChanged()
            }
        }
    }

    /**
     * On the first response it appends the header row followed by a load-more row; that row is the
     * footer that page 2 pagination relies on. Later responses, such as a pull to refresh, replace
     * the header row's data in place.
     */
    private fun populateHeaderView(commodityHeaderItemModel: CommodityHeaderItemModel) {
        if (mHeaderAdapterParam == null) {
            if (commodityHeaderItemView == null) {
                commodityHeaderItemView = CommodityHeaderItemView(mContext)
                commodityHeaderItemView!!.setNavigationControl(mNavigationControl)
            }
            mHeaderAdapterParam =
                AdapterParam(commodityHeaderItemModel, commodityHeaderItemView)
            mHeaderAdapterParam!!.numOfColumn = 1
            mArrListAdapterParam!!.add(mHeaderAdapterParam)

            val loadMoreAdapterParam = MutualFundPortfolioView.getLoadMoreAdapterParam(mContext)
            mArrListAdapterParam!!.add(loadMoreAdapterParam)

            mMultiItemRowAdapter!!.setAdapterParams(mArrListAdapterParam)
            mMultiItemRowAdapter!!.notifyDatahasChanged()
        } else {
            val index = mArrListAdapterParam!!.indexOf(mHeaderAdapterParam)
            if (index >= 0) {
                mArrListAdapterParam!![index]!!.setDataObject(commodityHeaderItemModel)
                mMultiItemRowAdapter!!.notifyDataSetChanged()
            }
        }
    }

    /**
     * On the first response it appends a blank header and the precious-metal row. On later calls
     * no rows are added or changed, and the adapter is only notified again.
     */
    private fun populatePreciousDataView(commodityPreciousMetalModel: CommodityPreciousMetalModel?) {
        if (mCmmodityPreciousMetalItemView == null) {
            mCmmodityPreciousMetalItemView = CommodityPreciousMetalItemView(mContext)
            if (blankStickyView == null) {
                blankStickyView = BlankItemView(mContext)
            }
            mAdapterParam = HeaderAdapterParam(BusinessObject(), blankStickyView)
            mAdapterParam!!.numOfColumn = 1
            mArrListAdapterParam!!.add(mAdapterParam)

            mAdapterParam = AdapterParam(
                commodityPreciousMetalModel,
                mCmmodityPreciousMetalItemView
            )
            mAdapterParam!!.numOfColumn = 1
            mArrListAdapterParam!!.add(mAdapterParam)
        }
        mMultiItemRowAdapter!!.setAdapterParams(mArrListAdapterParam)
        mMultiItemRowAdapter!!.notifyDatahasChanged()
    }

    /**
     * On the first response it appends the watch tab header and the watch item row, and registers
     * the tab listener. Later responses replace the watch row's data, when that row is found past
     * index 0.
     */
    private fun populateWatchItemView(commodityWatchItemModel: CommodityWatchItemModel?) {
        if (mAdapterParamWatchItem == null) {
            if (mCommodityWatchHeaderItemView == null) {
                mCommodityWatchHeaderItemView = CommodityWatchHeaderItemView(mContext, this)
            }
            if (mCommodityWatchItemView == null) {
                mCommodityWatchItemView = CommodityWatchItemView(mContext)
                mCommodityWatchItemView!!.setNavigationControl(mNavigationControl)
            }

            //Show header view
            mAdapterParam = HeaderAdapterParam(BusinessObject(), mCommodityWatchHeaderItemView)
            mAdapterParam!!.numOfColumn = 1
            mArrListAdapterParam!!.add(mAdapterParam)
            mAdapterParamWatchItem =
                AdapterParam(commodityWatchItemModel, mCommodityWatchItemView)
            mAdapterParam!!.numOfColumn = 1
            mArrListAdapterParam!!.add(mAdapterParamWatchItem)
            // Acts only when a different tab is chosen: it stores the tab, requests its feed
            // without a footer row, then records the index before setGaValues so the tracked
            // subsection matches the new tab.
            mCommodityWatchHeaderItemView!!.setOnStatsChangedListener { index: Int, statType: String ->
                if (statType.equals(
                        mStatTypeWatchItem,
                        ignoreCase = true
                    ).not()
                ) {
                    mStatTypeWatchItem = statType
                    removeFooterLoader = false
                    requestDataForWatchItemView()
                    watchItemSelectedIndex = index
                    setGaValues()
                }
            }

            mMultiItemRowAdapter!!.setAdapterParams(mArrListAdapterParam)
            mMultiItemRowAdapter!!.notifyDataSetChanged()
        } else {
            val index = mArrListAdapterParam!!.indexOf(mAdapterParamWatchItem)
            if (index > 0) {
                mArrListAdapterParam?.let { it[index]?.setDataObject(commodityWatchItemModel) }
                mMultiItemRowAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Drops the last row on the assumption that it is the load-more entry, and does nothing to the
     * list when it is empty. It then clears the flag and tells the recycler to drop its own footer
     * loader.
     */
    private fun removeFooterLoader() {
        if (mArrListAdapterParam != null && mArrListAdapterParam!!.isNotEmpty()) {
            mArrListAdapterParam!!.removeAt(mArrListAdapterParam!!.size - 1)
        }
        removeFooterLoader = false
        mMultiItemListView?.removeFooterLoader()
    }

    /**
     * Fetches calendar data for the currently selected URL; the result arrives through the
     * calenderData observer.
     */
    private fun requestCalendarItemData(isToRefresh: Boolean) {
        viewModel.getCalenderData(mCalendarDataUrl)
    }

    private fun requestDataForHeaderView(
        isRefresh: Boolean,
        forceFetch: Boolean,
        isLoaderVisible: Boolean
    ) {
        // Undoes showErrorView, so a retry brings the list back before the new response arrives.
        llNoInternet!!.visibility = GONE
        mListContainer!!.visibility = VISIBLE
        if (isLoaderVisible) {
            (mContext as BaseActivity).showProgressBar()
        }
        // The ad row is appended only while the list is empty, before the header response arrives,
        // so it is placed ahead of the header row.
        setAdAdapterParam(true)
        viewModel.getHeaderData(RootFeedManager.getInstance().getCommodityHeaderData())
    }

    /**
     * The result arrives through the watchData observer and is routed by populateWatchItemView.
     */
    private fun requestDataForWatchItemView() {
        viewModel.getWatchData(getWatchItemUrl())
    }

    /**
     * The ad view is created once and reused, with its refresh flag updated on every call. The ad
     * row is only added when the list is empty, which keeps it at index 0.
     */
    private fun setAdAdapterParam(isAdRefresh: Boolean) {
        if (adItemView == null) {
            adItemView = AdItemView(mContext)
        }
        adItemView!!.setRefreshAdView(isAdRefresh)
        if (mArrListAdapterParam!!.isEmpty()) {
            val adAdapterParam = AdapterParam(sectionItem, adItemView)
            adAdapterParam.numOfColumn = 1
            mArrListAdapterParam!!.add(adAdapterParam)
        }
    }

    /**
     * Set GA values.
     */
    private fun setGaValues() {
        // Builds the screen path as parent section + "/" + current section + subsection. With no
        // navigation control, both sections stay empty, so tab 0 tracks just "/Gainers"; with a
        // current section of "Commodity" and tab 1, the path ends "/Commodity/Losers".
        var currentSection = ""
        var parentSection: String? = ""
        if (mNavigationControl != null) {
            parentSection = mNavigationControl?.parentSection
            currentSection = "/" + mNavigationControl?.currentSection
        }
        mNavigationControl?.setParentSection(parentSection)
        var subSection = ""
        // An index outside 0..2 leaves the subsection empty.
        subSection = when(watchItemSelectedIndex){
                    0-> "/Gainers"
                    1-> "/Losers"
                    2-> "/Movers"
            else -> ""
        }
        trackAnalytics(parentSection, currentSection, subSection)
    }

    /**
     * Used for failures in the paginated sections: the list stays visible and the snackbar text
     * depends on the connectivity check.
     */
    private fun showErrorMessageSnackbar() {
        (mContext as BaseActivity).hideProgressBar()
        if (!Utils.hasInternetAccess(mContext)) {
            (mContext as BaseActivity).showSnackBar(
                mContext.getString(R.string.no_internet_connection_found)
            )
        } else {
            (mContext as BaseActivity).showSnackBar("Oops, something went wrong. Please try after sometime.")
        }
    }

    /**
     * Replaces the list with the error panel in one of three states: offline shows a retry button
     * with an alert icon; isError shows a retry button with a generic message; otherwise it shows
     * "No content available" with no retry, which is the case for a header success that carries
     * null data.
     */
    private fun showErrorView(isError: Boolean) {
        (mContext as BaseActivity).hideProgressBar()
        mListContainer!!.visibility = GONE
        llNoInternet!!.visibility = VISIBLE
        if (!Utils.hasInternetAccess(mContext)) {
            buttonTryAgain!!.visibility = VISIBLE
            tvErrorMessage!!.setText(R.string.no_internet_connection)
            tvErrorMessage!!.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.drawable.ic_alert,
                0,
                0
            )
        } else if (isError) {
            buttonTryAgain!!.visibility = VISIBLE
            tvErrorMessage!!.text = "Oops, something went wrong. Please try after sometime."
            tvErrorMessage!!.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.drawable.ic_alert,
                0,
                0
            )
        } else {
            buttonTryAgain!!.visibility = GONE
            tvErrorMessage!!.text = "No content available"
            tvErrorMessage!!.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.drawable.ic_no_content,
                0,
                0
            )
        }
    }


    /**
     * Registers one observer per feed, using the activity as lifecycle owner; Loading states are
     * ignored because the progress bar is driven by requestDataForHeaderView.
     */
    fun initObservers() {
        viewModel.headerData.observe(context as AppCompatActivity) { networkState ->
            when (networkState) {
                is NetworkState.Loading -> {

                }
                is NetworkState.Success -> {
                    (mContext as BaseActivity).hideProgressBar()
                    // Analytics and the end of pull to refresh only run once the recycler exists.
                    if (mMultiItemListView != null) {
                        setGaValues()
                        mMultiItemListView?.pullToRefreshComplete()
                    }
                    val data: CommodityHeaderItemModel? = networkState.data
                    if (data != null) {
                        populateHeaderView(data)
                    } else
                        showErrorView(false)
                }
                is NetworkState.Error, is NetworkState.NoContent, is NetworkState.NoInternet -> {
                    mMultiItemListView?.pullToRefreshComplete()
                    // Every non-success header state, including NoContent, shows the retry panel
                    // rather than the no-content state.
                    showErrorView(true)
                    (mContext as BaseActivity).hideProgressBar()
                }
            }
        }

        viewModel.watchData.observe(context as AppCompatActivity) { networkState ->
            when (networkState) {
                is NetworkState.Loading -> {

                }
                is NetworkState.Success -> {
                    (mContext as BaseActivity).hideProgressBar()
                    val data: CommodityWatchItemModel? = networkState.data
                    // The flag is true only when this request came from pagination, so only then
                    // is the last row the load-more row to remove.
                    if (removeFooterLoader) {
                        removeFooterLoader()
                    }
                    if (data != null) {
                        populateWatchItemView(data)
                    }
                }
                is NetworkState.Error, is NetworkState.NoContent, is NetworkState.NoInternet -> {
                    showErrorMessageSnackbar()
                    if (removeFooterLoader) {
                        removeFooterLoader()
                        // After the footer is removed, the list's scroll handling is invoked
                        // again.
                        mMultiItemListView?.onScroll()
                    }
                }
            }
        }

        viewModel.calenderData.observe(context as AppCompatActivity) { networkState ->
            when (networkState) {
                is NetworkState.Loading -> {

                }
                is NetworkState.Success -> {
                    (mContext as BaseActivity).hideProgressBar()
                    val data = networkState.data
                    if (removeFooterLoader) {
                        removeFooterLoader()
                    }
                    if (data != null) {
                        populateCalendarItemView(data)
                    }
                }
                is NetworkState.Error, is NetworkState.NoContent, is NetworkState.NoInternet -> {
                    showErrorMessageSnackbar()
                    if (removeFooterLoader) {
                        removeFooterLoader()
                        mMultiItemListView?.onScroll()
                    }
                }
            }
        }

        viewModel.preciousMetalData.observe(context as AppCompatActivity) { networkState ->
            when (networkState) {
                is NetworkState.Loading -> {

                }
                is NetworkState.Success -> {
                    (mContext as BaseActivity).hideProgressBar()
                    val data = networkState.data
                    // Removes the last row without checking the flag, since precious metals are
                    // only requested from page 4, which always adds a load-more row and sets the
                    // flag.
                    removeFooterLoader()
                    if (data != null) {
                        populatePreciousDataView(data)
                    }
                }
                is NetworkState.Error, is NetworkState.NoContent, is NetworkState.NoInternet -> {
                    showErrorMessageSnackbar()
                    if (removeFooterLoader) {
                        removeFooterLoader()
                        mMultiItemListView?.onScroll()
                    }
                }
            }
        }
    }

    private fun loadPreciousMetalData() {
        viewModel.getPreciousMetalData(RootFeedManager.getInstance().getCommodityPreciousMetalData())
    }

    /**
     * Sends a screen view first, using the current tab index, which is 0 on first use. The layout
     * is inflated and the view model stored only on the first call, so later calls keep the first
     * view model. Each call then rebuilds the adapter, registers the observers again and requests
     * the header with the loader shown.
     */
    fun initView(commodityViewModel: CommodityViewModel) {
        setGaValues()
        if (mView == null) {
            mView = mInflater.inflate(R.layout.view_commodity, this, true)
            mListContainer = mView!!.findViewById<View>(R.id.list_container) as ViewGroup?
            mMultiItemListView = MultiItemRecycleView(mContext)
            this.viewModel = commodityViewModel
        }
        initMultiListAdapter()
        initObservers()
        requestDataForHeaderView(true, false, true)
    }

    /**
     * Asks the activity to serve the footer ad, then re-requests the header; since the header row
     * already exists, the response updates it in place.
     */
    fun pullToRefresh(isRefresh: Boolean, forceFetch: Boolean, isLoaderVisible: Boolean) {
        if (mContext is BaseActivity) {
            (mContext as BaseActivity).serveFooterAd(sectionItem)
        }
        requestDataForHeaderView(isRefresh, forceFetch, isLoaderVisible)
    }

    /**
     * Built once when the companion initializes, so the URLs are whatever RootFeedManager returned
     * at that moment. The order matches the calendar selector index: 0 calendar, 1 premium, 2
     * discount.
     */
    companion object {
        private val mCalendarDataUrlArray = arrayOf(
            RootFeedManager.getInstance().getCommodityCalenderURL(),
            RootFeedManager.getInstance().getCommodityPremiumURL(),
            RootFeedManager.getInstance().getCommodityDiscountURL()
        )


        /**
         * Sends one screen view whose name is the concatenated path, with the common "Markets
         * Data" GA dimension and the GA4 mandatory properties for "commodity" and the parent
         * section.
         */
        private fun trackAnalytics(
            parentSection: String?,
            currentSection: String,
            subsection: String
        ) {
            val analyticsScreenViewModel = AnalyticsScreenViewModel(
                parentSection + currentSection + subsection,
                GADimensions.getCommonGADimension(true, "Markets Data"), null, null, null,
                FirebaseAnalyticsManager.getInstance().getGa4ScreenViewMandatoryProperties("commodity",
                    parentSection)
            )
            AnalyticsTracker.getInstance()
                .trackScreenView(analyticsScreenViewModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
        }
    }
}
