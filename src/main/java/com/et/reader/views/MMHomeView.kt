/*
 * Builds a multimedia section screen as one scrolling list whose rows live in
 * mArrListAdapterParam, a list shared with the adapter and rebound after each change. initView
 * builds the feed URLs and loads a top-news feed, which becomes an ad row plus one header row per
 * eligible item; headerItemCount counts these leading rows. Paging runs through the list's
 * load-more listener. Page 2 loads a recommended-multimedia row, using a stored or freshly fetched
 * UUID, and adds the filter row. Later pages append section rows until the reported page count is
 * reached. Choosing a filter rewrites both URLs and reloads, replacing every row after the header
 * rows. A trailing LoadMoreView row acts as the footer spinner while a fetch runs.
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
import androidx.lifecycle.Observer
import com.et.markets.traderecos.adapter.AdapterParam
import com.et.markets.traderecos.adapter.MultiItemRowAdapter
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.base.DataResponse
import com.et.reader.constants.Constants
import com.et.reader.feed.RootFeedManager
import com.et.reader.gamAds.model.GAMAds
import com.et.reader.models.BusinessObject
import com.et.reader.models.NewsItem
import com.et.reader.models.NewsItemListModel
import com.et.reader.models.NewsItems
import com.et.reader.models.Pagination
import com.et.reader.models.RMMItemListModel
import com.et.reader.models.SectionItem
import com.et.reader.repository.MultimediaRepository
import com.et.reader.util.FetchUUID
import com.et.reader.util.Utils
import com.et.reader.views.item.AdItemView
import com.et.reader.views.item.BaseItemView
import com.et.reader.views.item.LoadMoreView
import com.et.reader.views.item.MMBigImageHeaderItemView
import com.et.reader.views.item.MMFilterItemView
import com.et.reader.views.item.MMHeaderItemView
import com.et.reader.views.item.MMSectionItemView
import com.obbenor.recyclerview.MultiItemRecycleView
import com.obbenor.recyclerview.MultiListInterfaces
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Call initView before anything else: most members dereference the views, URLs and section item it
 * sets with !!, and the row list and adapter exist only after the first successful top-news load.
 */
class MMHomeView : BaseView, View.OnClickListener {
    private var adItemView: AdItemView? = null
    private var buttonTryAgain: Button? = null
    private var gamAds: GAMAds? = null
    /**
     * Number of leading rows (ad row, item headers, filter row) that survive a filter reload. For
     * example, with an ad, three headers and the filter row it is 5, and rows from index 5 on are
     * cleared when filtered results arrive.
     */
    private var headerItemCount = 0
    private var headerUrl: String? = null
    /**
     * Keeps the filter row to one per list build; it is reset only when the whole list is cleared.
     */
    private var isFilterSectionPopulated = false
    private var isFilterVisible = false
    /**
     * Set once rows after the headers have been cleared for the current filter load, so later
     * section pages append instead of clearing again.
     */
    private var isMMListCleared = false

    var llNoInternet: LinearLayout? = null

    private var mMultiItemListView: MultiItemRecycleView? = null

    private var mMultiItemRowAdapter: MultiItemRowAdapter? = null
    private var mSectionItem: SectionItem? = null
    private var mView: View? = null

    /**
     * Recommended and section feed URLs with the current filter suffix already appended; both are
     * rebuilt from the unsuffixed bases on each filter choice.
     */
    private var mmRecommendedURL: String? = null
    private var mmSectionURL: String? = null

    private var progressBar: ProgressBar? = null

    private var selectedFilter: String? = null
    private var tvErrorMessage: TextView? = null


    private var mAdapterParam: AdapterParam? = null
    private var mArrListAdapterParam: ArrayList<AdapterParam>? = null
    private val multimediaRepository = MultimediaRepository()

    /**
     * Content-type suffix of the current filter; it is handed to each section row view, not to the
     * recommended row.
     */
    private var contentType: String = "&contenttype=m"
    private var mListContainer: ViewGroup? = null

    /**
     * Rebuilds both URLs from the base values each time, so suffixes never pile up. For example,
     * "PODCAST" gives sectionUrl + "&contenttype=p" and recommendedUrl + "&mediatype=p", while
     * "ALL" adds nothing to the recommended URL. A null or unknown key leaves both URLs unsuffixed
     * and contentType unchanged. Pagination is reset without clearing rows, so the headers stay;
     * the reload then clears the rows after them. The new load-more listener carries the filter
     * flag into later pages.
     */
    var mOnMMFilterSelected: onMMFilterSelected = object : MMHomeView.onMMFilterSelected {
        override fun seletedType(str: String?) {
            val view = this@MMHomeView
            mmSectionURL = view.mSectionItem!!.sectionUrl
            mmRecommendedURL = RootFeedManager.getInstance().recommendedMMUrl
            if (str != null) {
                when (str) {
                    "ALL" -> {
                        mmSectionURL = "${mmSectionURL}&contenttype=m"
                        mmRecommendedURL = "" + mmRecommendedURL
                        contentType = "&contenttype=m"
                    }
                    "PODCAST" -> {
                        mmSectionURL = "${mmSectionURL}&contenttype=p"
                        mmRecommendedURL = "${mmRecommendedURL}&mediatype=p"
                        contentType = "&contenttype=p"
                    }
                    "SLIDESHOW" -> {
                        mmSectionURL = "${mmSectionURL}&contenttype=s"
                        mmRecommendedURL = "${mmRecommendedURL}&mediatype=s"
                        contentType = "&contenttype=s"
                    }
                    "VIDEOS" -> {
                        mmSectionURL = "${mmSectionURL}&contenttype=vo"
                        mmRecommendedURL = "${mmRecommendedURL}&mediatype=v"
                        contentType = "&contenttype=vo"
                    }
                }
            }
            if (str != null) {
                setGAEventForFilterItem(str)
            }
            (mContext as BaseActivity).showProgressBar()
            resetPaginationParams(false)
            fetchUUIDAndloadRMMSection(true)
            setOnLoadMoreListener(true)
        }
    }

    /**
     * Unset markers: -1 <= -2 is false, so onPagination does not stop paging before the first
     * section page reports real numbers, and getMMSectionURL(-2) asks for curpg=1.
     */
    private var mTotalPages = -1
    private var mCurrentPage = -2


    /**
     * Appends the footer spinner row and notifies the adapter first, then posts the recommended
     * fetch 10 ms later, so the footer is already in the list when the fetch starts.
     */
    private fun addRMMSection(isCallFromFilter: Boolean) {
        val getLoadMoreAdapterParam = getLoadMoreAdapterParam(mContext)
        mArrListAdapterParam!!.add(getLoadMoreAdapterParam)
        mMultiItemRowAdapter!!.notifyDatahasChanged()
        postDelayed(object : Runnable {
            override fun run() {
                fetchUUIDAndloadRMMSection(isCallFromFilter)
            }
        }, 10)
    }

    /**
     * A null or empty URL, or a success with an empty news list, shows the "no content" state; an
     * error shows the retry state. On success the row list is replaced by a fresh one starting
     * with the ad row, with headerItemCount restarted from 0, and then each news object adds its
     * header rows.
     */
    private fun fetchMultiMediaTopNewsFeed(url: String?) {
        if (url.isNullOrEmpty()) {
            showErrorView(false)
            mMultiItemListView!!.pullToRefreshComplete()
            hideProgress()
        } else {
            MainScope().launch {
                val mmRepository = MultimediaRepository()
                // Each call creates its own repository instance and coroutine; results are applied
                // on the main scope, so views can be touched directly.
                when (val response = mmRepository.fetchMultiMediaTopNewsFeed(url)) {
                    is DataResponse.Loading -> {
                        //Loading Case
                        showProgress()
                    }
                    is DataResponse.Success<*> -> {
                        run {
                            //Success case
                            if (mMultiItemListView != null) {
                                mMultiItemListView!!.pullToRefreshComplete()
                            }
                            hideProgress()
                            val newsItemListModel =
                                response.data as NewsItemListModel?
                            if (newsItemListModel != null && newsItemListModel.getNewsList() != null && newsItemListModel.getNewsList().size > 0) {
                                // The ads must be stored before setAdAdapterParam, which hands
                                // gamAds to the ad row.
                                gamAds = newsItemListModel.getGamAds()
                                headerItemCount = 0
                                mArrListAdapterParam = ArrayList()
                                setAdAdapterParam(true)
                                for (newsItem in newsItemListModel.newsList) {
                                    populatingView(newsItem)
                                }
                            } else {
                                showErrorView(false)
                            }
                        }
                    }
                    is DataResponse.Error -> {
                        // Error Case
                        if (mMultiItemListView != null) {
                            mMultiItemListView!!.pullToRefreshComplete()
                        }
                        hideProgress()
                        showErrorView(true)
                    }
                    else -> {
                        hideProgress()
                    }
                }
            }
        }
    }

    /**
     * Uses the UUID stored in preferences when present. Otherwise it asks FetchUUID, and the
     * observer removes itself on the first value so it reacts only once. An empty UUID skips the
     * recommended row but still drops the footer, adds the filter row and asks the list for the
     * next page, so paging moves on to section pages. With no stored UUID and a context that is
     * not a BaseActivity, nothing is fetched and the footer row stays.
     */
    private fun fetchUUIDAndloadRMMSection(isCallFromFilter: Boolean) {
        val userSettingsPreferences =
            Utils.getUserSettingsPreferences(mContext, "prefernce_uuid")
        if (!TextUtils.isEmpty(userSettingsPreferences)) {
            loadRMMSection(userSettingsPreferences, isCallFromFilter)
        } else if (mContext is BaseActivity) {
            FetchUUID.getInstance()
                .getUuid(mContext as BaseActivity, object : Observer<String?> {
                    override fun onChanged(uuid: String?) {
                        FetchUUID.getInstance().getFetchUUIDResponse().removeObserver(this)
                        if (!TextUtils.isEmpty(uuid)) {
                            loadRMMSection(uuid!!, isCallFromFilter)
                            return
                        }
                        removeFooterLoader()
                        populatingFilterSection()
                        if (mMultiItemListView != null) {
                            mMultiItemListView!!.loadNextPage()
                        }
                    }
                })
        }
    }

    /**
     * Requests the page after currentPage; any value of 0 or below, including the -2 marker,
     * requests page 1. For example, mCurrentPage 3 gives "&curpg=4".
     */
    private fun getMMSectionURL(currentPage: Int): String {
        return "$mmSectionURL&curpg=${if (currentPage > 0) currentPage + 1 else 1}"
    }

    private fun hideProgress() {
        progressBar!!.visibility = GONE
    }

    /**
     * Creates the adapter once and binds it to the current row list. Pull-to-refresh clears every
     * row and reloads the top feed. The first load-more listener is registered with the filter
     * flag false. The list's view replaces whatever the container held.
     */
    private fun initMultiListAdapter() {
        mMultiItemRowAdapter = MultiItemRowAdapter()
        mMultiItemListView!!.setPullToRefreshListener(object : MultiListInterfaces.OnPullToRefreshListener {
            override fun onPulltoRefreshCalled() {
                resetPaginationParams(true)
                loadMMTopNewsFeed()
                if (mContext is BaseActivity) {
                    (mContext as BaseActivity).serveFooterAd(mSectionItem)
                }
            }
        })
        setOnLoadMoreListener(false)
        mMultiItemRowAdapter!!.adapterParams = mArrListAdapterParam
        mMultiItemListView!!.setAdapter(mMultiItemRowAdapter, false)
        if (mListContainer != null) {
            mListContainer!!.removeAllViews()
            mListContainer!!.addView(mMultiItemListView!!.getPopulatedView())
        }
    }

    /**
     * An empty URL or a failed fetch removes the load-more listener, so paging stops until a reset
     * registers a new one. On success the page counters are taken from the pagination strings when
     * present, and the page's sections are appended, or used to replace the non-header rows on the
     * first filtered page.
     */
    private fun loadMMSections(url: String?, isCallFromFilter: Boolean) {
        if (url.isNullOrEmpty()) {
            removeFooterLoader()
            (mContext as BaseActivity).hideProgressBar()
            mMultiItemListView!!.removeLoadMoreListener()
            return
        }
        MainScope().launch {
            when (val response = multimediaRepository.fetchMMSections(url)) {
                is DataResponse.Success<*> -> {
                    removeFooterLoader()
                    (mContext as BaseActivity).hideProgressBar()
                    val newsItemListModel =
                        response.data as NewsItemListModel?
                    if (newsItemListModel?.getPagination() != null) {
                        val pagination: Pagination = newsItemListModel.getPagination()
                        if (!TextUtils.isEmpty(pagination.getTotalPages())) {
                            mTotalPages = pagination.getTotalPages()!!.toInt()
                        }
                        if (!TextUtils.isEmpty(pagination.getPageNo())) {
                            mCurrentPage = pagination.getPageNo()!!.toInt()
                        }
                    }
                    if (newsItemListModel?.getNewsList() != null) {
                        populatingMMSections(newsItemListModel.getNewsList(), isCallFromFilter)
                    }
                }
                else -> {
                    removeFooterLoader()
                    (mContext as BaseActivity).hideProgressBar()
                    mMultiItemListView!!.removeLoadMoreListener()
                }
            }
        }
    }

    /**
     * When offline, only the no-internet state is shown and the refresh spinner is stopped;
     * otherwise the error layout is hidden before the fetch so old errors disappear.
     */
    private fun loadMMTopNewsFeed() {
        if (!Utils.hasInternetAccess(mContext)) {
            showErrorView(false)
            mMultiItemListView!!.pullToRefreshComplete()
            hideProgress()
            return
        }
        llNoInternet!!.visibility = GONE
        fetchMultiMediaTopNewsFeed(headerUrl)
    }

    /**
     * The filter row is added before the recommended row, so it is counted among the headers and
     * survives later filter reloads. A non-empty result is converted through Utils.getNewsItem
     * into one group named "Recommended Multimedia" and shown as a single row. An empty result or
     * a failure calls loadNextPage so paging continues with section pages. The activity progress
     * bar is hidden only on the non-empty path.
     */
    private fun loadRMMSection(uuid: String, isCallFromFilter: Boolean) {
        MainScope().launch {
            when (val response =
                multimediaRepository.fetchRMMSection(mmRecommendedURL!!, uuid)) {
                is DataResponse.Success<*> -> {
                    run {
                        //Success case
                        removeFooterLoader()
                        populatingFilterSection()
                        val newsItemListModel =
                            response.data as RMMItemListModel?
                        if (newsItemListModel != null && newsItemListModel.getRMMList() != null && newsItemListModel.getRMMList().size > 0) {
                            val newsItems = NewsItems()
                            (mContext as BaseActivity).hideProgressBar()
                            val newsList = newsItemListModel.getRMMList()
                            val list = Utils.getNewsItem(newsList)
                            newsItems.setSectionName("Recommended Multimedia")
                            newsItems.setNewsItems(list)
                            val arrayList =
                                ArrayList<NewsItems>()
                            arrayList.add(newsItems)
                            populatingRMMSection(arrayList, isCallFromFilter)
                        } else if (mMultiItemListView != null) {
                            mMultiItemListView!!.loadNextPage()
                        }
                    }
                }
                else -> {
                    removeFooterLoader()
                    populatingFilterSection()
                    if (mMultiItemListView != null) {
                        mMultiItemListView!!.loadNextPage()
                    }
                }
            }
        }
    }

    /**
     * The checks run in order. Offline clears all rows, stops loading and shows a snackbar. Page 2
     * is always the recommended row. After that, paging stops once mTotalPages <= mCurrentPage;
     * for example, total 5 with current 5 stops, while current 4 fetches curpg=5 after the footer
     * is shown.
     */
    private fun onPagination(pageNumberToBeLoaded: Int, isCallFromFilter: Boolean) {
        if (!Utils.hasInternetAccess(mContext)) {
            resetPaginationParams(true)
            mMultiItemListView!!.pullToRefreshComplete()
            mMultiItemListView!!.removeLoadMoreListener()
            (mContext as BaseActivity).showSnackBar(mContext.getString(R.string.no_internet_connection_found))
        } else if (pageNumberToBeLoaded == 2) {
            addRMMSection(isCallFromFilter)
        } else if (mTotalPages <= mCurrentPage) {
            mMultiItemListView!!.removeLoadMoreListener()
        } else {
            val getLoadMoreAdapterParam = getLoadMoreAdapterParam(mContext)
            mArrListAdapterParam!!.add(getLoadMoreAdapterParam)
            mMultiItemRowAdapter!!.notifyDatahasChanged()
            postDelayed(object : Runnable {
                override fun run() {
                    loadMMSections(getMMSectionURL(mCurrentPage), isCallFromFilter)
                }
            }, 10)
        }
    }

    /**
     * Added only when the section enables filters. It counts as a header row so filtered reloads
     * keep it, and the selection callback is wired to mOnMMFilterSelected.
     */
    private fun populatingFilterSection() {
        if (isFilterVisible && !isFilterSectionPopulated) {
            isFilterSectionPopulated = true
            headerItemCount += 1
            val mmFilterItemView = MMFilterItemView(mContext)
            mmFilterItemView.setOnMMFilterSelected(mOnMMFilterSelected)
            mAdapterParam = AdapterParam(BusinessObject(), mmFilterItemView)
            mArrListAdapterParam!!.add(mAdapterParam!!)
            mMultiItemRowAdapter!!.adapterParams = mArrListAdapterParam
            mMultiItemRowAdapter!!.notifyDatahasChanged()
        }
    }

    private fun populatingMMSections(mmItems: ArrayList<NewsItems>, isCallFromFilter: Boolean) {
        // On the first filtered page after a reset, every row after the headers is dropped before
        // appending. The row is skipped when only headers remain.
        if (isCallFromFilter && !isMMListCleared && headerItemCount < mArrListAdapterParam!!.size) {
            isMMListCleared = true
            mArrListAdapterParam!!.subList(headerItemCount, mArrListAdapterParam!!.size).clear()
        }
        val mmSectionItemView = MMSectionItemView(mContext)
        mmSectionItemView.setNavigationControl(mNavigationControl)
        mmSectionItemView.setFilterAndParentSection(selectedFilter, mSectionItem!!.getName())
        mmSectionItemView.setContentType(contentType)
        mAdapterParam = AdapterParam(mmItems, mmSectionItemView)
        mArrListAdapterParam!!.add(mAdapterParam!!)
        mMultiItemRowAdapter!!.adapterParams = mArrListAdapterParam
        mMultiItemRowAdapter!!.notifyDatahasChanged()
    }

    /**
     * Unlike populatingMMSections, this clears non-header rows on every filtered call, ignoring
     * isMMListCleared, and then sets it. Section pages that follow a filtered recommended row
     * therefore append instead of clearing that row away.
     */
    private fun populatingRMMSection(
        mmItems: ArrayList<NewsItems>,
        isCallFromFilter: Boolean
    ) {
        if (isCallFromFilter && headerItemCount < mArrListAdapterParam!!.size) {
            isMMListCleared = true
            mArrListAdapterParam!!.subList(headerItemCount, mArrListAdapterParam!!.size).clear()
        }
        val mmSectionItemView = MMSectionItemView(mContext)
        mmSectionItemView.setNavigationControl(mNavigationControl)
        mmSectionItemView.setFilterAndParentSection(selectedFilter, mSectionItem!!.getName())
        mAdapterParam = AdapterParam(mmItems, mmSectionItemView)
        mArrListAdapterParam!!.add(mAdapterParam!!)
        mMultiItemRowAdapter!!.adapterParams = mArrListAdapterParam
        mMultiItemRowAdapter!!.notifyDatahasChanged()
    }

    /**
     * The first call creates the adapter through initMultiListAdapter, which binds the current
     * list; later calls rebind the list and notify.
     */
    private fun populatingView(businessObject: BusinessObject) {
        prepareAdapterParams(businessObject)
        if (mMultiItemRowAdapter == null) {
            initMultiListAdapter()
        } else {
            mMultiItemRowAdapter!!.adapterParams = mArrListAdapterParam
            mMultiItemRowAdapter!!.notifyDatahasChanged()
        }
    }

    private fun prepareAdapterParams(businessObject: BusinessObject) {
        // Rows are appended to the list that the caller starts with the ad row first. The ad row
        // and every item header are counted in headerItemCount.
        val list = businessObject.arrlistItem
        // Holds the header view chosen for the current item; it is reset at the top of each loop
        // pass.
        var topAnchorView: BaseItemView? = null

        if (list != null && list.size > 0) {
            val arrlistItemCount: Int = list.size
            var i = 0
            while (i < arrlistItemCount) {
                // each item gets its own header view, or none
                topAnchorView = null
                if (list[i] is NewsItem) {
                    val item: NewsItem? = list[i] as NewsItem

                    if (item != null) {
                        // Big-image items get a big header, items whose template is not "col"
                        // (case-insensitively) get a normal header, and "col" items or
                        // non-NewsItem entries add no row and are not counted.
                        if (item.isBigImageEnabled) {
                            topAnchorView = MMBigImageHeaderItemView(mContext)
                            (topAnchorView as MMBigImageHeaderItemView).setSectionName(mSectionItem!!.getName())
                        } else if (!"col".equals(item.getTemplate(), ignoreCase = true)) {
                            topAnchorView = MMHeaderItemView(mContext)
                            (topAnchorView as MMHeaderItemView).setSectionName(mSectionItem!!.getName())
                        }
                    }
                }

                if (topAnchorView != null) {
                    topAnchorView.setNavigationControl(mNavigationControl)
                    mAdapterParam = AdapterParam(list[i], topAnchorView)
                    // Header rows span one column.
                    mAdapterParam!!.setNumOfColumn(1)
                    mArrListAdapterParam!!.add(mAdapterParam!!)
                    headerItemCount += 1
                }
                i++
            }
        }
    }

    /**
     * Removes only a trailing LoadMoreView row, matching on the view instance held in
     * viewClassName, so a list without a footer is left as is. It always rebinds the adapter,
     * which must already exist, and also tells the list view to drop its own footer state.
     */
    private fun removeFooterLoader() {
        mArrListAdapterParam?.run {
            if (size > 0) {
                val lastParam: AdapterParam = get(size - 1)
                if (lastParam.viewClassName is LoadMoreView) {
                    removeAt(size - 1)
                }
            }
        }
        mMultiItemRowAdapter!!.adapterParams = mArrListAdapterParam
        mMultiItemRowAdapter!!.notifyDatahasChanged()
        mMultiItemListView?.removeFooterLoader()
    }

    /**
     * Puts the page counters back to their unset markers. With isListClear true it also zeroes the
     * header count, clears the filter-row flag and empties the shared row list in place, so the
     * adapter's reference stays valid. A load-more listener (filter flag false) is registered
     * again if one had been removed. With false, rows are kept so a filter reload can replace only
     * those after the headers.
     */
    private fun resetPaginationParams(isListClear: Boolean) {
        mMultiItemListView!!.resetPagination()
        mCurrentPage = -2
        mTotalPages = -1
        isMMListCleared = false
        if (isListClear) {
            if (mMultiItemListView != null && mMultiItemListView!!.onLoadMoreListner == null) {
                setOnLoadMoreListener(false)
            }
            headerItemCount = 0
            isFilterSectionPopulated = false
            mArrListAdapterParam!!.clear()
            mMultiItemRowAdapter?.notifyDatahasChanged()
        }
    }

    /**
     * Reuses a single AdItemView for every list build, passing whether it should refresh. The ad
     * row counts as a header so filter reloads keep it. It spans one column and carries the
     * section item as its data.
     */
    private fun setAdAdapterParam(isAdRefresh: Boolean) {
        if (adItemView == null) {
            adItemView = AdItemView(mContext)
        }
        headerItemCount += 1
        adItemView!!.setRefreshAdView(isAdRefresh)
        adItemView!!.setGamAds(gamAds)
        val adParam = AdapterParam(mSectionItem, adItemView)
        adParam.setNumOfColumn(1)
        mArrListAdapterParam!!.add(adParam)
    }

    /**
     * Maps the filter key to a display label, sends it as an analytics event and stores it as
     * selectedFilter, which later section rows receive. An unknown key sends an empty label and
     * leaves selectedFilter unchanged.
     */
    private fun setGAEventForFilterItem(filterAction: String) {
        val category = "Multimedia  - " + mSectionItem!!.getName()
        var str = ""
        when (filterAction) {
            "ALL" -> {
                str = "All"
                selectedFilter = str
            }
            "PODCAST" -> {
                str = "Podcast"
                selectedFilter = str
            }
            "SLIDESHOW" -> {
                str = "Slideshow"
                selectedFilter = str
            }
            "VIDEOS" -> {
                str = "Video"
                selectedFilter = str
            }
        }
        AnalyticsTracker.getInstance().trackEvent(
            category,
            "Android - $str - Click",
            str,
            null,
            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )
    }

    /**
     * The listener captures isCallFromFilter, so every later page load uses the flag of the most
     * recent registration; each call replaces the previous listener.
     */
    private fun setOnLoadMoreListener(isCallFromFilter: Boolean) {
        if (mMultiItemListView != null) {
            mMultiItemListView!!.setOnLoadMoreListner(object : MultiListInterfaces.MultiListLoadMoreListner {
                override fun loadMoreData(pageNumberToBeLoaded: Int) {
                    onPagination(pageNumberToBeLoaded, isCallFromFilter)
                }
            })
        }
    }

    constructor(context: Context?) : super(context) {}

    /**
     * Being offline takes precedence over isError. Offline and error states show the retry button,
     * while the "no content" state hides it and uses a different icon.
     */
    private fun showErrorView(isError: Boolean) {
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

    private fun showProgress() {
        // Only switches the bar on if it is not already showing.
        if (!progressBar!!.isShown) {
            progressBar!!.visibility = VISIBLE
        }
    }

    /**
     * Inflates the layout only once, so calling this again reuses the same views. The section and
     * header URLs start with the "&contenttype=m" suffix and the recommended URL starts
     * unsuffixed, which matches the "ALL" filter. It creates a new list view and starts the first
     * load.
     */
    fun initView(sectionItem: SectionItem) {
        if (mView == null) {
            mView = mInflater.inflate(R.layout.view_mm_home, this, true)
        }
        mSectionItem = sectionItem
        isFilterVisible = sectionItem.isfilter
        headerUrl = "${sectionItem.defaultUrl}&contenttype=m"
        mmSectionURL = "${sectionItem.sectionUrl}&contenttype=m"
        mmRecommendedURL = RootFeedManager.getInstance().recommendedMMUrl
        mListContainer = mView!!.findViewById(R.id.list_contanier)
        progressBar = mView!!.findViewById(R.id.mm_item_progress_bar)
        llNoInternet = mView!!.findViewById<View>(R.id.layout_no_internet) as LinearLayout
        tvErrorMessage = mView!!.findViewById<View>(R.id.tv_no_internet) as TextView
        arrayOf(tvErrorMessage)?.let { it1 ->
            Utils.setFont(
                mContext,
                Constants.Fonts.MONTSERRAT_REGULAR, *it1
            )
        }
        buttonTryAgain = mView!!.findViewById<View>(R.id.button_try_again) as Button
        buttonTryAgain!!.setOnClickListener(this)
        mMultiItemListView = MultiItemRecycleView(mContext)
        loadMMTopNewsFeed()
    }

    /**
     * Retry repeats the initial top-feed load, including the internet check.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.button_try_again) {
            loadMMTopNewsFeed()
        }
    }

    /**
     * Removes every ad row and lowers headerItemCount once for each, so the header boundary used
     * by filter reloads still points past the remaining header rows. The adapter is notified only
     * if it exists.
     */
    fun refreshListingDataToRemoveAds() {
        if (mArrListAdapterParam != null) {
            val mIterator = mArrListAdapterParam!!.iterator()
            while (mIterator.hasNext()) {
                val nextAdapter: AdapterParam = mIterator.next()
                if (nextAdapter != null) {
                    if (nextAdapter.viewClassName.isAdItemView) {
                        mIterator.remove()
                        headerItemCount -= 1
                    }
                }
            }
            if (mMultiItemRowAdapter != null) {
                mMultiItemRowAdapter!!.notifyDatahasChanged()
            }
        }
    }

    /**
     * Called by the filter row with the chosen key ("ALL", "PODCAST", "SLIDESHOW" or "VIDEOS" are
     * the keys acted on here).
     */
    interface onMMFilterSelected {
        fun seletedType(str: String?)
    }

    companion object {
        /**
         * Builds a new one-column footer row each call; removeFooterLoader recognises it by its
         * LoadMoreView view.
         */
        fun getLoadMoreAdapterParam(context: Context?): AdapterParam {
            val loadMoreView = LoadMoreView(context)
            val loadMoreParam = AdapterParam("Load More", loadMoreView)
            loadMoreParam.setNumOfColumn(1)
            return loadMoreParam
        }
    }
}
