/*
 * Shows one section's slideshow groups as a paged multi-type list, with a progress bar, a
 * no-internet or no-content panel, and snackbar errors. Construction inflates the wrapper layout,
 * creates the recycler view, wires two retry listeners and seeds the entry list with a top ad
 * entry. observeData subscribes to the view model and calls fetchData, which launches a URL load
 * in the view model's scope. onNetworkState handles each NetworkState: on success it fires
 * analytics, then builds, replaces or extends the entry list. The loadingMore and reloading flags
 * are shared by these methods and decide which of those three paths a result takes.
 */
package unnamed

import com.google.gson.JsonObject
import com.et.reader.analytics.AnalyticsScreenViewModel
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.util.Utility

import androidx.media3.common.util.Assertions
import com.et.reader.constants.Constants.Fonts

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import com.et.networking.NetworkState
import com.et.reader.activities.R
import com.et.reader.models.BusinessObject
import com.et.reader.models.Ibeat
import com.et.reader.models.SectionItem
import com.et.reader.models.SlideshowGroupItem
import com.et.reader.models.SlideshowGroupItems
import com.et.reader.models.SlideshowGroupListItemModel

/**
 * When a section is given, its name becomes the screen title and its default URL becomes the URL
 * that observeData fetches.
 */
class SlideshowListView(context: Context, sectionItem: SectionItem?) : BaseCustomView(context, 0) {

    var view: View? = null
    var tvNoDataFound: TextView? = null
    var ll_NoDataFound: LinearLayout? = null
    var list_progressBar: ProgressBar? = null
    var mMultiItemListView: MultiItemRecyclerView? = null
    var mMultiItemRowAdapter: MultiTypeAdapter? = null
    /**
     * Entry list handed to the adapter by setItems: the ad entry from setAdAdapterParam comes
     * first, then one entry per child item that addItems adds.
     */
    var mArrListAdapterParam: ArrayList<ListEntry>? = null
    var dummy_view_select_photos: View? = null
    var ll_somethingWentWrong: LinearLayout? = null
    var tv_textResponse: TextView? = null
    var tv_oops: TextView? = null
    var tv_try_again: TextView? = null
    private val noInternetLayout: LinearLayout
    private val tvNoInternet: TextView
    private val buttonTryAgain: Button
    var mListContainer: ViewGroup? = null

    var mUrl: String? = null
    var mBusinessObject: BusinessObject? = null
    /**
     * True while a further page is appended: fetchData then keeps the progress bar hidden, and
     * onNetworkState appends rows and notifies a range instead of rebuilding.
     */
    var loadingMore: Boolean = false
    /**
     * Set by observeData; on success it clears the entry list and re-adds the ad entry, and on
     * success or failure it stops the refresh indicator.
     */
    var reloading: Boolean = false
    /**
     * Stays -1 until a success carries a numeric pagination total; while it is -1 the load-more
     * listener requests no page numbered 0 or above.
     */
    private var totalPages = -1
    private var tagIdentifier: String? = null
    private var ibeat: Ibeat? = null
    private var analyticsCdp: JsonObject? = null
    private var adHelper: TopAdViewBinder? = null
    /**
     * Holds the entry built most recently by addItems; each loop step overwrites it.
     */
    var mAdapterParam: ListEntry? = null

    private lateinit var viewModel: PairedLiveDataViewModel
    private val viewHolderFactory: WidgetViewFactory

    var mSection: SectionItem? = null

    var mScreenTitle: String? = null

    var mContext: Context

    /**
     * mSection must be set before setAdAdapterParam runs at the end of this block, because
     * getSection uses !! and a null sectionItem makes it throw.
     */
    init {
        val listener = RetryClickListener(this, 1)

        if (sectionItem != null) {
            setSection(sectionItem)
            this.mUrl = sectionItem.defaultUrl
        }
        this.mContext = context
        viewModel = PairedLiveDataViewModel()
        viewHolderFactory = WidgetViewFactory(mContext)

        // attachToRoot is true, so the layout is added as a child of this view.
        view = mInflater.inflate(
            R.layout.view_wrapper_multi_list, this, true
        )

        mListContainer = view!!.findViewById(R.id.list_container)
        tvNoDataFound = view!!.findViewById(R.id.tvNoDataFound)
        ll_NoDataFound = view!!.findViewById(R.id.ll_NoDataFound)
        list_progressBar = view!!.findViewById(R.id.list_progressBar)

        // The recycler is created in code; its root view enters mListContainer only when
        // onNetworkState first creates the adapter.
        mMultiItemListView = MultiItemRecyclerView(mContext)
        dummy_view_select_photos = view!!.findViewById<View>(R.id.dummy_view_select_photos)

        ll_somethingWentWrong = view!!.findViewById<LinearLayout>(R.id.ll_somethingWentWrong)
        // Both message layouts start hidden; fetchData hides them again before each request.
        ll_somethingWentWrong!!.visibility = GONE
        tv_try_again = view!!.findViewById<TextView>(R.id.tv_try_again)
        AppUtilities.applyFontsRecursively(mContext, tv_try_again)
        tv_oops = view!!.findViewById<TextView>(R.id.tv_textResponse)
        AppUtilities.applyFontsRecursively(mContext, tv_oops)
        tv_textResponse = view!!.findViewById<TextView>(R.id.tv_textResponse)
        AppUtilities.applyFontsRecursively(
            mContext,
            tv_textResponse
        )
        noInternetLayout = view!!.findViewById<LinearLayout>(R.id.layout_no_internet)
        noInternetLayout.visibility = GONE

        tvNoInternet =  view!!.findViewById<TextView>(R.id.tv_no_internet)
        AppUtilities.applyFontFamily(mContext, Fonts.MONTSERRAT_REGULAR,tvNoInternet)
        buttonTryAgain =  view!!
            .findViewById<Button>(R.id.button_try_again)
        // The button and the try-again text get separate RetryClickListener instances that differ
        // only in their second argument.
        buttonTryAgain.setOnClickListener(listener)
        tv_try_again!!.setOnClickListener(RetryClickListener(this, 0))
        // The list is created empty before the ad entry is added, so the ad entry sits at index 0.
        mArrListAdapterParam = ArrayList()
        this.setAdAdapterParam(true)
    }

    override fun getScreenTitle(): String? {
        return mScreenTitle
    }

    /**
     * Throws NullPointerException when no section has been set.
     */
    fun getSection(): SectionItem {
        return mSection!!
    }

    fun setSection(section: SectionItem) {
        mSection = section
        // A null section name gives an empty title.
        mScreenTitle = section.name ?: ""
    }

    fun setTagIdentifier(tagIdentifier: String?) {
        this.tagIdentifier = tagIdentifier
    }

    /**
     * Marks the load as a fresh reload, not an append. mContext is cast to BaseActivity2 as the
     * lifecycle owner, so the view must be built with that activity as its context.
     */
    fun observeData() {
        loadingMore = false
        this.reloading = true
        viewModel.secondaryChannelAlias.observe(mContext as BaseActivity2, FunctionObserver2(3, DispatchingFunction3(this, 11)))
        fetchData(mUrl)
    }

    /**
     * Appends one slideshow-group row per child of the given object. Each row stores the child and
     * its position within this call, so positions start at 0 again for every object. Example: 7
     * children add rows 0 to 6, where rows 0 and 5 get refCount 1 and the rest get 2. A null or
     * empty child list adds nothing.
     */
    fun addItems(`object`: BusinessObject) {
        val arrlistitem = `object`.arrlistItem
        CopyOnWriteUtil.freezeList(arrlistitem)
        if (mArrListAdapterParam == null) {
            mArrListAdapterParam = ArrayList()
        }
        if (arrlistitem == null || arrlistitem.size <= 0) {
            return
        }
        val count = arrlistitem.size
        for (i in 0 until count) {
            // Each row gets a fresh view from the factory and the current navigation control.
            val baseItemView =
                viewHolderFactory.getView(WidgetType.SLIDESHOWGROUP) as BaseFeedItemView
            baseItemView.navigationControl = mNavigationControl
            mAdapterParam = ListEntry(
                arrayOf<Any>(
                    arrlistitem.get(i), i
                ), baseItemView
            )
            // every fifth entry gets type 1, the rest type 2
            mAdapterParam!!.refCount = if (i % 5 == 0) 1 else 2
            mArrListAdapterParam!!.add(mAdapterParam!!)
        }
    }


    /**
     * Hides both message layouts first. The progress bar appears only for a fresh load, not an
     * append, and a null URL launches no load.
     */
    fun fetchData(url: String?) {
        ll_somethingWentWrong!!.visibility = View.GONE
        noInternetLayout.visibility = View.GONE
        if (!loadingMore) {
            list_progressBar?.visibility = VISIBLE
        }
        if (url != null) {
            CoroutineLauncher.launch(viewModel.viewModelScope, null, null, UrlLoadBlock(viewModel, url, null, 1), 3)
        }
    }

    /**
     * Connectivity is checked first: when offline the snackbar shows the no-internet string, and
     * otherwise it shows the generic failure text.
     */
    fun showErrorMessage() {

        val isNetworkConnected = AppUtilities.isNetworkConnected(mContext)
        if (!isNetworkConnected) {
            (mContext as BaseActivity2).showSnackBar(
                mContext.getString(
                    R.string.no_internet_connection_found
                )
            )
            return
        }

        (mContext as BaseActivity2).showSnackBar("Oops, something went wrong. Please try after sometime.")
    }

    /**
     * Offline always wins, so isError is ignored when there is no connection. When online, isError
     * true shows the retry button and the failure text, and false hides the button and shows "No
     * content available" with the no-content icon.
     */
    fun showNoInternetOrError(isError: Boolean) {
        hideProgressBar()
        (mContext as BaseActivity2).hideProgressBar()
        noInternetLayout.visibility = View.VISIBLE
        val isNetworkConnected = AppUtilities.isNetworkConnected(mContext)
        if (!isNetworkConnected) {
            buttonTryAgain.setVisibility(View.VISIBLE)
            tvNoInternet.setText(R.string.no_internet_connection)
            tvNoInternet.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_alert, 0, 0)
            return
        }
        if (isError) {
            buttonTryAgain.setVisibility(View.VISIBLE)
            tvNoInternet.setText("Oops, something went wrong. Please try after sometime.")
            tvNoInternet.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.drawable.ic_alert, 0, 0
            )
            return
        }
        buttonTryAgain.setVisibility(View.GONE)
        tvNoInternet.setText("No content available")
        tvNoInternet.setCompoundDrawablesWithIntrinsicBounds(
            0,
            R.drawable.ic_no_content, 0, 0
        )
    }

    fun setRequestDataCompleted(requestDataCompleted: Boolean) {
    }

    companion object {
        // Handles each state posted by the view model while loading the slideshow list
        @JvmStatic
        fun onNetworkState(listView: SlideshowListView, state: NetworkState<*>): Unit? {
            // Start position for notifyRangeChanged when appending. It is 0 unless a locked
            // trailing entry is removed. Example: 12 entries with the last one locked gives index
            // 11, and the list shrinks to 11.
            var index = 0
            // Runs for every state, including Loading, which is otherwise ignored.
            listView.hideProgressBar()
            if (state is NetworkState.Success<*>) {
                listView.hideProgressBar()
                if (listView.mArrListAdapterParam!!.size > 0 && listView.mArrListAdapterParam!!.get(
                        listView.mArrListAdapterParam!!.size - 1
                    ).locked
                ) {
                    index = listView.mArrListAdapterParam!!.size - 1
                    listView.mArrListAdapterParam!!.removeAt(listView.mArrListAdapterParam!!.size - 1)
                    listView.mMultiItemListView!!.advancePage()
                }
                // If the data is null, busObj and its list are null, so both success blocks are
                // skipped. A fresh load then shows "No content available".
                val busObj = (state.data as SlideshowGroupListItemModel?)
                val arrListBusinessObj = busObj?.arrlistItem
                // Analytics fire only when the response holds at least one group.
                if (busObj != null && arrListBusinessObj != null && arrListBusinessObj.isNotEmpty()) {
                    listView.analyticsCdp = busObj.analyticsCDP
                    listView.ibeat = busObj.ibeat
                    if (listView.ibeat != null) {
                        listView.getIbeatMutableLiveData()
                            .postValue(listView.ibeat)
                    }
                    listView.setTag(listView.tagIdentifier)
                    var params = HashMap<String, String>()
                    // Uses the section's ga when it is non-empty; otherwise the path is built by
                    // concatTwo from "slideshows/" and the section's dn.
                    val path =
                        if (!TextUtils.isEmpty(listView.mSection!!.ga)) listView.mSection!!.ga else CompatHelpers.concatTwo(
                            "slideshows/",
                            listView.mSection!!.dn
                        )
                    val safeDn =  listView.mSection!!.dn


                    val analyticsCdp = listView.analyticsCdp
                    // With CDP data, the clickstream properties are put in last, so they override
                    // any keys of the same name set by the two setters.
                    if (analyticsCdp != null) {
                        params = Utility.toParamMap(
                            analyticsCdp,
                            listView.mNavigationControl.getClickStreamProperties()
                        ) as HashMap<String, String>
                        ClickStreamCustomDimension.setCommonProperties(params)
                        ClickStreamCustomDimension.setCdpMonetization(params, false)
                        params.putAll(listView.mNavigationControl.getClickStreamProperties())
                    } else {
                        // Without CDP data, the parameters come from the slideshows label, the dn
                        // and the path.
                        params = Utility.buildAnalyticsParamsWithFlag(
                            "slideshows",
                            safeDn,
                            path,
                            true,
                            listView.mNavigationControl.getClickStreamProperties()
                        )
                        ClickStreamCustomDimension.setCommonProperties(params)
                        ClickStreamCustomDimension.setCdpMonetization(params, false)
                    }
                    FirebaseAnalyticsManager.getInstance()
                    val sectionItemName = AnalyticsTracker.resolveSectionItemName(listView.mSection)
                    val contentParams = AnalyticsParams.buildContentParams<String>("slideshow")
                    FirebaseAnalyticsManager.getInstance()
                    val templateParams = AnalyticsTracker.pageTemplateParams("slideshow", sectionItemName)
                    // Combines the path, content, page and template parameters into one
                    // screen-view event for the GA_SELDELIX target. The "sng_slideshow" event is
                    // then tracked separately.
                    val screenViewEvent = AnalyticsScreenViewModel(
                        path, null,
                        contentParams,
                        params,
                        templateParams as HashMap<String, String>
                    )
                    AnalyticsTracker2.getInstance()
                    AnalyticsTracker2.dispatchEvent(
                        screenViewEvent,
                        AnalyticsTarget.GA_SELDELIX
                    )
                    AnalyticsTracker2.getInstance()
                    AnalyticsTracker2.trackAsync("sng_slideshow", null)
                }
                // busObj is non-null inside this block because arrListBusinessObj was read from
                // it.
                if (arrListBusinessObj != null && !arrListBusinessObj.isEmpty()) {
                    if (listView.loadingMore) {
                        listView.mMultiItemListView!!.advancePage()
                    }
                    // On a reload the old rows and the adapter are dropped, and the ad entry is
                    // re-added, so the adapter is rebuilt below from scratch.
                    if (listView.reloading) {
                        listView.mArrListAdapterParam!!.clear()
                        listView.mMultiItemRowAdapter = null
                        listView.setAdAdapterParam(true)
                    }
                    // The total is read only while it is still -1. A non-numeric total leaves it
                    // at -1, and the next success tries again.
                    if (listView.totalPages == -1) {
                        listView.setTotalPages(busObj!!)
                    }
                    val count: Int = arrListBusinessObj.size
                    // Copies each group's non-empty sectionName and sectionUrl onto its first
                    // child. Any exception, such as a failed cast or an empty child list, is
                    // swallowed, and the group is still added below.
                    for (pos in 0 until count) {
                        try {
                            if (!TextUtils.isEmpty((arrListBusinessObj.get(pos) as SlideshowGroupItems).sectionName)) {
                                val sdw2Item = arrListBusinessObj.get(pos)
                                val slideshowGroupItem =
                                    sdw2Item.arrlistItem.get(0) as SlideshowGroupItem
                                slideshowGroupItem.sectionName =
                                    (arrListBusinessObj.get(pos) as SlideshowGroupItems).sectionName
                            }
                            if (!TextUtils.isEmpty((arrListBusinessObj.get(pos) as SlideshowGroupItems).sectionUrl)) {
                                val sdw2Item = arrListBusinessObj.get(pos)
                                val slideshowGroupItem =
                                    sdw2Item.arrlistItem.get(0) as SlideshowGroupItem
                                slideshowGroupItem.sectionUrl =
                                    (arrListBusinessObj.get(pos) as SlideshowGroupItems).sectionUrl
                            }
                        } catch (e2: Exception) {
                        }
                        // When appending, the adapter is notified after each group from index to
                        // the last position. Example: index 11 and 18 entries notify the range 11
                        // to 17.
                        if (listView.loadingMore) {
                            listView.addItems((arrListBusinessObj.get(pos) as BusinessObject))
                            listView.mMultiItemRowAdapter!!.notifyRangeChanged(
                                index,
                                listView.mArrListAdapterParam!!.size - 1
                            )
                        } else {
                            // On a fresh load, mBusinessObject ends up as the last group. The
                            // adapter is created while handling the first group, and the later
                            // groups only trigger refreshAll.
                            listView.mBusinessObject = arrListBusinessObj.get(pos) as BusinessObject
                            listView.addItems(listView.mBusinessObject!!)
                            if (listView.mMultiItemRowAdapter == null) {
                                listView.mMultiItemRowAdapter = MultiTypeAdapter()
                                listView.mMultiItemListView!!
                                    .setLoadMoreListener(object : ResetListener {
                                        // Pages past totalPages are not requested. The next page's
                                        // URL is fetched as a load-more (MultiTaskRunnable 21).
                                        override fun requestPage(page: Int) {
                                            if (listView.totalPages >= page) {
                                                val url = listView.mUrl
                                                // Uses "&" when the URL already has a query and "?"
                                                // otherwise. Example: "feed?id=3" with page 2
                                                // becomes "feed?id=3&pageno=2".
                                                val pageUrl = url + (if (url != null && url.contains("?")) "&pageno=" else "?pageno=") + page
                                                // Posting defers the load to the view's message
                                                // queue instead of starting it inside the callback.
                                                listView.post(MultiTaskRunnable(21, listView, pageUrl))
                                            }
                                        }
                                    })
                                listView.mMultiItemListView!!.itemListener = TaggedCallback(listView, 11)
                                listView.mMultiItemRowAdapter!!.setItems(listView.mArrListAdapterParam)
                                listView.mMultiItemListView!!.setupAdapter(listView.mMultiItemRowAdapter, false)
                                val listContainer = listView.mListContainer
                                if (listContainer != null) {
                                    // The container is cleared first, so only one copy of the
                                    // recycler is shown.
                                    listContainer.removeAllViews()
                                    listContainer.addView(listView.mMultiItemListView!!.rootView)
                                }
                            } else {
                                listView.mMultiItemRowAdapter!!.refreshAll()
                            }
                        }
                    }
                    if (listView.reloading) {
                        listView.mMultiItemListView?.stopRefreshing()
                    }
                } else if (!listView.loadingMore) {
                    listView.showNoInternetOrError(false)
                } else {
                    listView.ll_somethingWentWrong!!.visibility = View.GONE
                }
            } else if (state !is NetworkState.Loading<*>) {
                // States other than Success, Loading, Error, NoContent and NoInternet go to
                // Checks.fail and return null instead of Unit.
                if (state !is NetworkState.Error<*> && state !is NetworkState.NoContent<*> && state !is NetworkState.NoInternet<*>) {
                    Checks.fail()
                    return null
                }

                if (listView.reloading) {
                    listView.mMultiItemListView?.stopRefreshing()
                }

                // A failed fresh load shows the error or no-internet panel. Because the panel
                // checks connectivity, it shows the no-internet text when offline.
                if (!listView.loadingMore) {
                    listView.showNoInternetOrError(true)
                }


                listView.hideProgressBar()

                // A failed append removes the trailing entry and advances the page. It then posts
                // MultiTaskRunnable2 after 100 ms and refreshes the adapter, which must already
                // exist because of the !!.
                if (listView.loadingMore) {
                    if (listView.mArrListAdapterParam!!.size > 0) {
                        listView.mArrListAdapterParam!!.removeAt(listView.mArrListAdapterParam!!.size - 1)
                        listView.mMultiItemListView!!.advancePage()
                    }
                    listView.postDelayed(
                        MultiTaskRunnable2(listView, 27),
                        100
                    )
                    listView.mMultiItemRowAdapter!!.refreshAll()
                }
                // A failed fresh reload with an existing adapter reaches the else branch. It has
                // already shown the panel above and now also shows a snackbar.
                if ((listView.mMultiItemRowAdapter == null) && !listView.loadingMore) {
                    listView.showNoInternetOrError(true)
                } else {
                    listView.ll_somethingWentWrong!!.visibility = View.GONE
                    listView.showErrorMessage()
                }
            }


            return Unit
        }
    }

    /**
     * Reuses one TopAdViewBinder across calls but appends a new entry with refCount 1 on every
     * call. It needs mSection to be set, because getSection throws otherwise.
     */
    private fun setAdAdapterParam(z: Boolean) {
        if (adHelper == null) {
            adHelper = TopAdViewBinder(mContext)
        }
        adHelper!!.setRefreshAdView(z)
        val adAdapterParam = ListEntry(getSection(), adHelper)
        adAdapterParam.refCount = 1
        mArrListAdapterParam!!.add(adAdapterParam)
    }

    /**
     * Changes totalPages only for a SlideshowGroupListItemModel with a numeric total. Example: "5"
     * gives 5, and "five" leaves the old value.
     */
    fun setTotalPages(businessObj: BusinessObject) {
        if (businessObj is SlideshowGroupListItemModel) {
            if (businessObj.pagination != null && !TextUtils.isEmpty(businessObj.pagination.totalPages)) {
                try {
                    totalPages = businessObj.pagination.totalPages!!.toInt()
                } catch (e: NumberFormatException) {
                }
            }
        }
    }

    /**
     * Hides only this view's bar; showNoInternetOrError hides the activity's bar separately.
     */
    fun hideProgressBar() {
        list_progressBar?.visibility = View.GONE
    }
}
