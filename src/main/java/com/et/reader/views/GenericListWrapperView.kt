/*
 * Shows a paginated, pull-to-refresh list of notification or app items inside a wrapper layout,
 * loading each page from a URL through a repository. initView calls requestData, which launches a
 * coroutine on a main-thread scope, picks fetchRecommendedApps or fetchMoreApps by the model
 * class, and on success turns the returned object's items into AdapterParam rows with
 * prepareAdapterParams before handing them to the adapter. All rows live in the shared
 * mArrListAdapterParam list, which starts with one ad row and, while a page is loading, ends with
 * a load-more row. The scope is cancelled on detach and recreated on attach, where the last
 * unfinished request is run again.
 */
package com.et.reader.views

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.et.markets.traderecos.adapter.AdapterParam
import com.et.markets.traderecos.adapter.MultiItemRowAdapter
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.base.DataResponse
import com.et.reader.constants.UrlConstants
import com.et.reader.models.BusinessObject
import com.et.reader.models.MoreAppsModel
import com.et.reader.models.NewsItem
import com.et.reader.models.NewsItems
import com.et.reader.models.NewsItemListModel
import com.et.reader.models.NotificationHubModel
import com.et.reader.models.RecommendedAppsModel
import com.et.reader.models.SectionItem
import com.et.reader.repository.MoreAppsRepository
import com.et.reader.util.TemplateUtil
import com.et.reader.util.Utils
import com.et.reader.util.ViewTemplate
import com.et.reader.views.item.AdItemView
import com.et.reader.views.item.BaseItemView
import com.et.reader.views.item.LoadMoreView
import com.obbenor.recyclerview.MultiItemRecycleView
import com.obbenor.recyclerview.MultiListInterfaces

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@Suppress("DEPRECATION")
open class GenericListWrapperView : BaseView {

    /**
     * Chooses which pagination URL builder loadMoreData uses; it is set through
     * isNotificationHub(Boolean).
     */
    private var isNotificationHub: Boolean = false
    /**
     * Read only by setNewData, which rebuilds the list from it after clearing the rows.
     */
    private var cachedObject: BusinessObject? = null
    var mContext: Context
    var mBusinessObject: BusinessObject? = null
    var mAdapterParam: AdapterParam? = null
    var mScreenTitle: String? = null
    var mSection: SectionItem? = null
    /**
     * Becomes true after the first successful response and is never reset in this class.
     */
    var isRequestDataCompleted = false



    /**
     * Setting a section also copies its name into mScreenTitle; the setter dereferences the value
     * with !!, so assigning null throws.
     */
    var section: SectionItem?
        get() = mSection
        set(section) {
            mSection = section
            mScreenTitle = section!!.name
        }
    /**
     * A value of -1 means the total is unknown. loadMoreData compares the requested page against
     * it, so while it stays -1 the first load-more attempt removes the listener, e.g. -1 >= 2 is
     * false.
     */
    private var mTotalPages = -1
    var mUrl: String? = null
    /**
     * Compared with RecommendedAppsModel in requestData to pick the repository call; any other
     * class uses fetchMoreApps.
     */
    private var mModelClass: Class<*>? = null
    private var mTemplateUtil: TemplateUtil? = null
    private var mRepository: MoreAppsRepository? = null
    private var mTaskId: Int = 0
    /**
     * Replaced in onAttachedToWindow after a detach cancels it, because a cancelled scope cannot
     * launch new coroutines.
     */
    private var mScope = MainScope()
    /**
     * Holds the most recent request as a closure so it can be replayed on reattach; it is cleared
     * only once a response is handled on a live scope.
     */
    private var mPendingRequest: (() -> Unit)? = null
    // View
    var view: View? = null
    var mListContainer: ViewGroup? = null
    var tvNoDataFound: TextView? = null
    var ll_NoDataFound: LinearLayout? = null
    var list_progressBar: ProgressBar? = null
    var mMultiItemListView: MultiItemRecycleView? = null
    var dummy_view_select_photos: View? = null
    var ll_somethingWentWrong: LinearLayout? = null
    var tv_try_again: TextView? = null
    var tv_textResponse: TextView? = null
    var tv_oops: TextView? = null


    // Adapter
    var mMultiItemRowAdapter: MultiItemRowAdapter? = null
    /**
     * The same list object is given to the adapter through setAdapterParams, so each change here
     * must be followed by a notify call on the adapter.
     */
    var mArrListAdapterParam: ArrayList<AdapterParam>? = null
    /**
     * Created once and reused by every ad row, including the ones added after a refresh.
     */
    private var adItemView: AdItemView? = null

    constructor(context: Context) : super(context) {
        mContext = context
    }

    /**
     * CONSTRUCTOR
     */
    constructor(context: Context, section: SectionItem?, modelClassName: Class<*>?) : super(context) {
        // Without a section, mUrl stays null, so the first requestData shows the error panel
        // instead of fetching.
        if (section != null) {
            this.section = section
            mUrl = section.defaultUrl
        }
        mContext = context
        mModelClass = modelClassName
        mTemplateUtil = TemplateUtil(context)
        mRepository = MoreAppsRepository()
        mTaskId = mContext.hashCode()
        // The layout is inflated with attachToRoot true, so the found views are children of this
        // view.
        view = mInflater.inflate(R.layout.view_wrapper_multi_list, this, true)
        mListContainer = view!!.findViewById(R.id.list_container)
        tvNoDataFound = view!!.findViewById<View>(R.id.tvNoDataFound) as TextView
        ll_NoDataFound = view!!.findViewById(R.id.ll_NoDataFound)
        list_progressBar = view!!.findViewById(R.id.list_progressBar)
        // Created in code; it is only placed into mListContainer once initMultiListAdapter runs
        // after the first successful load.
        mMultiItemListView = MultiItemRecycleView(mContext)
        mMultiItemListView!!.setOnCrashListener(object :
                MultiItemRecycleView.RecyclerCrashListener {
                override fun onCrashObserved(exception: Exception?) {
                }
            })
        dummy_view_select_photos = view!!.findViewById(R.id.dummy_view_select_photos)

        ll_somethingWentWrong = view!!.findViewById(R.id.ll_somethingWentWrong)
        ll_somethingWentWrong!!.visibility = View.GONE
        tv_try_again = view!!.findViewById<View>(R.id.tv_try_again) as TextView
        tv_textResponse = view!!.findViewById<View>(R.id.tv_textResponse) as TextView
        tv_oops = view!!.findViewById<View>(R.id.tv_textResponse) as TextView
        Utils.setFonts(mContext, tv_try_again)
        Utils.setFonts(mContext, tv_oops)
        Utils.setFonts(mContext, tv_textResponse)

        // Try again sends a forced request, which clears the existing rows when it succeeds.
        tv_try_again!!.setOnClickListener {
            requestData(mUrl, true, false)
        }

        // init Data
        mArrListAdapterParam = ArrayList()
        // The ad row is added before any data, so it is always index 0 of the first page.
        setAdAdapterParam(true)

    }

    /**
     * Populates the list with the items of [bo].
     */
    fun populateListView(bo: BusinessObject) {
        mBusinessObject = bo
        prepareAdapterParams(bo)
        // The first population builds the adapter and attaches the list view; later calls only
        // notify, since the adapter already holds the same row list.
        if (mMultiItemRowAdapter == null) {
            initMultiListAdapter()
        } else {
            mMultiItemRowAdapter!!.notifyDatahasChanged()
        }
    }

    /**
     * Finishes a failed or empty request: stops the spinner, ends a pull-to-refresh, and decides
     * whether to show the full error panel.
     */
    private fun handleErrorResponse(forceFetch: Boolean, isPaginationCall: Boolean) {
        hideProgessBar()
        if (forceFetch && mMultiItemListView != null) {
            mMultiItemListView!!.pullToRefreshComplete()
        }

        if (isPaginationCall) {
                // After a failed page the list's pagination is reset 100 ms later so scrolling can
                // ask for that page again.
                postDelayed({
                    mMultiItemListView!!.resetPaginationForFail()
                }, 100)
                mMultiItemRowAdapter!!.notifyDatahasChanged()
            }


        // The full-screen error appears only for a first load with no adapter; once rows are
        // shown, a failure keeps them and hides the panel.
        if (mMultiItemRowAdapter == null && !isPaginationCall) {
            ll_somethingWentWrong!!.visibility = View.VISIBLE
        } else {
            ll_somethingWentWrong!!.visibility = View.GONE
        }
    }

    private fun initMultiListAdapter() {

        mMultiItemRowAdapter = MultiItemRowAdapter()
        mMultiItemListView!!.setOnLoadMoreListner(object :
                MultiListInterfaces.MultiListLoadMoreListner {
                override fun loadMoreData(page: Int) {
                    /*
                      Pagination is triggered only while the requested page does not exceed mTotalPages.
                     */
                    if (mTotalPages >= page) {
                        if (isNotificationHub) {
                            onPagination(UrlConstants.appendPaginationUrlForHub(mUrl, page))
                        } else {
                            onPagination(UrlConstants.appendPaginationUrl(mUrl, page))
                        }
                    } else {
                        mMultiItemListView!!.removeLoadMoreListener()
                    }
                }
            })
        mMultiItemListView!!.setPullToRefreshListener(object :
                MultiListInterfaces.OnPullToRefreshListener {
                override fun onPulltoRefreshCalled() {
                    onPullToRefresh()
                }
            })
        // The adapter is given the shared row list rather than a copy of it.
        mMultiItemRowAdapter!!.setAdapterParams(mArrListAdapterParam)
        mMultiItemListView!!.setAdapter(mMultiItemRowAdapter!!)
        if (mListContainer != null) {
            // Clearing the container first keeps a forced refresh, which nulls and rebuilds the
            // adapter, from adding a second list view.
            mListContainer!!.removeAllViews()
            mListContainer!!.addView(mMultiItemListView!!.getPopulatedView())
        }
    }

    private fun requestData(url: String?, forceFetch: Boolean, isPaginationCall: Boolean) {
        ll_somethingWentWrong!!.visibility = View.GONE
        if (!isPaginationCall) {
            showProgessBar()
        }

        // A null or empty URL ends the request at once without launching; the error panel is shown
        // only for non-pagination calls.
        if(url == null || url.isEmpty()){
            hideProgessBar();
            if (!isPaginationCall) {
                ll_somethingWentWrong!!.visibility = View.VISIBLE
            }
            return;
        }

        // Stored before the launch so that a detach during the fetch leaves it in place for
        // onAttachedToWindow.
        mPendingRequest = { requestData(url, forceFetch, isPaginationCall) }
        mScope.launch {
            var response: DataResponse<*>?
            if (mModelClass == RecommendedAppsModel::class.java) {
                response = mRepository!!.fetchRecommendedApps(url);
            } else {
                response = mRepository!!.fetchMoreApps(url);

            }
            // The repository turns a cancellation into an Error; a detached view keeps the
            // request pending so that attaching again repeats it.
            if (!isActive) return@launch
            mPendingRequest = null
            when (response) {
                is DataResponse.Error<*> -> {
                    // On a failed page, the trailing load-more row added by onPagination is
                    // removed before the error is handled.
                    if (isPaginationCall) {
                        mArrListAdapterParam!!.let {
                            if (it.isNotEmpty() && it[it.size - 1].isLoadMore) {
                                it.removeAt(it.size - 1)
                            }
                        }
                    }
                    handleErrorResponse(forceFetch, isPaginationCall);
                }
                is DataResponse.Success<*> -> {
                    hideProgessBar()
                    isRequestDataCompleted = true
                    // Strips a trailing load-more row and remembers where it was, so the new rows
                    // can be notified from that index; with no such row the index stays 0.
                    // Example: rows [ad, a, b, loader] give index 3.
                    mArrListAdapterParam!!.let {
                        val size = it.size
                        var adParamToRemoveIndex = 0
                        if (size > 0) {
                            var lastAD = it.get(it.size - 1) as AdapterParam
                            if (lastAD.isLoadMore) {
                                adParamToRemoveIndex = it.size - 1
                                it.removeAt(adParamToRemoveIndex)
                            }
                        }

                        // A success that carries no data is handled like an error: the panel is
                        // shown for first loads and stays hidden for pagination.
                        val bo = response.data as BusinessObject?
                        bo?.let {
                            if (isPaginationCall) {
                                mMultiItemListView!!.removeFooterLoader()
                            }
                            // A forced fetch clears all rows and drops the adapter, so
                            // populateListView builds a fresh adapter and list view; the ad row is
                            // added again first.
                            if (forceFetch) {
                                mArrListAdapterParam!!.clear()
                                mMultiItemRowAdapter = null
                                setAdAdapterParam(true)
                            }

                            // The total is read only while it is unknown; a refresh does not reset
                            // mTotalPages, so a later response cannot change it.
                            if (mTotalPages == -1) {
                                setTotalPages(bo)
                            }
                            if (isPaginationCall) {
                                populateListViewForPagination(bo, adParamToRemoveIndex);
                            } else {
                                populateListView(bo)
                            }
                            if (forceFetch && mMultiItemListView != null) {
                                mMultiItemListView!!.pullToRefreshComplete()
                            }
                        } ?: kotlin.run {
                            mMultiItemRowAdapter?.notifyDatahasChanged()
                            if (!isPaginationCall) {
                                ll_somethingWentWrong!!.visibility = View.VISIBLE
                            } else {
                                ll_somethingWentWrong!!.visibility = View.GONE
                            }

                        }

                    }

                }
                else -> {
                }

            }
        }
    }

    /**
     * Starts the first, non-forced, non-pagination load for the section's URL.
     */
    fun initView() {
        requestData(mUrl, false, false)
    }

    override fun onDetachedFromWindow() {
        // Cancelling stops any fetch in flight; per the check in requestData, that request stays
        // in mPendingRequest.
        mScope.cancel()
        super.onDetachedFromWindow()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A MainScope stops being active once cancelled, so this is true only after a detach, and
        // only then is the pending request replayed.
        if (!mScope.isActive) {
            mScope = MainScope()
            mPendingRequest?.invoke()
        }
    }

    /**
     * Resets the list's page counter, forces a reload of the first URL, and asks a BaseActivity
     * host to serve the footer ad for this section.
     */
    fun onPullToRefresh() {
        mMultiItemListView!!.resetPagination()
        requestData(mUrl, true, false)
        if (mContext is BaseActivity) {
            (mContext as BaseActivity).serveFooterAd(this@GenericListWrapperView.section)
        }
    }

    fun onPagination(url: String?) {
        // A load-more row is appended and shown first, then the fetch runs from a posted runnable
        // 10 ms later, marked as a pagination call.
        val loadMoreAP = getLoadMoreAdapterParam(mContext)
        mArrListAdapterParam!!.add(loadMoreAP)
        mMultiItemRowAdapter!!.notifyDatahasChanged()
        postDelayed(object : Runnable {
            override fun run() {
                requestData(url, false, true)
            }
        }, 10)
    }

    /**
     * TemplateUtil's view is cast to BaseItemView, so a template must map to a BaseItemView
     * subclass; the view also gets this view's navigation control.
     */
    fun getItemView(viewTemplate: ViewTemplate?): BaseItemView {
        val view = mTemplateUtil!!.getItemViewByTemplate(viewTemplate)
        (view as BaseItemView).setNavigationControl(mNavigationControl)
        return view
    }

    /**
     * Returns 1 for every index; prepareAdapterParams overrides it to 3 for app items.
     */
    fun getNumColumn(index: Int): Int {
        return 1
    }

    override fun getScreenTitle(): String? {
        return mScreenTitle
    }

    /**
     * Appends one row per recognised item and never clears the existing rows; items of other types
     * are skipped. Example: 6 MoreAppModel items add 6 rows, each laid out 3 per row.
     */
    fun prepareAdapterParams(bo: BusinessObject) {
        val objList = bo.arrlistItem as MutableList<*>?
        if(mArrListAdapterParam == null) {
            mArrListAdapterParam = ArrayList()
        }
        if (objList != null && objList.size > 0) {
            for (i in objList.indices) {
                var item = objList[i] as BusinessObject?
                var numColumn = getNumColumn(mArrListAdapterParam!!.size)
                var baseItemView: BaseItemView? = null
                if (item is NotificationHubModel.NotificationItem) {
                    baseItemView = getItemView(ViewTemplate.NOTIFICATION)
                }else if (item is MoreAppsModel.MoreAppModel) {
                    baseItemView = getItemView(ViewTemplate.MOREAPPS)
                    numColumn = 3
                } else if (item is RecommendedAppsModel.RecommendedAppModel) {
                    baseItemView = getItemView(ViewTemplate.RECOMMENDED_APPS)
                    numColumn = 3
                }
                if (baseItemView != null) {
                    mAdapterParam = AdapterParam(objList.get(i), baseItemView)
                    mAdapterParam!!.setNumOfColumn(numColumn)
                    mArrListAdapterParam!!.add(mAdapterParam!!)
                }
            }
        }
    }

    /**
     * Returns true only for a NewsItems whose list is non-empty and has no null entries; any other
     * type, or an empty or missing list, gives false.
     */
    fun isBOValid(bo: BusinessObject?): Boolean {
        if (bo is NewsItems) {
            val objList = bo.arrlistItem as MutableList<*>?
            if (objList != null && objList.size > 0) {
                for (i in objList.indices) {
                    if ((objList.get(i) as NewsItem?) == null) {
                        return false
                    }
                }
                return true
            }
        }
        return false
    }

    /**
     * Shows the no-data panel with the given message and applies the app fonts to it; nothing
     * happens if the panel is absent.
     */
    fun showNoDataFound(message: String?) {
        if (ll_NoDataFound != null) {
            ll_NoDataFound!!.visibility = View.VISIBLE
            tvNoDataFound!!.text = message
            Utils.setFonts(mContext, tvNoDataFound)
        }
    }

    fun hideNoDataFound() {
        if (ll_NoDataFound != null) {
            ll_NoDataFound!!.visibility = View.GONE
        }
    }

    fun showProgessBar() {
        if (list_progressBar != null) {
            list_progressBar!!.visibility = View.VISIBLE
        }
    }

    fun hideProgessBar() {
        if (list_progressBar != null) {
            list_progressBar!!.visibility = View.GONE
        }
    }

    /**
     * Appends an ad row bound to the current section that takes the full width; the single
     * AdItemView is reused and told whether to refresh its ad.
     */
    private fun setAdAdapterParam(isAdRefresh: Boolean) {
        if (adItemView == null) {
            adItemView = AdItemView(mContext)
        }
        adItemView!!.setRefreshAdView(isAdRefresh)
        var adPram = AdapterParam(section, adItemView)
        adPram.numOfColumn = 1
        mArrListAdapterParam!!.add(adPram)
    }

    /**
     * Clears the rows and the adapter, then rebuilds from cachedObject when it is set; no ad row
     * is added back here.
     */
    private fun setNewData() {
        mArrListAdapterParam!!.clear()
        mMultiItemRowAdapter = null
        if (cachedObject != null) {
            populateListView(cachedObject!!)
        }
    }

    /**
     * Parses the total page count from a NotificationHubModel's pageDetail or a
     * NewsItemListModel's pagination, e.g. "5" gives 5. A non-numeric value is caught and leaves
     * the previous value, which keeps pagination off while it is -1.
     */
    private fun setTotalPages(bo: Any?) {
        try {
            if (bo is NotificationHubModel) {
                var notificationHubModel = bo as NotificationHubModel

                val pageDetails = notificationHubModel.pageDetail

                if (pageDetails != null && !TextUtils.isEmpty(pageDetails.totalPage)) {
                    mTotalPages = pageDetails.totalPage.toInt()
                }
            } else if (bo is NewsItemListModel) {
                val pagination = bo.pagination

                if (pagination != null && !TextUtils.isEmpty(pagination.totalPages)) {
                    mTotalPages = pagination.totalPages.toInt()
                }
            }
        } catch (e: NumberFormatException) {
        }
    }

    /**
     * Appends the new page's rows and notifies from the removed loader's index. Example: a loader
     * removed at index 3 and 10 new rows make 13 rows, giving the call (3, 12).
     */
    fun populateListViewForPagination(
        bo: BusinessObject,
        adParamToRemoveIndex: Int
    ) {
        prepareAdapterParams(bo)
        mMultiItemRowAdapter!!.notifyItemRangeHasChanged(
            adParamToRemoveIndex,
            mArrListAdapterParam!!.size - 1
        )
    }
    companion object {
        /**
         * The isLoadMore flag is how requestData finds and removes this row once a page request
         * finishes.
         */
        fun getLoadMoreAdapterParam(context: Context?): AdapterParam {
            val ap = AdapterParam("Load More", LoadMoreView(context))
            ap.isLoadMore = true
            ap.numOfColumn = 1
            return ap
        }

    }

    /**
     * Must be set before the first pagination for the hub URL format to be used.
     */
    fun isNotificationHub(notificationHub: Boolean) {
        isNotificationHub = notificationHub
    }

}
