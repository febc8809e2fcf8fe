/*
 * Shows one market index as a paged, pull-to-refreshable list of rows: an optional ad, an index
 * header, a graph, a sortable movers header and one row per stock. At construction, initView sets
 * up views, subscribes to IndexViewVM's indexResponse, builds the base URL and asks the view model
 * for page 1. Each response goes through handlePagination and populateListView, which either
 * rebuilds the row list or appends stocks to it. Paging, sort and refresh share mPageNo,
 * mTotalPages, isPaginationCall, mSortBy and mSortOrder. Sort changes and pull-to-refresh reset
 * paging before requesting page 1 again.
 */
package com.et.reader.views.video

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.et.markets.traderecos.adapter.AdapterParam
import com.et.markets.traderecos.adapter.HeaderAdapterParam
import com.et.markets.traderecos.adapter.MultiItemRowAdapter
import com.et.networking.NetworkState
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.constants.Constants
import com.et.reader.feed.RootFeedManager
import com.et.reader.fragments.BaseFragment
import com.et.reader.market.viewmodel.IndexViewVM
import com.et.reader.models.BusinessObject
import com.et.reader.models.DefaultAdTemplate
import com.et.reader.models.IndexModel
import com.et.reader.models.Stock
import com.et.reader.util.Utils
import com.et.reader.views.BaseView
import com.et.reader.views.OnRefreshGAListener
import com.et.reader.views.item.AdItemView
import com.et.reader.views.item.BaseItemView
import com.et.reader.views.item.LoadMoreView
import com.et.reader.views.item.market.IndexCompanyItemView
import com.et.reader.views.item.market.IndexGraphItemView
import com.et.reader.views.item.market.IndexHeaderItemView
import com.et.reader.views.item.market.MoversSectionHeaderView
import com.obbenor.recyclerview.MultiItemRecycleView
import kotlin.jvm.JvmStatic

/**
 * Implements GetSelectedDataListener through getSortBy and getSortOrder, so the movers header can
 * read the current sort. segment picks between two built-in index/exchange pairs, and a non-empty
 * index_id replaces the built-in id in the URL.
 */
class IndexView(mContext: Context?, private val segment: String?, private val index_id: String, private val baseFragment: BaseFragment) : BaseView(mContext), MoversSectionHeaderView.GetSelectedDataListener {
    private lateinit var viewModel: IndexViewVM
    private var mView: View? = null
    private var llNoInternet: LinearLayout? = null
    private var tvErrorMessage: TextView? = null
    private var buttonTryAgain: Button? = null
    private val actionBarTitle = "Sensex"
    private var adItemView: AdItemView? = null
    private var mUrl: String? = null
    /**
     * Set in initParams to one of two fixed ids. It is passed to the header and graph views even
     * when index_id overrides the id in the URL.
     */
    private var indexId = 0
    private var mListContainer: ViewGroup? = null
    private var mMultiItemListView: MultiItemRecycleView? = null
    private var mArrListAdapterParam: ArrayList<AdapterParam>? = null
    private var mAdapterParam: AdapterParam? = null
    private var mMultiItemRowAdapter: MultiItemRowAdapter? = null
    /**
     * Set from the response's pageSummary. It stays 0 after a reset until a response carries a
     * summary.
     */
    private var mTotalPages = 0
    private var mSortOrder = "desc"
    private var mSortBy = "percentChange"
    /**
     * One-based page number, sent with a page size of 15 on every request.
     */
    private var mPageNo = 1
    private val mPageSize = 15
    /**
     * True from the first load-more until a sort change or refresh. It decides whether rows are
     * rebuilt or appended and whether the full-screen loader shows.
     */
    private var isPaginationCall = false
    private var indexModel: IndexModel? = null
    private var onRefreshGAListener: OnRefreshGAListener? = null
    /**
     * Remembered per request only so the pull-to-refresh animation can be ended when the response
     * arrives.
     */
    private var forceFetchFlag = false
    private var indexHeaderItemView: IndexHeaderItemView? = null

    /**
     * Retry reuses the current page and sort, so a failed load is re-requested with the same
     * parameters.
     */
    private val onClickListener = View.OnClickListener { view ->
        if (view.id == R.id.button_try_again) {
            requestData(mUrl, forceFetch = true, isLoaderVisible = true)
        }
    }

    /**
     * For example, a totalPages of 3 gives mTotalPages 3 through toInt(). During paging, the last
     * row is assumed to be the load-more row added by onPagination. It is removed before
     * prepareAdapterParams appends the new stocks, so the loader does not end up between old and
     * new rows.
     */
    private fun handlePagination() {
        if (indexModel != null && indexModel?.pageSummary != null) {
            val pageSummary = indexModel?.pageSummary
            mTotalPages = pageSummary?.totalPages?.toInt() ?: 0
        }

        if (isPaginationCall) {
            mMultiItemListView?.removeFooterLoader()
            mArrListAdapterParam?.let { it.removeAt(it.size - 1) }
        }
    }

    /**
     * Runs only on the first successful response, while the adapter is still null. Later responses
     * just replace the adapter's params.
     */
    private fun initMultiListAdapter() {
        mMultiItemRowAdapter = MultiItemRowAdapter()

        mMultiItemListView?.setPullToRefreshListener {
            // Clears the inherited disclaimerViewAdded flag before refreshing, so the disclaimer
            // can be added again after the reload.
            disclaimerViewAdded = false
            pullToRefresh(isLoaderVisible = false)
        }

        // Set Adapter Params
        mMultiItemRowAdapter?.setAdapterParams(mArrListAdapterParam)

        // Set Adapter to ListView
        mMultiItemListView?.setAdapter(mMultiItemRowAdapter, true)

        // Replaces whatever the container holds with the recycler's populated view.
        if (mListContainer != null) {
            mListContainer?.removeAllViews()
            mListContainer?.addView(mMultiItemListView?.populatedView)
        }
    }

    /**
     * Internal init functions
     */
    private fun initParams() {
        // Builds the URL only once, so later initView calls keep it. A null or non-"bse" segment
        // falls to the second pair. For example, segment "BSE" with empty index_id fills {indexId}
        // with 2365 and {exchange} with "47". {sortby} and {sortorder} are left for requestData.
        if (TextUtils.isEmpty(mUrl)) {
            var exchange: String
            if ("bse".equals(segment, ignoreCase = true)) {
                //Sensex Data
                indexId = 2365
                exchange = "47"
            } else {
                //Nifty Data
                indexId = 2369
                exchange = "50"
            }
            mUrl = if (!TextUtils.isEmpty(index_id)) {
                RootFeedManager.getInstance().getIndexDataURL().replace("{indexId}", index_id).replace("{exchange}", exchange)
            } else RootFeedManager.getInstance().getIndexDataURL().replace("{indexId}", indexId.toString()).replace("{exchange}", exchange)
        }
    }

    /**
     * mContext must be a LifecycleOwner. All observers this owner has on indexResponse are removed
     * first, so a repeated initView does not handle each response twice.
     */
    private fun observeData() {
        val owner = mContext as LifecycleOwner
        viewModel.indexResponse.removeObservers(owner)
        viewModel.indexResponse.observe(owner) { responseNetworkState: NetworkState<*>? ->
            when (responseNetworkState) {
                is NetworkState.Loading<*> -> {
                    // During paging the footer load-more row already shows progress, so the
                    // full-screen loader is skipped.
                    if (!isPaginationCall) (mContext as BaseActivity).showProgressBar()
                }
                is NetworkState.Success<*> -> {
                    (mContext as BaseActivity).hideProgressBar()
                    if (forceFetchFlag) mMultiItemListView?.pullToRefreshComplete()
                    val model = responseNetworkState.data as IndexModel?
                    if (model != null) {
                        indexModel = model
                        handlePagination()
                        populateListView()
                    } else {
                        showErrorView(false)
                    }
                }
                is NetworkState.Error<*>, is NetworkState.NoInternet<*>, is NetworkState.NoContent<*> -> {
                    (mContext as BaseActivity).hideProgressBar()
                    if (forceFetchFlag) mMultiItemListView?.pullToRefreshComplete()
                    // If data is already on screen it is kept and only a snackbar is shown. The
                    // full error layout appears only when nothing has loaded yet.
                    if (indexModel != null) {
                        showErrorMessageSnackbar()
                    } else {
                        showErrorView(true)
                    }
                    // Rolls back a failed load-more by dropping the loader row and stepping the
                    // page back. For example, a failing page 2 returns mPageNo to 1, so the next
                    // load-more asks for page 2 again. isPaginationCall stays true.
                    if (isPaginationCall) {
                        mArrListAdapterParam?.let { it.removeAt(it.size - 1) }
                        mMultiItemRowAdapter?.setAdapterParams(mArrListAdapterParam)
                        mMultiItemRowAdapter?.notifyDatahasChanged()
                        mPageNo--
                    }
                }
                null -> {}
            }
        }
    }

    /**
     * Order matters: the loader row is shown, then the page is incremented, then the request is
     * built from the new mPageNo. From page 1, this requests pageno=2.
     */
    private fun onPagination() {
        isPaginationCall = true
        val loadMoreAdapterParam = getLoadMoreAdapterParam(mContext, null)
        mArrListAdapterParam?.add(loadMoreAdapterParam)
        mMultiItemRowAdapter?.notifyDatahasChanged()
        mPageNo++
        requestData(mUrl, forceFetch = true, isLoaderVisible = true)
    }

    /**
     * The disclaimer is added only once the last page is shown. For example, with totalPages 1 it
     * is added after the first load; with totalPages 3 it is added after page 3.
     */
    private fun populateListView() {
        prepareAdapterParams()
        if (mMultiItemRowAdapter == null) {
            initMultiListAdapter()
        } else {
            mMultiItemRowAdapter?.setAdapterParams(mArrListAdapterParam)
            mMultiItemRowAdapter?.notifyDatahasChanged()
        }

        if (mTotalPages == mPageNo) {
            addDisclaimerView(mMultiItemRowAdapter, mArrListAdapterParam)
        }
    }

    /**
     * A first-page load builds a fresh list: an ad unless either walkthrough preference is true,
     * then header, graph and movers header only when indexDetails exists, then one row per stock.
     * Paging appends only stock rows. The header view is kept across rebuilds, while the graph and
     * movers header are recreated each time.
     */
    private fun prepareAdapterParams() {
        if (!isPaginationCall) {
            mArrListAdapterParam = ArrayList()

            //Add Ad view
            if (!Utils.getBooleanDataFromSharedPref(mContext, "IS_SENSEX_WALKTHROUGH")
                    && !Utils.getBooleanDataFromSharedPref(mContext, "IS_NIFTY_WALKTHROUGH")) {
                setAdAdapterParam(true)
            }
            indexHeaderItemView?.setIndexId(indexId)
            val indexGraphItemView = IndexGraphItemView(mContext, segment, indexId)
            val moversSectionHeaderView = MoversSectionHeaderView(mContext)
            moversSectionHeaderView.setChangeListeners(onSortChangeListener, this)
            if (indexModel != null && indexModel?.indexDetails != null) {
                mAdapterParam = AdapterParam(indexModel?.indexDetails, indexHeaderItemView)
                mAdapterParam!!.numOfColumn = 1
                mArrListAdapterParam?.add(mAdapterParam!!)

                mAdapterParam = AdapterParam(BusinessObject(), indexGraphItemView)
                mAdapterParam!!.numOfColumn = 1
                mArrListAdapterParam?.add(mAdapterParam!!)

                mAdapterParam = HeaderAdapterParam(BusinessObject(), moversSectionHeaderView)
                mAdapterParam!!.numOfColumn = 1
                mArrListAdapterParam?.add(mAdapterParam!!)
            }
            if (indexModel != null && indexModel?.stocks != null) {
                // All stock rows share this single item view instance; each AdapterParam pairs one
                // stock with it.
                val indexCompanyItemView: BaseItemView = IndexCompanyItemView(mContext)
                val arrayList = indexModel?.stocks ?: ArrayList<Stock>()
                val it = arrayList.iterator()
                while (it.hasNext()) {
                    val stock = it.next()
                    indexCompanyItemView.setNavigationControl(mNavigationControl)
                    mAdapterParam = AdapterParam(stock, indexCompanyItemView)
                    mAdapterParam!!.numOfColumn = 1
                    mArrListAdapterParam?.add(mAdapterParam!!)
                }
            }
        } else {
            if (mArrListAdapterParam != null) {
                if (indexModel != null && indexModel?.stocks != null) {
                    val indexCompanyItemView1: BaseItemView = IndexCompanyItemView(mContext)
                    val arrayList1 = indexModel?.stocks ?: ArrayList<Stock>()
                    val it = arrayList1.iterator()
                    while (it.hasNext()) {
                        val stock = it.next()
                        indexCompanyItemView1.setNavigationControl(mNavigationControl)
                        mAdapterParam = AdapterParam(stock, indexCompanyItemView1)
                        mAdapterParam!!.numOfColumn = 1
                        mArrListAdapterParam?.add(mAdapterParam!!)
                    }
                }
            }
        }
    }

    /**
     * Exposes the current sort to the movers header through the listener interface.
     */
    override fun getSortBy(): String {
        return mSortBy
    }

    override fun getSortOrder(): String {
        return mSortOrder
    }

    /**
     * The error layout is hidden even when the URL is empty. The template must already hold a
     * query string, since the page parameters are appended with '&'. For example, the defaults
     * give {sortby}=percentChange, {sortorder}=desc, plus &pageno=1&pagesize=15.
     */
    private fun requestData(url: String?, forceFetch: Boolean, isLoaderVisible: Boolean) {
        llNoInternet?.visibility = GONE
        if (TextUtils.isEmpty(url)) {
            return
        }
        var mPartnerUrl = url?.replace("{sortby}", mSortBy)
                ?.replace("{sortorder}", mSortOrder)
        mPartnerUrl = "$mPartnerUrl&pageno=$mPageNo&pagesize=$mPageSize"
        this.forceFetchFlag = forceFetch
        viewModel.fetchIndex(mPartnerUrl)
    }

    /**
     * Paging is reset before the request, so the response counts as a first-page load and rebuilds
     * the whole list in the new order.
     */
    private val onSortChangeListener = MoversSectionHeaderView.OnSortChangeListener { sortBy, sortOrder ->
        resetPaginationParams()
        mSortBy = sortBy
        mSortOrder = sortOrder
        requestData(mUrl, true, true)
    }

    /**
     * Also resets the recycler's own load-more state, so its page counting restarts in step with
     * mPageNo.
     */
    private fun resetPaginationParams() {
        mMultiItemListView?.resetPagination()
        isPaginationCall = false
        mTotalPages = 0
        mPageNo = 1
    }

    /**
     * Sets the ads adapter param
     */
    private fun setAdAdapterParam(isAdRefresh: Boolean) {
        if (adItemView == null) {
            adItemView = AdItemView(mContext)
        }
        adItemView?.setRefreshAdView(isAdRefresh)
        adItemView?.setDefaultAdTemplate(DefaultAdTemplate.MARKET)
        val adParam = AdapterParam(sectionItem, adItemView)
        adParam.numOfColumn = 1
        mArrListAdapterParam?.add(adParam)
    }

    private fun setupView() {
        // These casts are non-null, so the inflated layout must contain these ids or the cast
        // throws.
        llNoInternet = mView?.findViewById<View>(R.id.layout_no_internet) as LinearLayout
        llNoInternet?.visibility = GONE
        tvErrorMessage = mView?.findViewById<View>(R.id.tv_no_internet) as TextView
        Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, tvErrorMessage)
        buttonTryAgain = mView?.findViewById<View>(R.id.button_try_again) as Button
        buttonTryAgain?.setOnClickListener(onClickListener)
        mListContainer = mView?.findViewById<View>(R.id.list_container) as ViewGroup?

        // Init Multi List View
        if (mMultiItemListView == null) {
            mMultiItemListView = MultiItemRecycleView(mContext)
            mMultiItemListView!!.setOnLoadMoreListner { page ->
                if (mTotalPages >= page) {
                    onPagination()
                }
            }
        }

        // Set Adapter to ListView if Adapter already available
        if (mMultiItemRowAdapter != null) {
            if (mListContainer != null) {
                mListContainer?.removeAllViews()
                mListContainer?.addView(mMultiItemListView?.populatedView)
            }
        }
    }

    private fun showErrorMessageSnackbar() {
        // The snackbar text depends on current connectivity rather than on which error state
        // arrived.
        if (!Utils.hasInternetAccess(mContext)) {
            (mContext as BaseActivity).showSnackBar(mContext.getString(R.string.no_internet_connection_found))
        } else {
            (mContext as BaseActivity).showSnackBar("Oops, something went wrong. Please try after sometime.")
        }
    }

    /**
     * Missing internet takes precedence over isError. Only the no-content case hides the retry
     * button.
     */
    private fun showErrorView(isError: Boolean) {
        llNoInternet?.visibility = VISIBLE
        if (!Utils.hasInternetAccess(mContext)) {
            buttonTryAgain?.visibility = VISIBLE
            tvErrorMessage?.setText(R.string.no_internet_connection)
            tvErrorMessage?.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_alert, 0, 0)
        } else if (isError) {
            buttonTryAgain?.visibility = VISIBLE
            tvErrorMessage?.text = "Oops, something went wrong. Please try after sometime."
            tvErrorMessage?.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_alert, 0, 0)
        } else {
            tvErrorMessage?.text = "No content available"
            tvErrorMessage?.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_no_content, 0, 0)
            buttonTryAgain?.visibility = GONE
        }
    }

    /**
     * External Helpful Functions
     */
    fun initView() {
        if (mView == null) {
            mView = mInflater.inflate(R.layout.fragment_index, this, true)
            indexHeaderItemView = IndexHeaderItemView(mContext)
        }
        viewModel = ViewModelProvider(mContext as BaseActivity).get(IndexViewVM::class.java)
        setupView()
        observeData()
        initParams()
        requestData(mUrl, forceFetch = true, false)
        baseFragment.fetchMarketStatusData()
    }

    /**
     * Serves the footer ad, refreshes market status, resets paging and refetches page 1 with the
     * current sort.
     */
    fun pullToRefresh(isLoaderVisible: Boolean) {
        if (mContext is BaseActivity) (mContext as BaseActivity).serveFooterAd(sectionItem)
        baseFragment.fetchMarketStatusData()
        resetPaginationParams()
        requestData(mUrl, true, isLoaderVisible)
        onRefreshGAListener?.refreshGa()
    }

    fun setOnGARefreshListener(onGARefreshListener: OnRefreshGAListener?) {
        this.onRefreshGAListener = onGARefreshListener
    }

    companion object {
        @JvmStatic
        fun getLoadMoreAdapterParam(context: Context?, message: String?): AdapterParam {
            val loadMoreView = LoadMoreView(context)
            val adapterParam = AdapterParam(message, loadMoreView)
            adapterParam.numOfColumn = 1
            return adapterParam
        }
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order. This block is last,
     * so onClickListener and onSortChangeListener already exist when initView uses them. The
     * market status listener is registered before initView calls fetchMarketStatusData. The null
     * check covers updates that come before initView creates the header.
     */
    init {
        baseFragment.marketStatusListener = object : BaseFragment.OnMarketStatusUpdateListener {
            override fun onMarketStatusChanged(status: Constants.MARKET_STATUS) {
                if (indexHeaderItemView != null) {
                    indexHeaderItemView?.onMarketStatusUpdate(status)
                }
            }
        }
        initView()
    }
}
