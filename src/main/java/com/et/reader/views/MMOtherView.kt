/*
 * Shows a multimedia section as one scrolling list: a block of leading rows (an ad row, header
 * rows from a top-news feed and, on page 1, a filter row), followed by grid rows fetched page by
 * page. initView inflates the layout, builds the feed URLs and starts the header fetch. A
 * successful header response rebuilds mArrListAdapterParam and creates or refreshes the
 * MultiItemRowAdapter through populatingView. Grid pages arrive through the list's load-more
 * callback, onPagination and fetchMultiMediaGridSectionFeed, which read page counters from each
 * response and append one grid row. headerItemCount marks where the leading rows end, so every
 * trim of grid rows starts at that index.
 */
package com.et.reader.views

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.et.markets.traderecos.adapter.AdapterParam
import com.et.markets.traderecos.adapter.MultiItemRowAdapter
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.base.DataResponse
import com.et.reader.constants.Constants
import com.et.reader.gamAds.model.GAMAds
import com.et.reader.models.BusinessObject
import com.et.reader.models.NewsItem
import com.et.reader.models.NewsItemListModel
import com.et.reader.models.NewsItems
import com.et.reader.models.SectionItem
import com.et.reader.repository.MultimediaRepository
import com.et.reader.util.Utils
import com.et.reader.views.item.AdItemView
import com.et.reader.views.item.BaseItemView
import com.et.reader.views.item.LoadMoreView
import com.et.reader.views.item.MMBigImageHeaderItemView
import com.et.reader.views.item.MMFilterItemView
import com.et.reader.views.item.MMGridSectionItemView
import com.et.reader.views.item.MMHeaderItemView
import com.et.reader.views.item.NoContentAvailableItemView
import com.obbenor.recyclerview.MultiItemRecycleView
import com.obbenor.recyclerview.MultiListInterfaces.MultiListLoadMoreListner
import com.obbenor.recyclerview.MultiListInterfaces.OnPullToRefreshListener
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import java.util.ArrayList

class MMOtherView : BaseView, View.OnClickListener {
    private var mView: View? = null
    private var mListContainer: ViewGroup? = null
    /**
     * Created in initView; its populated view is placed into mListContainer once the adapter
     * exists.
     */
    internal var mMultiItemListView: MultiItemRecycleView? = null
    private var mMultiItemRowAdapter: MultiItemRowAdapter? = null
    /**
     * Backing rows of the adapter, with the leading rows first and grid rows from index
     * headerItemCount on. Each successful header load replaces it with a new list, so the adapter
     * must be handed the list again after that.
     */
    private var mArrListAdapterParam: ArrayList<AdapterParam>? = null
    /**
     * Scratch holder reused by several builders for the row being added; it holds no lasting
     * state.
     */
    private var mAdapterParam: AdapterParam? = null
    private var mSectionItem: SectionItem? = null
    /**
     * Stays -1 until a grid response carries totalPages. Together with mCurrentPage = -2, it makes
     * the stop check in onPagination (-1 <= -2) false, so the first page is requested after a
     * reset.
     */
    internal var mTotalPages = -1
    /**
     * -2 means no grid page has succeeded since the last reset, and the grid error path uses this
     * to clear leftover grid rows. After a response it holds the page number the server reported.
     */
    internal var mCurrentPage = -2
    /**
     * Flag of the latest grid request, kept here because the coroutine that handles the response
     * reads it later.
     */
    internal var currentIsCallFromFilter = false
    private var isFilterVisible = false
    /**
     * Set after the first filtered response trims the old grid rows, so later pages of the same
     * filter append instead of trimming again; resetPaginationParams sets it back to false.
     */
    private var isMMListCleared = false
    /**
     * Keeps the filter row to one per list build; it is cleared only when the rows themselves are
     * cleared.
     */
    private var isFilterSectionPopulated = false
    /**
     * Top-news URL for the header rows. It always carries the all-content type, while mmSectionURL
     * follows the chosen filter.
     */
    private var headerUrl: String? = null
    private var mmSectionURL: String? = null
    private var progressBar: ProgressBar? = null
    var llNoInternet: LinearLayout? = null
    private var buttonTryAgain: Button? = null
    private var tvErrorMessage: TextView? = null
    private var selectedFilter: String? = null
    /**
     * Index of the filter tab to highlight, derived from the initial content type by
     * getSelectedId.
     */
    private var mSelectedId = 0
    private var adItemView: AdItemView? = null
    /**
     * Number of leading rows (ad, header rows, filter row) at the start of mArrListAdapterParam
     * that grid trims must keep.
     */
    private var headerItemCount = 0
    /**
     * Ads from the latest header response, handed to the ad row when it is built.
     */
    internal var gamAds: GAMAds? = null

    constructor(context: Context?) : super(context) {}

    /**
     * Filter callback given to the filter row. It rebuilds the grid URL from the bare section URL,
     * so filters never stack: choosing VIDEOS twice still gives one &contenttype=vo suffix. A null
     * or unknown type leaves the URL without a content type.
     */
    var mOnMMFilterSelected: MMHomeView.onMMFilterSelected =
        object : MMHomeView.onMMFilterSelected {
            override fun seletedType(srcType: String?) {
                mmSectionURL = mSectionItem!!.sectionUrl
                if (srcType != null) {
                    when (srcType) {
                        "ALL" -> mmSectionURL += "&contenttype=m"
                        "VIDEOS" -> mmSectionURL += "&contenttype=vo"
                        "SLIDESHOW" -> mmSectionURL += "&contenttype=s"
                        "PODCAST" -> mmSectionURL += "&contenttype=p"
                        else -> {}
                    }
                }
                if (srcType != null) {
                    setGAEventForFilterItem(srcType)
                }
                (mContext as BaseActivity).showProgressBar()
                // Keeps the current rows; the old grid rows are trimmed only when the filtered
                // response arrives, in populatingMMGridSection.
                resetPaginationParams(false)
                // The first filtered page is requested from mmSectionURL as it stands, without a
                // page parameter.
                loadMMGridSection(mmSectionURL, true, true)
                // Later pages of this filter must also pass true, so a listener carrying that flag
                // is installed.
                setOnLoadMoreListener(true)
            }
        }

    fun initView(sectionItem: SectionItem, contentType: String?) {
        // The layout is inflated only once, even if initView runs again for another section.
        if (mView == null) {
            mView = mInflater.inflate(R.layout.view_mm_home, this, true)
        }
        mSectionItem = sectionItem
        isFilterVisible = sectionItem.isfilter
        // headerUrl keeps the all-content type whatever contentType is passed. Only the grid URL
        // follows contentType, which is appended as given (e.g. "&contenttype=vo").
        headerUrl = sectionItem.defaultUrl + "&contenttype=m"
        mmSectionURL = sectionItem.sectionUrl + contentType
        mSelectedId = getSelectedId(contentType)
        mListContainer = mView!!.findViewById<View>(R.id.list_contanier) as ViewGroup?
        progressBar = mView!!.findViewById<View>(R.id.mm_item_progress_bar) as ProgressBar?
        llNoInternet = mView!!.findViewById<View>(R.id.layout_no_internet) as LinearLayout
        tvErrorMessage = mView!!.findViewById<View>(R.id.tv_no_internet) as TextView
        Utils.setFont(
            mContext, Constants.Fonts.MONTSERRAT_REGULAR,
            tvErrorMessage
        )
        buttonTryAgain = mView!!.findViewById<View>(R.id.button_try_again) as Button
        buttonTryAgain!!.setOnClickListener(this)
        mMultiItemListView = MultiItemRecycleView(mContext)
        mMultiItemListView!!.setMaxNumberOfColumns(2)
        // Only the header feed is requested here; the adapter and its load-more listener are set
        // up after that feed succeeds.
        loadMMHeaderFeed()
    }

    /**
     * Maps a content-type suffix to the filter tab index: "&contenttype=s" gives 2, while null,
     * empty or unknown suffixes give 0, the all-content tab.
     */
    private fun getSelectedId(contentType: String?): Int {
        if (TextUtils.isEmpty(contentType)) {
            return 0
        }
        return when (contentType) {
            "&contenttype=m" -> 0
            "&contenttype=vo" -> 1
            "&contenttype=s" -> 2
            "&contenttype=p" -> 3
            else -> 0
        }
    }

    /**
     * Sends the filter click to analytics and records selectedFilter, which later grid rows
     * receive through setFilterAndParentSection. An unknown action leaves selectedFilter unchanged
     * and sends an empty name, giving the action "Android -  - Click".
     */
    private fun setGAEventForFilterItem(filterAction: String) {
        var eventLabel = ""
        if (mSectionItem != null) {
            eventLabel = if (mSectionItem != null) {
                "Multimedia  - " + mSectionItem!!.name
            } else {
                ""
            }
        }
        var filterText = ""
        when (filterAction) {
            "ALL" -> {
                filterText = "All"
                selectedFilter = "All"
            }
            "VIDEOS" -> {
                filterText = "Video"
                selectedFilter = "Video"
            }
            "SLIDESHOW" -> {
                filterText = "Slideshow"
                selectedFilter = "Slideshow"
            }
            "PODCAST" -> {
                filterText = "Podcast"
                selectedFilter = "Podcast"
            }
            else -> {}
        }
        val eventAction = "Android - $filterText - Click"
        val name = filterText
        AnalyticsTracker.getInstance().trackEvent(
            eventLabel, eventAction, name,
            null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )
    }

    /**
     * Appends one full-width header row per NewsItem to the list that the caller starts with the
     * ad row first. A NewsItem with template "col" gets no row unless its big image is enabled;
     * other item types are skipped. Every row added here counts in headerItemCount.
     */
    private fun prepareAdapterParams(businessObject: BusinessObject) {
        var newsItem: NewsItem?
        val arrListItem = businessObject.arrlistItem
        if (arrListItem != null && arrListItem.size > 0) {
            val numOfItems = arrListItem.size
            for (count in 0 until numOfItems) {
                var item: BaseItemView? = null
                if (arrListItem[count] is NewsItem) {

                    newsItem = arrListItem[count] as NewsItem
                    if(newsItem!=null) {
                        if (newsItem.isBigImageEnabled) {
                            // Big Image Item
                            item = MMBigImageHeaderItemView(mContext)
                            item.setSectionName(mSectionItem!!.name)
                        } else if (!"col".equals(newsItem.template, ignoreCase = true)) {
                            item = MMHeaderItemView(mContext)
                            item.setSectionName(mSectionItem!!.name)
                        }
                    }
                }
                if (item != null) {
                    item.setNavigationControl(mNavigationControl)
                    mAdapterParam = AdapterParam(arrListItem[count], item)
                    mAdapterParam!!.numOfColumn = 2
                    mArrListAdapterParam!!.add(mAdapterParam!!)
                    headerItemCount++
                }
            }
        }
    }

    /**
     * Runs on the first successful header load, since populatingView calls it only while the
     * adapter is null. It wires pull-to-refresh and the unfiltered load-more listener, binds the
     * current rows and puts the list view into the container, dropping whatever the container held
     * before.
     */
    private fun initMultiListAdapter() {
        mMultiItemRowAdapter = MultiItemRowAdapter()
        mMultiItemListView!!.setPullToRefreshListener(object : OnPullToRefreshListener {
            override fun onPulltoRefreshCalled() {
                // Pull-to-refresh clears every row and the page counters, then rebuilds from the
                // header feed; the footer ad is served again alongside.
                resetPaginationParams(true)
                loadMMHeaderFeed()
                if (mContext is BaseActivity) {
                    (mContext as BaseActivity).serveFooterAd(mSectionItem)
                }
            }
        })
        setOnLoadMoreListener(false)
        mMultiItemRowAdapter!!.setAdapterParams(mArrListAdapterParam)
        mMultiItemListView!!.setAdapter(mMultiItemRowAdapter, false)

        if (mListContainer != null) {
            mListContainer!!.removeAllViews()
            mListContainer!!.addView(mMultiItemListView!!.populatedView)
        }
    }

    /**
     * Each call installs a new listener that captures isCallFromFilter, so the flag onPagination
     * sees is the one from the most recent call.
     */
    private fun setOnLoadMoreListener(isCallFromFilter: Boolean) {
        if (mMultiItemListView != null) {
            mMultiItemListView!!.setOnLoadMoreListner(object : MultiListLoadMoreListner {
                override fun loadMoreData(pageNumberToBeLoaded: Int) {
                    onPagination(pageNumberToBeLoaded, isCallFromFilter)
                }
            })
        }
    }

    /**
     * The requested URL is built from mCurrentPage, not from pageNumberToBeLoaded.
     */
    private fun onPagination(pageNumberToBeLoaded: Int, isCallFromFilter: Boolean) {
        // Offline, all rows and counters are cleared and the load-more listener is removed, so
        // paging stays off until a refresh or a filter choice installs a listener again.
        if (!Utils.hasInternetAccess(mContext)) {
            resetPaginationParams(true)
            mMultiItemListView!!.pullToRefreshComplete()
            mMultiItemListView!!.removeLoadMoreListener()
            (mContext as BaseActivity).showSnackBar(mContext.getString(R.string.no_internet_connection_found))
        } else if (mTotalPages <= mCurrentPage) {
            mMultiItemListView!!.removeLoadMoreListener()
        } else {
            // A LoadMoreView footer row is shown while the page loads; removeFooterLoader takes it
            // off when the response or error arrives.
            val emptyParam = getLoadMoreAdapterParam(mContext)
            mArrListAdapterParam!!.add(emptyParam)
            mMultiItemRowAdapter!!.notifyDatahasChanged()
            // The fetch runs 10 ms later, after the footer row has been handed to the adapter, and
            // mCurrentPage is read at that moment.
            postDelayed(object : Runnable {
                override fun run() {
                    loadMMGridSection(getMMGirdSectionURL(mCurrentPage), isCallFromFilter, true)
                }
            }, 10)
        }
    }

    private fun getMMGirdSectionURL(mCurrentPage: Int): String {
        // Next page number: after page 3 the URL ends with &curpg=4. While no page has loaded
        // (-2), or the value is 0, it asks for page 1.
        return mmSectionURL + "&curpg=" + (if (mCurrentPage > 0) 1 + mCurrentPage else 1)
    }

    private fun loadMMHeaderFeed() {
        // Offline, this shows the no-internet message with its retry button (showErrorView checks
        // the connection itself) and stops the refresh spinner.
        if (!Utils.hasInternetAccess(mContext)) {
            showErrorView(false)
            mMultiItemListView!!.pullToRefreshComplete()
            hideProgress()
            return
        }
        // Hides any earlier error before fetching.
        llNoInternet!!.visibility = GONE
        fetchMultiMediaTopNewsFeed(headerUrl)
    }

    private fun fetchMultiMediaTopNewsFeed(headerUrl: String?) {
        if (headerUrl.isNullOrEmpty()) {
            showErrorView(false)
            mMultiItemListView!!.pullToRefreshComplete()
            hideProgress()
            return
        }

        // Each call launches a new main-thread coroutine with a fresh repository, and the result
        // is applied to the views inside that coroutine.
        MainScope().launch {
            val repository=MultimediaRepository()
            val dataResponse = repository.fetchMultiMediaTopNewsFeed(headerUrl)
            when (dataResponse) {
                is DataResponse.Loading -> showProgress()

                is DataResponse.Success -> {
                    if (mMultiItemListView != null) {
                        mMultiItemListView!!.pullToRefreshComplete()
                    }
                    hideProgress()
                    val newsItemListModel = dataResponse.data as NewsItemListModel?
                    if (newsItemListModel != null && newsItemListModel.newsList != null) {
                        if (!newsItemListModel.newsList.isEmpty()) {
                            // The ads are stored before the ad row is built, so that row
                            // receives them.
                            gamAds = newsItemListModel.gamAds
                            // The rows are rebuilt from scratch: a new list, the ad row first,
                            // then header rows from every business object. The adapter keeps its
                            // old list until populatingView hands it this one.
                            headerItemCount = 0
                            mArrListAdapterParam = ArrayList()
                            setAdAdapterParam(true)
                            for (businessObject in newsItemListModel.newsList) {
                                populatingView(businessObject)
                            }
                        } else {
                            // An empty news list, like a missing one, shows the no-content message
                            // without a retry button.
                            showErrorView(false)
                        }
                    } else {
                        showErrorView(false)
                    }
                }

                is DataResponse.Error -> {
                    if (mMultiItemListView != null) {
                        mMultiItemListView!!.pullToRefreshComplete()
                    }
                    hideProgress()
                    // A failed request shows the error with a retry button, or the no-internet
                    // text if the connection has dropped.
                    showErrorView(true)
                }

                else -> hideProgress()
            }
        }
    }

    private fun loadMMGridSection(
        sectionUrl: String?,
        isCallFromFilter: Boolean,
        isToRefresh: Boolean
    ) {
        // Stores the filter flag for the response handler, then starts the fetch.
        currentIsCallFromFilter = isCallFromFilter
        fetchMultiMediaGridSectionFeed(sectionUrl)
    }

    private fun fetchMultiMediaGridSectionFeed(sectionUrl: String?) {
        // A null or empty URL makes no request.
        if (sectionUrl.isNullOrEmpty()) {
            return
        }

        MainScope().launch {
            val repository = MultimediaRepository()
            val dataResponse = repository.fetchMultiMediaGridSectionFeed(sectionUrl)
            when (dataResponse) {
                is DataResponse.Loading -> null
                is DataResponse.Success -> {
                    val newsItemListModel = dataResponse.data as NewsItemListModel?

                    removeFooterLoader()
                    (mContext as BaseActivity).hideProgressBar()

                    if (newsItemListModel != null && newsItemListModel.pagination != null) {
                        val paginationBO = newsItemListModel.pagination

                        // Counters arrive as strings, e.g. totalPages "5" and pageNo "2". An empty
                        // value leaves the previous counter in place, so after a reset it stays at
                        // -1 or -2.
                        if (!TextUtils.isEmpty(paginationBO.totalPages)) {
                            mTotalPages = paginationBO.totalPages.toInt()
                        }

                        if (!TextUtils.isEmpty(paginationBO.pageNo)) {
                            mCurrentPage = paginationBO.pageNo.toInt()
                        }
                    }
                    // Only a response with at least one NewsItems entry adds a grid row.
                    if (newsItemListModel != null && newsItemListModel.newsList != null && newsItemListModel.newsList.isNotEmpty()) {
                        val newsList: ArrayList<NewsItems> = newsItemListModel.newsList
                        populatingMMGridSection(newsList, currentIsCallFromFilter)
                    } else {
                        // A missing or empty list only shows the no-content row for page 1; on later pages
                        // the list is left as it is.
                        if (mCurrentPage == 1) {
                            populatingEmptyMMGridSection()
                        }
                    }
                }

                is DataResponse.Error, is DataResponse.NoInternet -> {
                    // -2 means no page has loaded since the last reset, so any leftover grid rows
                    // are cleared while the leading rows stay.
                    if (mCurrentPage == -2) {
                        populatingEmptyView()
                    }
                    removeFooterLoader()
                    (mContext as BaseActivity).hideProgressBar()
                    // Paging stops after a failure; a refresh or a filter choice installs a
                    // listener again.
                    mMultiItemListView!!.removeLoadMoreListener()
                }
            }
        }
    }

    internal fun populatingEmptyView() {
        // Drops every row after the leading block: with headerItemCount 3 and 7 rows, indices 3 to
        // 6 go.
        if (headerItemCount < mArrListAdapterParam!!.size) {
            mArrListAdapterParam!!.subList(headerItemCount, mArrListAdapterParam!!.size).clear()
        }

        mMultiItemRowAdapter!!.setAdapterParams(mArrListAdapterParam)
        mMultiItemRowAdapter!!.notifyDatahasChanged()
    }

    /**
     * Trims like populatingEmptyView, then adds one no-content row so the grid area shows why it
     * is empty.
     */
    internal fun populatingEmptyMMGridSection() {
        if (headerItemCount < mArrListAdapterParam!!.size) {
            mArrListAdapterParam!!.subList(headerItemCount, mArrListAdapterParam!!.size).clear()
        }

        val item = NoContentAvailableItemView(mContext)
        mAdapterParam = AdapterParam(BusinessObject(), item)
        mAdapterParam!!.numOfColumn = 2

        mArrListAdapterParam!!.add(mAdapterParam!!)

        mMultiItemRowAdapter!!.setAdapterParams(mArrListAdapterParam)
        mMultiItemRowAdapter!!.notifyDatahasChanged()
    }

    /**
     * Adds one grid row per page. A filtered response first trims the old grid rows once. The
     * filter row is added on page 1 and counted as a leading row, so later trims keep it.
     */
    internal fun populatingMMGridSection(
        mmItems: ArrayList<NewsItems>,
        isCallFromFilter: Boolean
    ) {
        if (isCallFromFilter && !isMMListCleared) {
            if (headerItemCount < mArrListAdapterParam!!.size) {
                isMMListCleared = true
                mArrListAdapterParam!!.subList(headerItemCount, mArrListAdapterParam!!.size)
                    .clear()
            }
        }

        if (mCurrentPage == 1) {
            if (isFilterVisible && !isFilterSectionPopulated) {
                val filterItemView =
                    MMFilterItemView(mContext)
                filterItemView.setOnMMFilterSelected(mOnMMFilterSelected)
                filterItemView.setSelectedId(mSelectedId)
                headerItemCount++
                isFilterSectionPopulated = true
                mAdapterParam = AdapterParam(BusinessObject(), filterItemView)
                mAdapterParam!!.numOfColumn = 2
                mArrListAdapterParam!!.add(mAdapterParam!!)
            }
        }
        // Receives headerItemCount as it is now, after any filter row was counted.
        val mmItemView = MMGridSectionItemView(
            mContext,
            mSectionItem!!.name, headerItemCount
        )
        mmItemView.setNavigationControl(mNavigationControl)
        mmItemView.setFilterAndParentSection(selectedFilter, mSectionItem!!.name)
        // Only the first NewsItems entry feeds the row. mmItems is non-empty here because the
        // caller checks isNotEmpty first.
        val item = mmItems[0].arrlistItem
        mAdapterParam = AdapterParam(item, mmItemView)
        mAdapterParam!!.numOfColumn = 1

        mArrListAdapterParam!!.add(mAdapterParam!!)

        mMultiItemRowAdapter!!.setAdapterParams(mArrListAdapterParam)
        mMultiItemRowAdapter!!.notifyDatahasChanged()
    }

    private fun removeLoadMoreListener() {
        if (mMultiItemListView != null) {
            mMultiItemListView!!.removeLoadMoreListener()
        }
    }

    /**
     * Removes the last row only if it is a LoadMoreView footer, so a call with no footer present
     * leaves the rows alone. It then rebinds the adapter, which must already exist, and clears the
     * list view's own footer state.
     */
    internal fun removeFooterLoader() {
        if (mArrListAdapterParam != null) {
            if (mArrListAdapterParam!!.size > 0 && mArrListAdapterParam!![mArrListAdapterParam!!.size - 1].viewClassName is LoadMoreView
            ) {
                mArrListAdapterParam!!.removeAt(mArrListAdapterParam!!.size - 1)
            }
        }
        mMultiItemRowAdapter!!.setAdapterParams(mArrListAdapterParam)
        mMultiItemRowAdapter!!.notifyDatahasChanged()
        if (mMultiItemListView != null) {
            mMultiItemListView!!.removeFooterLoader()
        }
    }

    /**
     * Puts the page counters back to their sentinels and the list's paging back to the start. With
     * isListClear false the rows stay. With true every row is removed, headerItemCount returns to
     * 0 and the filter row may be added again. Needs mMultiItemListView, so it cannot run before
     * initView.
     */
    private fun resetPaginationParams(isListClear: Boolean) {
        mMultiItemListView!!.resetPagination()
        mCurrentPage = -2
        mTotalPages = -1

        isMMListCleared = false
        if (isListClear) {
            val isListener: Boolean
            if (mMultiItemListView != null) {
                // A listener removed after an error, going offline or reaching the last page is
                // restored unfiltered, so paging works again after a refresh.
                isListener = mMultiItemListView!!.onLoadMoreListner != null
                if (!isListener) {
                    setOnLoadMoreListener(false)
                }
            }
            mArrListAdapterParam!!.clear()
            mMultiItemRowAdapter?.notifyDatahasChanged()
            headerItemCount = 0
            isFilterSectionPopulated = false
        }
    }

    /**
     * Adds header rows for one business object. The first call creates the adapter, and later
     * calls hand it the current list again.
     */
    internal fun populatingView(businessObject: BusinessObject) {
        prepareAdapterParams(businessObject)
        if (mMultiItemRowAdapter == null) {
            initMultiListAdapter()
        } else {
            mMultiItemRowAdapter!!.setAdapterParams(mArrListAdapterParam)
            mMultiItemRowAdapter!!.notifyDatahasChanged()
        }
    }

    internal fun hideProgress() {
        progressBar!!.visibility = GONE
    }

    internal fun showProgress() {
        if (!progressBar!!.isShown) {
            progressBar!!.visibility = VISIBLE
        }
    }

    /**
     * One AdItemView is reused across reloads and gets the latest gamAds each time. The ad row
     * counts as a leading row, and its data is the section item.
     */
    private fun setAdAdapterParam(isAdRefresh: Boolean) {
        if (adItemView == null) {
            adItemView = AdItemView(mContext)
        }
        ++headerItemCount
        adItemView!!.setRefreshAdView(isAdRefresh)
        adItemView!!.setGamAds(gamAds)
        val adapterParam = AdapterParam(mSectionItem, adItemView)
        adapterParam.numOfColumn = 1
        mArrListAdapterParam!!.add(adapterParam)
    }

    /**
     * Having no connection overrides isBtnVisible, so the no-internet text always comes with a
     * retry button. Online, true shows a generic error with retry, and false shows "No content
     * available" without it.
     */
    internal fun showErrorView(isBtnVisible: Boolean) {
        llNoInternet!!.visibility = VISIBLE
        if (!Utils.hasInternetAccess(mContext)) {
            buttonTryAgain!!.visibility = VISIBLE
            tvErrorMessage!!.setText(R.string.no_internet_connection)
            tvErrorMessage!!.setCompoundDrawablesWithIntrinsicBounds(
                0,
                com.et.reader.activities.R.drawable.ic_alert, 0, 0
            )
        } else {
            if (isBtnVisible) {
                buttonTryAgain!!.visibility = VISIBLE
                tvErrorMessage!!.text = "Oops, something went wrong. Please try after sometime."
                tvErrorMessage!!.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    com.et.reader.activities.R.drawable.ic_alert, 0, 0
                )
            } else {
                buttonTryAgain!!.visibility = GONE
                tvErrorMessage!!.text = "No content available"
                tvErrorMessage!!.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    com.et.reader.activities.R.drawable.ic_no_content, 0, 0
                )
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Retry reloads only the header feed, which rebuilds the rows on success.
            R.id.button_try_again -> loadMMHeaderFeed()
            else -> {}
        }
    }

    /**
     * Removes every ad row and lowers headerItemCount once per row removed, so the trim point
     * still lines up with the first grid row: removing one ad from 3 leading rows leaves 2.
     */
    fun refreshListingDataToRemoveAds() {
        if (mArrListAdapterParam != null) {
            val iterator = mArrListAdapterParam!!.iterator()
            while (iterator.hasNext()) {
                val param = iterator.next()
                if (param != null && param.viewClassName.isAdItemView) {
                    iterator.remove()
                    headerItemCount--
                }
            }
            if (mMultiItemRowAdapter != null) {
                mMultiItemRowAdapter!!.notifyDatahasChanged()
            }
        }
    }

    interface onMMFilterSelected {
        fun seletedType(str: String?)
    }

    companion object {
        /**
         * Footer row shown while paging; removeFooterLoader recognises it by its LoadMoreView, not
         * by its "Load More" data.
         */
        fun getLoadMoreAdapterParam(context: Context?): AdapterParam {
            val item = LoadMoreView(context)
            val adapterParam =
                AdapterParam("Load More", item)
            adapterParam.numOfColumn = 2
            return adapterParam
        }

    }
}
