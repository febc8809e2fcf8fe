/*
 * Loads a paged list of slideshow groups from a section URL through SlideShowViewModel and shows
 * them as rows in a MultiItemRecycleView. The three-argument constructor inflates the layout,
 * wires the retry buttons and puts an ad row first in the shared mArrListAdapterParam; initView
 * then starts observing and requests the first page. Each successful response turns every group's
 * items into rows appended to that list, building the adapter on the first fill and only notifying
 * it afterwards. The flags isPaginationCall and forceFetch are set before every requestData and
 * decide whether a result replaces the rows, appends a page, ends pull-to-refresh, or shows an
 * error view or a snackbar. Load-more stops once the requested page passes mTotalPages, which is
 * read from the first non-empty response.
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
import com.et.networking.NetworkState
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.analytics.AnalyticsScreenViewModel
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.AnalyticsUtil
import com.et.reader.constants.Constants
import com.et.reader.constants.UrlConstants
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.models.BusinessObject
import com.et.reader.models.Ibeat
import com.et.reader.models.SectionItem
import com.et.reader.models.SlideshowGroupItem
import com.et.reader.models.SlideshowGroupItems
import com.et.reader.models.SlideshowGroupListItemModel
import com.et.reader.util.TemplateUtil
import com.et.reader.util.Utility
import com.et.reader.util.Utils
import com.et.reader.util.ViewTemplate
import com.et.reader.viewmodel.SlideShowViewModel
import com.et.reader.views.item.AdItemView
import com.et.reader.views.item.BaseItemView
import com.et.reader.views.item.LoadMoreView
import com.google.gson.JsonObject
import com.obbenor.recyclerview.MultiItemRecycleView
import com.obbenor.recyclerview.MultiListInterfaces.MultiListLoadMoreListner
import com.obbenor.recyclerview.MultiListInterfaces.OnPullToRefreshListener
import java.util.ArrayList
import java.util.HashMap

/**
 * Only the three-argument constructor builds the views, the view model and the ad row; the
 * one-argument constructor stores the context alone.
 */
open class SlideshowGroupListWrapperView : BaseView {
    var mMultiItemRowAdapter: MultiItemRowAdapter? = null
    var mBusinessObject: BusinessObject? = null
    /**
     * The row list handed to the adapter by reference in initMultiListAdapter, so row changes
     * elsewhere in the class are made on this list in place and then followed by a notify call on
     * the adapter.
     */
    var mArrListAdapterParam: ArrayList<AdapterParam>? = null
    var mScreenTitle: String?=null
    var mSection:SectionItem?=null
    var mAdapterParam:AdapterParam?=null

    /**
     * Retry from the no-internet layout: clearing isPaginationCall and setting forceFetch makes
     * the observer treat the answer as a fresh full load that replaces every row.
     */
    private val onClickListener = OnClickListener { v ->
        if (v!!.id == R.id.button_try_again) {
            isPaginationCall = false
            forceFetch = true
            requestData(mUrl)
        }
    }

    var mContext : Context
    var mUrl : String?=null
    private var adItemView : AdItemView? =null
    private var mModelClass: Class<*>?=null
    private var mTemplateUtil: TemplateUtil? = null
    private var mTaskId = 0
    /**
     * True only while a load-more request is outstanding; it is set inside onPagination's delayed
     * runnable and cleared by every full-load path.
     */
    private var isPaginationCall = false
    /**
     * True for the first load, retries and pull-to-refresh; on success it clears all rows and
     * re-adds the ad row before populating, and it ends the refresh animation.
     */
    private var forceFetch = false
    /**
     * -1 means unknown; setTotalPages fills it only while it is still -1, so later refreshes keep
     * the first page count.
     */
    private var mTotalPages = -1
    var isRequestDataCompleted : Boolean = false
    private var ibeat:Ibeat?=null
    private var cachedObject : BusinessObject? = null
    private var analyticsCdp : JsonObject? = null
    private var tagIdentifier: String? = null

    private lateinit var viewModel: SlideShowViewModel
    var view: View? = null
    var mListContainer:ViewGroup? = null
    var tvNoDataFound:TextView? = null
    var ll_NoDataFound:LinearLayout? = null
    var list_progressBar:ProgressBar? = null
    var mMultiItemListView:MultiItemRecycleView? = null
    var dummy_view_select_photos:View? = null
    var ll_somethingWentWrong: LinearLayout? = null
    var tv_try_again: TextView? = null
    var tv_textResponse: TextView? = null
    var tv_oops : TextView?=null
    private var llNoInternet : LinearLayout? = null
    private var tvErrorMessage : TextView? = null
    private var buttonTryAgain : Button? = null

    /**
     * Uses !!, so calling it before a section is set throws; setAdAdapterParam calls it, which
     * makes a non-null section a precondition of the three-argument constructor.
     */
    fun getSection(): SectionItem {
        return mSection!!
    }

    fun setSection(section: SectionItem) {
        mSection = section
        // A null section name gives an empty screen title.
        mScreenTitle = if(section.getName() != null) section.getName() else ""
    }

    fun setTagIdentifier(tagIdentifier: String?) {
        this.tagIdentifier = tagIdentifier
    }

    constructor(context: Context) : super(context){
        this.mContext = context
    }

    /**
     * The row list is created before setAdAdapterParam because that method adds to it with !!. The
     * adapter itself is not created here; it waits for the first data in populateListView.
     */
    constructor(context: Context, section: SectionItem?, modelClassName: Class<*>?): super(context){
        if(section != null){
            setSection(section)
            mUrl = section.getDefaultUrl()
        }
        this.mContext = context
        mModelClass = modelClassName
        viewModel = SlideShowViewModel()
        mTemplateUtil = TemplateUtil(mContext)
        mTaskId = mContext.hashCode()
        view =  mInflater.inflate(R.layout.view_wrapper_multi_list, this, true)
        mListContainer = view!!.findViewById(R.id.list_container)
        tvNoDataFound = view!!.findViewById(R.id.tvNoDataFound)
        ll_NoDataFound = view!!.findViewById(R.id.ll_NoDataFound)
        list_progressBar = view!!.findViewById(R.id.list_progressBar)
        // The list view is created in code, not from the layout; initMultiListAdapter puts its
        // populated view into mListContainer.
        mMultiItemListView = MultiItemRecycleView(mContext)
        mMultiItemListView!!.setOnCrashListener(object:MultiItemRecycleView.RecyclerCrashListener{
            override fun onCrashObserved(exception: Exception?) {

            }
        })
        dummy_view_select_photos = view!!.findViewById(R.id.dummy_view_select_photos)
        ll_somethingWentWrong = view!!.findViewById(R.id.ll_somethingWentWrong)
        // Both error layouts start hidden, and requestData hides them again before every request.
        ll_somethingWentWrong!!.visibility = View.GONE
        tv_try_again = view!!.findViewById(R.id.tv_try_again)
        tv_textResponse = view!!.findViewById(R.id.tv_textResponse)
        tv_oops = view!!.findViewById(R.id.tv_textResponse)
        Utils.setFonts(mContext, tv_try_again)
        Utils.setFonts(mContext, tv_oops)
        Utils.setFonts(mContext, tv_textResponse)

        llNoInternet = view!!.findViewById(R.id.layout_no_internet)
        llNoInternet!!.visibility = View.GONE
        tvErrorMessage = view!!.findViewById(R.id.tv_no_internet)
        Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, tvErrorMessage)
        buttonTryAgain = view!!.findViewById(R.id.button_try_again)
        buttonTryAgain!!.setOnClickListener(onClickListener)
        // Does the same as onClickListener, so either retry control restarts a full load of mUrl.
        tv_try_again!!.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                isPaginationCall = false
                forceFetch = true
                requestData(mUrl)
            }

        })

        mArrListAdapterParam = ArrayList()
        // Added while the list is empty, so the ad is row 0 and content rows start at index 1.
        setAdAdapterParam(true)
    }

    //This call has been set at last after all it's params are populated
    private fun initMultiListAdapter() {
        mMultiItemRowAdapter = MultiItemRowAdapter()
        mMultiItemListView!!.setOnLoadMoreListner(object : MultiListLoadMoreListner {
            override fun loadMoreData(pageNumberToBeLoaded: Int) {
                // Fetches while the page number does not pass the count, e.g. with mTotalPages 3
                // pages 2 and 3 load and page 4 removes the listener; if the count stayed -1, the
                // first load-more removes it.
                if (mTotalPages >= pageNumberToBeLoaded) {
                    onPagination(UrlConstants.appendPaginationUrl(mUrl, pageNumberToBeLoaded))
                } else {
                    mMultiItemListView!!.removeLoadMoreListener()
                }
            }
        })

        mMultiItemListView!!.setPullToRefreshListener(object:OnPullToRefreshListener{

            override fun onPulltoRefreshCalled() {
                onPullToRefresh()
            }

        })

        mMultiItemRowAdapter!!.setAdapterParams(mArrListAdapterParam)
        mMultiItemListView!!.setAdapter(mMultiItemRowAdapter)
        if (mListContainer != null) {
            mListContainer!!.removeAllViews()
            mListContainer!!.addView(mMultiItemListView!!.getPopulatedView())
        }
    }

    /**
     * Observes with the activity as lifecycle owner, so mContext must be a BaseActivity; every
     * emission first hides the list progress bar.
     */
    private fun initObserver() {
        viewModel.slideShowListData.observe(
            mContext as BaseActivity,
            { value ->
                hideProgessBar()
                when (value) {
                    is NetworkState.Loading -> {
                    }
                    is NetworkState.NoInternet, is NetworkState.NoContent, is NetworkState.Error -> {
                        // A failed refresh or first load still has to stop the pull-to-refresh
                        // spinner.
                        if(forceFetch) {
                            if (mMultiItemListView != null)
                                mMultiItemListView!!.pullToRefreshComplete()
                        }
                        if (!isPaginationCall) {
                            showErrorView(true)
                        } else {
                            showErrorMessageSnackbar()
                        }
                        hideProgessBar()
                        // A failed page drops the last row, which onPagination added as the
                        // load-more footer, and resets pagination after 100 ms so the same page
                        // can be asked for again.
                        if (isPaginationCall) {
                            if (mArrListAdapterParam!!.size > 0) {
                                mArrListAdapterParam!!.removeAt(mArrListAdapterParam!!.size - 1)
                                mMultiItemListView!!.removeFooterLoader()
                            }
                            postDelayed({ mMultiItemListView!!.resetPaginationForFail() }, 100)
                            mMultiItemRowAdapter!!.notifyDatahasChanged()
                        }
                        var hasItem = mMultiItemRowAdapter != null // the adapter exists only once some data has been shown
                        // Once an adapter exists, or during pagination, the error layout is hidden
                        // and only a snackbar reports the failure.
                        if (!hasItem && !isPaginationCall) {
                            showErrorView(true)
                        } else {
                            ll_somethingWentWrong!!.visibility = View.GONE
                            showErrorMessageSnackbar()
                        }
                    }
                    is NetworkState.Success ->{
                        hideProgessBar()
                        // Set on every success, including one that carries no items.
                        isRequestDataCompleted = true
                        // start position for pagination updates: where the load-more footer was
                        var addIndex = 0
                        // Example: the ad row, 10 content rows and the footer make 12 rows; the
                        // footer sits at index 11, so addIndex becomes 11, the footer is removed
                        // and the new rows are appended from index 11.
                        if(mArrListAdapterParam!!.size > 0){
                            if (mArrListAdapterParam!![mArrListAdapterParam!!.size -1].isLoadMore) {
                                addIndex = mArrListAdapterParam!!.size - 1
                                mArrListAdapterParam!!.removeAt(mArrListAdapterParam!!.size - 1)
                                mMultiItemListView!!.removeFooterLoader()
                            }
                        }


                        val businessObject = value.data as SlideshowGroupListItemModel?
                        var arrList: ArrayList<SlideshowGroupItems>? = null
                        // Analytics, ibeat and the tag are only updated when the response holds at
                        // least one group, so an empty response sends no screen view.
                        if (businessObject != null && businessObject.arrlistItem != null && !businessObject.arrlistItem.isEmpty()) {
                            analyticsCdp = businessObject.analyticsCDP
                            arrList = businessObject.arrlistItem
                            ibeat = businessObject.ibeat
                            if(ibeat != null){
                                // postValue hands the ibeat to observers of ibeatMutableLiveData
                                // on the main thread.
                                ibeatMutableLiveData.postValue(ibeat)
                            }
                            setTag(tagIdentifier)
                            setGAValues()
                        }

                        if (arrList != null && !arrList.isEmpty()) {
                            //if pagination call get the footer view removed
                            if (isPaginationCall) {
                                mMultiItemListView!!.removeFooterLoader()
                            }
                            //On pull to refresh remove existing item views before populating new data
                            if (forceFetch) {
                                // Dropping the adapter makes the next populateListView build a new
                                // one and replace the container's view; the ad row is then added
                                // again as row 0.
                                mArrListAdapterParam!!.clear()
                                mMultiItemRowAdapter = null
                                setAdAdapterParam(true)
                            }
                            // Only the first non-empty response sets the page count.
                            if (mTotalPages == -1) setTotalPages(businessObject!!)
                            run {
                                var i = 0
                                while (i < arrList!!.size) {
                                    try {
                                        // Copies each group's section name and URL onto its first
                                        // item; a group with no items or a first item of another
                                        // type throws, the error is ignored, and the group is
                                        // still populated.
                                        if (!TextUtils.isEmpty(arrList[i].sectionName)) {
                                            (arrList[i].arrlistItem[0] as SlideshowGroupItem).setSectionName(arrList[i].sectionName)
                                        }
                                        if (!TextUtils.isEmpty(arrList[i].sectionUrl)) {
                                            (arrList[i].arrlistItem[0] as SlideshowGroupItem).setSectionUrl(arrList[i].sectionUrl)
                                        }
                                    } catch (e: Exception) {
                                    }
                                    // A page is appended and only the new range is notified; a
                                    // full load goes through populateListView, which creates the
                                    // adapter once.
                                    if (isPaginationCall) {
                                        populateListViewForPagination(arrList[i], addIndex)
                                    } else {
                                        populateListView(arrList[i])
                                    }
                                    i++
                                }
                            }
                            if (forceFetch) mMultiItemListView?.pullToRefreshComplete()
                        } else {
                            //empty response: show the no content view unless it was a pagination call
                            if (forceFetch) mMultiItemListView?.pullToRefreshComplete()
                            // An empty full load shows the "No content available" view, or the
                            // no-internet text when offline.
                            if (!isPaginationCall) {
                                showErrorView(false)
                            } else {
                                ll_somethingWentWrong!!.visibility = View.GONE
                            }
                        }
                    }
                }
            })
    }

    /**
     * Reuses one AdItemView across refreshes and appends its row, so it must be called while the
     * list is empty to stay first.
     */
    private fun setAdAdapterParam(isAdRefresh: Boolean){
        if(adItemView == null)
            adItemView = AdItemView(mContext)
        adItemView!!.setRefreshAdView(isAdRefresh)
        val c1  = AdapterParam(getSection(), adItemView)
        c1.setNumOfColumn(1)
        mArrListAdapterParam!!.add(c1)
    }

    /**
     * Called for each non-empty response, pages included. The section value is the section's GA
     * string or "slideshows/" plus its default name, e.g. "slideshows/Markets". With CDP data in
     * the response its JSON becomes the property map and click-stream properties are then added on
     * top, replacing keys they share.
     */
    private fun setGAValues() {
        val extraParams: HashMap<String, String> = HashMap<String, String>()
        val analyticsSectionValue: String
        if (!mSection!!.getGA().isNullOrEmpty()) {
            analyticsSectionValue = mSection!!.getGA()
        } else {
            analyticsSectionValue = "slideshows/" + mSection!!.getDefaultName()
        }

        val sectionName = mSection!!.getDefaultName()

        val properties: HashMap<String, String>
        if (analyticsCdp != null) {
            properties = AnalyticsUtil.getSlideShowCDPProperties(
                Utility.getJsonObjectToHashMap(analyticsCdp, mNavigationControl.getClickStreamProperties())
            )
            properties.putAll(mNavigationControl.getClickStreamProperties())
        }
        else {
            properties = AnalyticsUtil.getSlideShowCDPProperties(
                Utility.createMapForClickStream("slideshows", sectionName,
                    analyticsSectionValue, true,
                    mNavigationControl.getClickStreamProperties())
            )
        }

        val screenViewModel = AnalyticsScreenViewModel(
            analyticsSectionValue,
            null,
            AnalyticsUtil.getSeldeLixProperties("slideshow"),
            properties,
            null,
            FirebaseAnalyticsManager.getInstance().getGa4ScreenViewMandatoryProperties("slideshow",
                FirebaseAnalyticsManager.getInstance().getSectionName(mSection))
        )

        AnalyticsTracker.getInstance().trackScreenView(screenViewModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
        AnalyticsTracker.getInstance().trackSingularEvents("sng_slideshow", null)
    }

    /**
     * Rebuilds rows from cachedObject without adding the ad row again; with no cached object the
     * list stays empty.
     */
    private fun setNewData() {
        mArrListAdapterParam!!.clear()
        mMultiItemRowAdapter = null
        if (cachedObject != null) {
            populateListView(cachedObject!!)
        }
    }

    /**
     * Picks the message by current connectivity, not by the kind of NetworkState received.
     */
    private fun showErrorMessageSnackbar(){
        if(!Utils.hasInternetAccess(mContext))
            (mContext as BaseActivity).showSnackBar(mContext.getString(R.string.no_internet_connection_found))
        else
            (mContext as BaseActivity).showSnackBar("Oops, something went wrong. Please try after sometime.")
    }

    /**
     * Connectivity is checked first, so offline always shows the no-internet text with a retry
     * button whatever isError is; online, isError false means empty content and hides the retry
     * button.
     */
    private fun showErrorView(isError: Boolean){
        hideProgessBar()
        (mContext as BaseActivity).hideProgressBar()
        llNoInternet!!.visibility = View.VISIBLE
        if(!Utils.hasInternetAccess(mContext)){
            buttonTryAgain!!.visibility = View.VISIBLE
            tvErrorMessage!!.setText(R.string.no_internet_connection)
            tvErrorMessage!!.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_alert, 0, 0)
        }else{
            if(isError){
                buttonTryAgain!!.visibility = View.VISIBLE
                tvErrorMessage!!.setText("Oops, something went wrong. Please try after sometime.")
                tvErrorMessage!!.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_alert, 0, 0)
            }else{
                buttonTryAgain!!.visibility = View.GONE
                tvErrorMessage!!.setText("No content available")
                tvErrorMessage!!.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_no_content, 0, 0)
            }
        }

    }

    override fun getScreenTitle(): String? {
        return mScreenTitle
    }

    fun getItemView(viewTemplate: ViewTemplate?): BaseItemView? {
        // prepareAdapterParams uses the result with !!, so the SLIDESHOWGROUP template must map to
        // a BaseItemView.
        return mTemplateUtil!!.getItemViewByTemplate(viewTemplate) as BaseItemView?
    }

    fun getNumColumn(index: Int): Int {
        // Worked values: index 0 gives 1 column, 1 to 4 give 2, 5 gives 1; the index restarts at 0
        // for each group.
        var numColumn = 2
        if (index % 5 == 0) { //every fifth item takes a full row
            numColumn = 1
        }
        return numColumn
    }

    fun hideNoDataFound() {
        if (ll_NoDataFound != null) {
            ll_NoDataFound!!.visibility = View.GONE
        }
    }

    fun hideProgessBar() {
        if (list_progressBar != null) {
            list_progressBar!!.visibility = View.GONE
        }
    }

    /**
     * Registers the observer before the first request so that its answer is caught; it needs the
     * three-argument constructor's view model.
     */
    fun initView() {
        isPaginationCall = false
        forceFetch = true
        initObserver()
        requestData(mUrl)
    }

    /**
     * The footer row shows at once, while the request and its flags wait 10 ms in a posted
     * runnable; the observer removes the footer when the answer arrives.
     */
    fun onPagination(url: String?) {
        val adapterParam = getLoadMoreAdapterParam(mContext)
        mArrListAdapterParam?.add(adapterParam)
        mMultiItemRowAdapter?.notifyDatahasChanged()
        postDelayed(Runnable {
            isPaginationCall = true
            forceFetch = false
            requestData(url)
        }, 10)
    }

    fun onPullToRefresh(){
        // Resetting pagination makes load-more page numbers start again from the beginning.
        mMultiItemListView!!.resetPagination()
        isPaginationCall = false
        forceFetch = true
        requestData(mUrl)
        if (mContext is BaseActivity) {
            (mContext as BaseActivity).serveFooterAd(getSection())
        }
    }

    /**
     * Keeps the group as mBusinessObject, appends its rows, then builds the adapter or notifies
     * the existing one.
     */
    fun populateListView(businessObject: BusinessObject) {
        mBusinessObject = businessObject
        prepareAdapterParams(businessObject)
        if (mMultiItemRowAdapter == null) {
            initMultiListAdapter()
        } else {
            mMultiItemRowAdapter!!.notifyDatahasChanged()
        }
    }

    /**
     * Needs an adapter already built by a full load; it notifies from the former footer position
     * onward.
     */
    fun populateListViewForPagination(businessObject: BusinessObject, start: Int) {
        prepareAdapterParams(businessObject)
        mMultiItemRowAdapter!!.notifyItemRangeHasChanged(start, mArrListAdapterParam!!.size - 1)
    }

    /**
     * Each item gets its own item view, and its data is an array of the item and its index within
     * the group, which also sets its column count.
     */
    fun prepareAdapterParams(businessObject: BusinessObject) {
        val arrayList = businessObject.arrlistItem as MutableList<*>?
        if (mArrListAdapterParam == null) {
            mArrListAdapterParam = ArrayList<AdapterParam>()
        }
        if (arrayList != null && arrayList.size > 0) {
            for (i in arrayList.indices) {
                val view = getItemView(ViewTemplate.SLIDESHOWGROUP)
                view!!.setNavigationControl(mNavigationControl)
                mAdapterParam = AdapterParam(arrayOf(arrayList[i],i) , view)
                mAdapterParam!!.setNumOfColumn(getNumColumn(i))
                mArrListAdapterParam!!.add(mAdapterParam!!)
            }
        }
    }

    /**
     * Removes every ad row, including the leading one; the next refresh adds it again through
     * setAdAdapterParam.
     */
    fun refreshListingDataToRemoveAds() {
        if (mArrListAdapterParam != null) {
            val iterator = mArrListAdapterParam!!.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                if (next.viewClassName.isAdItemView) {
                    iterator.remove()
                }
            }
            mMultiItemRowAdapter?.notifyDatahasChanged()
        }
    }

    /**
     * The progress bar is shown only for full loads; with a null url nothing is requested.
     */
    fun requestData(url:String?) {
        ll_somethingWentWrong!!.visibility = View.GONE
        llNoInternet!!.visibility = View.GONE
        if(!isPaginationCall)showProgessBar()
        if(url != null)viewModel.getListData(url)
    }

    /**
     * A non-numeric totalPages leaves mTotalPages unchanged, which is -1 on the first response, so
     * load-more stops at its first attempt.
     */
    fun setTotalPages(businessObject: BusinessObject?) {
        if (businessObject is SlideshowGroupListItemModel) {
            val listItemModel: SlideshowGroupListItemModel = businessObject
            if (listItemModel.pagination != null &&
                !TextUtils.isEmpty(listItemModel.pagination.totalPages)) {
                try {
                    mTotalPages = listItemModel.pagination.totalPages.toInt()
                } catch (e: NumberFormatException) {
                }
            }
        }
    }

    fun showNoDataFound(text: String?) {
        if (ll_NoDataFound != null) {
            ll_NoDataFound!!.visibility = View.VISIBLE
            tvNoDataFound!!.text = text
            Utils.setFonts(mContext, tvNoDataFound)
        }
    }

    fun showProgessBar() {
        if (list_progressBar != null) {
            list_progressBar!!.visibility = View.VISIBLE
        }
    }

    companion object {
        /**
         * Builds the footer row that onPagination adds; the observer finds it by isLoadMore, and
         * it spans a full row.
         */
        fun getLoadMoreAdapterParam(context: Context?): AdapterParam {
            val loadMoreView = LoadMoreView(context)
            val currentAdapterParam = AdapterParam("Load More", loadMoreView)
            currentAdapterParam.isLoadMore = true
            currentAdapterParam.numOfColumn = 1
            return currentAdapterParam
        }
    }
}
