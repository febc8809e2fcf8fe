/*
 * Shows a paged list of stock movers for one exchange and index filter and a chosen period, with
 * an ad row on top and panels for loading, error, offline and empty states. initView inflates the
 * layout, takes the StockMoverViewModel from the hosting activity, builds the request URL from the
 * section's template and registers one observer on stockMoversResponse. Each request goes through
 * requestData to fetchStockMovers, and the observer turns Loading, Success and failure states into
 * progress, rebuilt adapter rows or an error panel. The paging fields mPageNo, mTotalPages and
 * isPaginationCall are shared by onPagination, requestData, the observer and
 * resetPaginationParams. initView must run before refresh or setSelectedPeriod can send a request,
 * because the ViewModel is only assigned there.
 */
package com.et.reader.market.views

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.et.markets.traderecos.adapter.AdapterParam
import com.et.markets.traderecos.adapter.MultiItemRowAdapter
import com.et.networking.NetworkState
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.analytics.AnalyticsScreenViewModel
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.AnalyticsUtil
import com.et.reader.base.NseBseFilter
import com.et.reader.constants.Constants
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.market.model.FilterData
import com.et.reader.market.model.HomeEquityModel
import com.et.reader.market.model.HomeEquityModelItem
import com.et.reader.market.viewmodel.StockMoverViewModel
import com.et.reader.models.DefaultAdTemplate
import com.et.reader.util.Utility
import com.et.reader.util.Utils
import com.et.reader.views.BaseView
import com.et.reader.views.item.AdItemView
import com.et.reader.views.item.LoadMoreView
import com.obbenor.recyclerview.MultiItemRecycleView

/**
 * mNseBseFilter supplies the index id and exchange type used to build the URL, and
 * setNseBaseFilter can replace it later.
 */
open class StockMoverView(context: Context,private var mNseBseFilter:NseBseFilter) : BaseView(context), View.OnClickListener {

    var mMultiItemRowAdapter: MultiItemRowAdapter? = null
    var mMultiItemRecycleView: MultiItemRecycleView? = null

    private val mLayoutId: Int = R.layout.fragment_movers_new

    private var mView: View? = null
    var mMoverItems: HomeEquityModel? = null
    /**
     * Set from the response's pagesummary and 0 until a response carries one; both the load-more
     * listener and the disclaimer check compare against it.
     */
    var mTotalPages // will be used for pagination
            = 0

    /**
     * Raised before each paged request and lowered again when that request fails, so a later
     * scroll asks for the same page again.
     */
    var mPageNo // will be used for pagination

            = 1
    /**
     * Starts at 10 and is overwritten by the pagesize in the response's pagesummary; requestData
     * sends it with every paged request.
     */
    var mPageSize // will be used for pagination

            = 10


    var mAdapterParam: AdapterParam? = null
    /**
     * Backing list for the adapter, ordered as the top ad at index 0, then one row per stock, then
     * a load-more footer at the end while a page is loading. Code that removes the last element
     * assumes that element is the footer.
     */
    var mArrListAdapterParam: ArrayList<AdapterParam?> = ArrayList<AdapterParam?>()
    var adItemView: AdItemView? = null
    private var tvErrorMessage: AppCompatTextView? = null
    private var buttonTryAgain: AppCompatButton? = null

    /**
     * True from the first load-more until resetPaginationParams. While true, rows are appended
     * instead of rebuilt and the URL gets page parameters.
     */
    var isPaginationCall = false


    private var mSelectedPeriod: FilterData? = null
    var mMoverItemList: ArrayList<HomeEquityModelItem>? = null

    var mMoverItemView: StockMoverItemView? = null
    var itemViewContainer: LinearLayout? = null
    var progressBar: ProgressBar? = null
    var networkErrorView: LinearLayout? = null
    var errorIcon: AppCompatImageView? = null
    var networkErrorHeadingTV: AppCompatTextView? = null
    var networkErrorSubHeadingTV: AppCompatTextView? = null
    var networkErrorMsgTV: AppCompatTextView? = null
    var networkRetryButton: AppCompatButton? = null
    private var refreshingInSecondsTV: AppCompatTextView? = null
    var isRefreshInProgress: Boolean = false


    /**
     * Retry sends the current URL again with the loader shown and leaves the paging state as it
     * is.
     */
    private val onClickListener = View.OnClickListener { v ->
        if (v.id==R.id.button_try_again){
            requestData(mUrl,false,true)
        }
    }

    var parentLayout: ViewGroup? = null
    var mListContainer: ViewGroup? = null
    private var mSectionHeader: LinearLayout? = null

    private var mUrl: String? = null
    private lateinit var viewModel: StockMoverViewModel
    /**
     * The observer ignores every state until this view has sent its own request. This stops a
     * value already held by the activity-scoped ViewModel from being drawn here on the first
     * observe.
     */
    var hasInitiatedRequest = false
    /**
     * Keeps repeated initView calls from adding a second observer, which would handle each
     * response twice.
     */
    private var isObservingStockData = false

    /** The item views created for the rows take this screen's navigation control. */
    val navigationControl: com.et.reader.models.NavigationControl?
        get() = mNavigationControl

    /**
     * Logs a screen view for the new period, then refresh puts the period into the URL and reloads
     * from page 1.
     */
    fun setSelectedPeriod(item: FilterData?) {
        mSelectedPeriod = item
        setGAOnddChanged()
        refresh()
    }

    /**
     * Builds the section as "parent/current", e.g. "markets" and "NSE" give "markets/NSE", and
     * uses "markets/NSE/<period value>" as the screen name. It only tracks when the context is a
     * BaseActivity that has a current fragment.
     */
    private fun setGAOnddChanged() {
        var value = mSelectedPeriod?.value
        val navigationControl = mNavigationControl
        var section: String = ""
        if (navigationControl != null) {
            section = if (!TextUtils.isEmpty(navigationControl.parentSection)) navigationControl.parentSection else ""
            if (!TextUtils.isEmpty(navigationControl.currentSection)) {
                section += "/" + navigationControl.currentSection
            }
        }
        (mContext as? BaseActivity)?.let {
            if (it.getCurrentFragment() != null) {
                val screenName = "$section/$value"
                val mandatoryPropertyMap = FirebaseAnalyticsManager.getInstance().getGa4ScreenViewMandatoryProperties(
                    "movers",
                    FirebaseAnalyticsManager.getInstance().getSectionName(sectionItem)
                )
                val mpm = Utility.createMapForClickStream("Stocks", section, "$section/$value")
                val propertyMap = AnalyticsUtil.getMarketCDPProperties(mpm)
                val modelnseBseFilter = AnalyticsScreenViewModel(screenName, propertyMap, mandatoryPropertyMap)
                AnalyticsTracker.getInstance().trackScreenView(modelnseBseFilter, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
            }
        }
    }

    /**
     * With attachToRoot set to true, inflate returns the parent itself, so holder is this view and
     * later lookups through mView search the same tree.
     */
    private fun getHomeStocksView(parent: ViewGroup): View {
        val holder: View = mInflater.inflate(R.layout.view_home_stocks_view, parent, true)
        itemViewContainer = holder.findViewById<View>(R.id.base_item_container) as LinearLayout?
        refreshingInSecondsTV = holder.findViewById<View>(R.id.refresh_in_seconds_text_view) as AppCompatTextView?
        progressBar = holder.findViewById<View>(R.id.base_item_progress_bar) as ProgressBar?
        networkErrorView = holder.findViewById<View>(R.id.base_item_no_internet) as LinearLayout?
        networkRetryButton = holder.findViewById<View>(R.id.button_try_again) as AppCompatButton?
        networkRetryButton!!.setOnClickListener(this)
        networkErrorHeadingTV = holder.findViewById<View>(R.id.tv_no_internet) as AppCompatTextView?
        networkErrorSubHeadingTV = holder.findViewById<View>(R.id.tv_no_internet_sub_heading) as AppCompatTextView?
        networkErrorMsgTV = holder.findViewById<View>(R.id.tv_no_internet_msg) as AppCompatTextView?
        Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_SEMIBOLD, networkErrorHeadingTV)
        Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_MEDIUM, networkErrorSubHeadingTV)
        Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, networkErrorMsgTV)
        errorIcon = holder.findViewById<View>(R.id.iv_error_icon) as AppCompatImageView?

        mMultiItemRecycleView=MultiItemRecycleView(mContext)
        // The movers layout goes inside base_item_container, so hiding that container also hides
        // the list.
        mInflater.inflate(mLayoutId,itemViewContainer,true)

        return holder

    }

    /**
     * The template URL is filled in from the current index id and exchange type. With a period
     * whose id is W and value Week, "{sortPeriod}" becomes "W" and "{duration}" becomes "week".
     * When the template is empty, mUrl keeps its earlier value.
     */
    private fun initParams() {
        if (sectionItem != null && !TextUtils.isEmpty(sectionItem!!.getModifiedDefaultUrl(mNseBseFilter.filter.indexId, mNseBseFilter.exchange.type))) {
            var url = sectionItem!!.getModifiedDefaultUrl(mNseBseFilter.filter.indexId, mNseBseFilter.exchange.type)
            val selectedPeriod = mSelectedPeriod
            if (selectedPeriod != null) {
                url = url.replace("{sortPeriod}", selectedPeriod.id)
                url = url.replace("{duration}", selectedPeriod.value.lowercase())
            }
            mUrl=url
        }
    }

    /**
     * On a paged response this drops the footer loader and the last param before the new rows are
     * appended. For example [ad, 10 rows, loader] becomes [ad, 10 rows], and then 10 more rows
     * give 21 params.
     */
    private fun handlePagination() {
        if (mMoverItems != null && mMoverItems?.pagesummary != null) {
            mTotalPages = mMoverItems?.pagesummary?.totalpages ?: 0
            mPageSize = mMoverItems?.pagesummary?.pagesize ?: 10
        }
        if (isPaginationCall) {
            mMultiItemRecycleView?.removeFooterLoader()
            if (mArrListAdapterParam.size > 0) {
                mArrListAdapterParam.removeAt(mArrListAdapterParam.size - 1)
            }
        }
    }

    private fun hideDataView() {
        itemViewContainer!!.visibility = View.GONE
    }

    private fun hideProgressView() {
        progressBar?.visibility = View.GONE
    }



    /**
     * The adapter is bound to the same list object that prepareAdapterParams fills.
     * Pull-to-refresh reloads from page 1 without the spinner, and the recycler view replaces
     * whatever the list container held.
     */
    private fun initMultiListAdapter() {
        mMultiItemRowAdapter = MultiItemRowAdapter()
        mMultiItemRecycleView?.setPullToRefreshListener { onPullToRefresh(false) }
        mMultiItemRowAdapter!!.setAdapterParams(mArrListAdapterParam)
        mMultiItemRecycleView?.setAdapter(mMultiItemRowAdapter)
        parentLayout!!.visibility = View.VISIBLE
        if (mListContainer != null) {
            mListContainer?.removeAllViews()
            mListContainer?.addView(mMultiItemRecycleView?.populatedView)
        }
    }



    /**
     * The observer is tied to the activity's lifecycle, not to this view. An empty result during
     * pagination only removes the footer, while an empty first page shows the no-content panel.
     */
    private fun observeStockData() {
        viewModel.stockMoversResponse.observe(mContext as LifecycleOwner) { state ->
            if (!hasInitiatedRequest) return@observe
            when (state) {
                is NetworkState.Loading<*> -> showProgressView()

                is NetworkState.Success<*> -> {
                    hideProgressView()
                    mMultiItemRecycleView?.pullToRefreshComplete()
                    val result = state.data as HomeEquityModel
                    if (result.searchresult.isNotEmpty()) {
                        mMoverItems = result
                        // The cast assumes the parsed searchresult is an ArrayList.
                        mMoverItemList = result.searchresult as ArrayList<HomeEquityModelItem>
                        handlePagination()
                        populateListView()
                    } else if (isPaginationCall) {
                        paginationCallFailCase()
                    } else showNoContentAvailable()
                    isRefreshInProgress = false
                }

                is NetworkState.Error<*>,
                is NetworkState.NoInternet<*>,
                is NetworkState.NoContent<*> -> {
                    mMultiItemRecycleView?.pullToRefreshComplete()
                    hideProgressView()
                    if (isPaginationCall) {
                        // Undoes the increment made in onPagination so that the failed page is
                        // requested again.
                        mPageNo--
                        paginationCallFailCase()
                    } else {
                        showErrorResponseView(true)
                    }
                    isRefreshInProgress = false
                }
            }
        }
    }



    /**
     * Open so that a subclass can supply a different footer row.
     */
    open fun getLoadMoreAdapterParam(context: Context): AdapterParam? {
        val loader = LoadMoreView(context)
        val spParam = AdapterParam(context.getString(R.string.load_more), loader)
        spParam.numOfColumn = 1
        return spParam
    }

    /**
     * The footer is added as the last param, which is what handlePagination and
     * paginationCallFailCase remove. mPageNo is raised before the request, so the URL asks for the
     * next page, e.g. pageno=2 after the first page.
     */
    private fun onPagination() {
        isPaginationCall = true
        val mLoadMoreAdapterParam = getLoadMoreAdapterParam(mContext)
        mArrListAdapterParam.add(mLoadMoreAdapterParam)
        mMultiItemRowAdapter?.notifyDatahasChanged()
        mPageNo++
        requestData(mUrl, true, true)
    }

    /**
     * Clears all rows and paging state before asking for page 1 again.
     */
    fun onPullToRefresh(isLoaderVisible: Boolean) {
        resetPaginationParams()
        requestData(mUrl, true, isLoaderVisible)

    }

    /**
     * Removes the trailing footer param only when the list is not empty, then tells the adapter to
     * redraw.
     */
    private fun paginationCallFailCase() {
        if (mMultiItemRecycleView != null) {
            if (mArrListAdapterParam.size > 0) {
                mMultiItemRecycleView?.removeFooterLoader()
                mArrListAdapterParam.removeAt(mArrListAdapterParam.size - 1)
                mMultiItemRowAdapter?.notifyDatahasChanged()
            }
        }
    }

    /**
     * The disclaimer is added once the loaded page equals the total. With 3 pages that happens
     * after page 3; with 1 page it happens on the first load.
     */
    private fun populateListView() {
        prepareAdapterParams()
        if (mMultiItemRowAdapter == null) {
            initMultiListAdapter()
        } else {
            mMultiItemRowAdapter!!.setAdapterParams(mArrListAdapterParam)
            mMultiItemRowAdapter!!.notifyDatahasChanged()
        }
        if (mTotalPages == mPageNo) {
            addDisclaimerView(mMultiItemRowAdapter, mArrListAdapterParam)
        }

    }

    /**
     * The view hierarchy is inflated and the observer registered only once. The ViewModel lookup
     * runs on every call.
     */
    fun initView() {
        if (mView == null) {
            mView = getHomeStocksView(this)
        }

        (mContext as BaseActivity).also {
            // The ViewModel is scoped to the activity, so views of the same activity that use this
            // class share one instance and its LiveData.
            viewModel = ViewModelProvider(it)[StockMoverViewModel::class.java]
        }

        populateView()
        if (!isObservingStockData) {
            observeStockData()
            isObservingStockData = true
        }

    }

    /**
     * Looks up the error and list views, rebuilds the URL and starts the first load if a period
     * has already been chosen. Otherwise it waits for setSelectedPeriod.
     */
    private fun populateView() {
        tvErrorMessage = mView!!.findViewById<View?>(R.id.tv_no_internet) as AppCompatTextView?
        Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, tvErrorMessage)
        buttonTryAgain = mView!!.findViewById<View?>(R.id.button_try_again) as AppCompatButton?
        buttonTryAgain?.setText(R.string.try_again)
        buttonTryAgain?.setOnClickListener(onClickListener)

        parentLayout = mView!!.findViewById<View?>(R.id.parentLayout) as ViewGroup?

        mListContainer = mView!!.findViewById<View?>(R.id.list_container) as ViewGroup?
        mSectionHeader = mView!!.findViewById<View?>(R.id.section_header) as LinearLayout?

        initParams()

        // A new list replaces the old one. An adapter created earlier keeps the old list until
        // populateListView calls setAdapterParams.
        mArrListAdapterParam = ArrayList()
        mMultiItemRecycleView?.setOnLoadMoreListner(){
                // A further page is requested only while mTotalPages is at least the value the
                // recycler view passes in.
                if(mTotalPages>=it){
                    onPagination()
                }
        }

        if (mSelectedPeriod != null) {
            requestData(mUrl, true, true)
        }

    }

    /**
     * The first page puts the ad at index 0 and creates one StockMoverItemView that all its rows
     * share, e.g. 10 stocks give 11 params. Later pages reuse that item view and only append rows.
     * Nothing is cleared here; resetPaginationParams empties the list before page 1.
     */
    private fun prepareAdapterParams() {
        if (mMoverItemList != null && mMoverItemList!!.size > 0) {
            if (!isPaginationCall) {
                refreshTopAdView()
                mMoverItemView = StockMoverItemView(mContext)
                mMoverItemView?.setNavigationControl(mNavigationControl)
                for (it in mMoverItemList!!) {
                    mAdapterParam = AdapterParam(it, mMoverItemView)
                    mAdapterParam?.numOfColumn = 1
                    mArrListAdapterParam.add(mAdapterParam)
                }
            } else for (item in mMoverItemList!!) {
                mAdapterParam = AdapterParam(item, mMoverItemView)
                mAdapterParam?.numOfColumn = 1
                mArrListAdapterParam.add(mAdapterParam)
            }
        }
    }



    private fun refreshTopAdView() {
        setTopAdAdapterParam()
    }

    /**
     * The error panel is hidden even when the URL is empty and no request is sent. Paged calls add
     * the page parameters, e.g. "&pageno=2&pagesize=10", and never show the full-screen progress
     * bar.
     */
    private fun requestData(url: String?, isFetchData: Boolean, isLoaderVisible: Boolean) {
        showErrorResponseView(false)
        if (TextUtils.isEmpty(url)) return
        var urlRequestParams = url
        if (isPaginationCall) {
            urlRequestParams = "$urlRequestParams&pageno=$mPageNo&pagesize=$mPageSize"
        } else if (isLoaderVisible) {
            showProgressView()
        }
        hasInitiatedRequest = true

        viewModel.fetchStockMovers(urlRequestParams ?: "")
    }

    /**
     * Puts the paging fields back to page 1 and clears the rows and the disclaimer flag, so the
     * next response rebuilds the list from scratch.
     */
    private fun resetPaginationParams() {
        mArrListAdapterParam.clear()
        if (mMultiItemRecycleView != null)
            mMultiItemRecycleView?.resetPagination()
        isPaginationCall = false
        mTotalPages = 0
        mPageNo = 1
        disclaimerViewAdded = false
    }


    /**
     * initParams runs first so the reload uses the current filter and period.
     */
    fun refresh(isLoaderVisible: Boolean = true) {
        initParams()
        // refresh the url and reset the params
        onPullToRefresh(isLoaderVisible)
    }

    /**
     * Only stores the filter and logs a screen view. The URL changes on the next initParams, which
     * refresh or initView calls.
     */
    fun setNseBaseFilter(nseBseFilter: NseBseFilter) {
        mNseBseFilter = nseBseFilter
        mNavigationControl?.also {
            setGAValues(it.parentSection)
        }
    }



    /**
     * One AdItemView is kept and reused. Any ad param already at index 0 is replaced, so repeated
     * refreshes do not stack ads.
     */
    private fun setTopAdAdapterParam() {
       if(adItemView==null)
        adItemView = AdItemView(mContext)

        adItemView!!.setRefreshAdView(true)
        adItemView!!.setDefaultAdTemplate(DefaultAdTemplate.MARKET)
        // set params to adapter
        val mAdAdapter = AdapterParam(sectionItem, adItemView)
        mAdAdapter.numOfColumn = 1
        //Remove old ad item params
        if (mArrListAdapterParam.size > 0 && mArrListAdapterParam[0]?.getViewClassName() is AdItemView) {
            mArrListAdapterParam.removeAt(0)
        }
        mArrListAdapterParam.add(0, mAdAdapter)
        mMultiItemRowAdapter?.notifyItemHasInserted(0)
    }

    /**
     * With show set to true, an offline device gets the no-internet panel and otherwise a generic
     * error panel with a retry button. With false, the list comes back and both panels are hidden.
     */
    fun showErrorResponseView(show: Boolean) {
        if (show) {
            if (!com.et.reader.util.Utils.hasInternetAccess(mContext)) showNoInternetAvailable(true) else {
                itemViewContainer!!.visibility = View.GONE
                if (networkErrorView != null) {
                    networkErrorView!!.visibility = View.VISIBLE
                    errorIcon!!.visibility = View.VISIBLE
                    networkErrorHeadingTV!!.visibility = View.VISIBLE
                    networkErrorSubHeadingTV!!.visibility = View.GONE
                    networkErrorMsgTV!!.visibility = View.VISIBLE
                    networkRetryButton!!.visibility = View.VISIBLE
                    errorIcon!!.setImageResource(R.drawable.ic_no_content)
                    networkErrorHeadingTV!!.setText(R.string.Oops)
                    networkErrorMsgTV!!.setText(R.string.something_went_wrong)
                    networkRetryButton!!.setText(R.string.try_again)
                }
            }
        } else {
            if (itemViewContainer != null) itemViewContainer?.visibility = View.VISIBLE
            if (networkErrorView != null) networkErrorView?.visibility = View.GONE
        }
    }

    /**
     * Unlike the error panel, this state shows only an icon and a heading, with no message and no
     * retry button.
     */
    private fun showNoContentAvailable() {
        if (itemViewContainer != null && networkErrorView != null) {
            hideDataView()
            networkErrorView!!.visibility = View.VISIBLE
            errorIcon!!.visibility = View.VISIBLE
            networkErrorHeadingTV!!.visibility = View.VISIBLE
            networkErrorSubHeadingTV!!.visibility = View.GONE
            networkErrorMsgTV!!.visibility = View.GONE
            networkRetryButton!!.visibility = View.GONE
            errorIcon!!.setImageResource(R.drawable.ic_no_content)
            networkErrorHeadingTV!!.setText(R.string.no_stock_data_available)
        }
    }

    /**
     * With refreshTimer set to true, this shows the offline panel with all texts and hides the
     * list. With false, it shows the list and hides the panel.
     */
    private fun showNoInternetAvailable(refreshTimer: Boolean) {
        if (refreshTimer) {
            if (networkErrorView != null) {
                networkErrorView!!.visibility = View.VISIBLE
                errorIcon!!.visibility = View.VISIBLE
                networkErrorHeadingTV!!.visibility = View.VISIBLE
                networkErrorSubHeadingTV!!.visibility = View.VISIBLE
                networkErrorMsgTV!!.visibility = View.VISIBLE
                networkRetryButton!!.visibility = View.VISIBLE
                errorIcon!!.setImageResource(R.drawable.ic_no_internet)
                networkErrorHeadingTV!!.setText(R.string.no_internet)
                networkErrorSubHeadingTV!!.setText(R.string.currently_offline)
                networkErrorMsgTV!!.setText(R.string.offline_cache_msg)
                networkRetryButton!!.setText(R.string.retry)

            }
            itemViewContainer!!.visibility = View.GONE


        } else {
            itemViewContainer!!.visibility = View.VISIBLE
            networkErrorView!!.visibility = View.GONE
        }
    }

    private fun showProgressView() {
        progressBar?.visibility = View.VISIBLE
    }

    override fun onClick(v: View?) {

    }

    /**
     * Sets the navigation's current section to the exchange type and logs the screen as
     * "<gaValue>/<exchange type>", e.g. "markets/NSE". A null or empty gaValue gives "/NSE".
     */
    fun setGAValues(gaValue: String? = "", dName: String? = "") {
        var gaLabelTimeline: String? = gaValue
        if (TextUtils.isEmpty(gaLabelTimeline)) {
            gaLabelTimeline = ""
        }
        mNavigationControl?.currentSection = mNseBseFilter.exchange.type
        val screenName = "$gaLabelTimeline/${mNseBseFilter.exchange.type}"
        val mandatoryPropertyMap =
                FirebaseAnalyticsManager.getInstance()
                        .getGa4ScreenViewMandatoryProperties("movers", FirebaseAnalyticsManager.getInstance().getSectionName(sectionItem))
        val mpm = Utility.createMapForClickStream("Stocks", dName ?: "", screenName)
        val propertyMap = AnalyticsUtil.getMarketCDPProperties(mpm)
        val model: AnalyticsScreenViewModel = AnalyticsScreenViewModel(screenName, propertyMap, mandatoryPropertyMap)
        AnalyticsTracker.getInstance().trackScreenView(model, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)

    }



}
