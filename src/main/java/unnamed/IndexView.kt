/*
 * Shows a paged, sortable list of stocks for one market index. The constructor inflates the
 * layout, builds the feed URL from the exchange and index code, and starts the first load.
 * loadData fills the sort and paging values into that URL and asks the activity-scoped
 * StateHolder3 to fetch it. Each result comes back through the mainStore observer into
 * onNetworkStateChanged. That handler either rebuilds the whole list (optional ad, header, graph,
 * sort header, stock rows) or, while isPaginating is set, drops the trailing loader row and
 * appends the new stocks. refresh resets the paging state and reloads page one.
 */
package unnamed

import unnamed.AppUtilities

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.et.networking.NetworkState
import com.et.reader.activities.R
import com.et.reader.fragments.BaseFragment
import com.et.reader.models.BusinessObject
import com.et.reader.models.DefaultAdTemplate
import com.et.reader.models.IndexModel
import kotlinx.coroutines.launch

class IndexView(context: Context, private val exchange: String, indexCode: String, private val fragment: BaseFragment) : BaseCustomView(context, 0), SortState {

    /**
     * Sort direction and field, substituted into {sortorder} and {sortby} by loadData and exposed
     * through SortState so the sort header can read them.
     */
    @JvmField
    var sortOrder = "desc"
    @JvmField
    var sortBy = "percentChange"

    override fun getSortOrder(): String = sortOrder

    override fun getSortBy(): String = sortBy
    /**
     * Page number sent with the next loadData. refresh resets it to 1, and a failed load while
     * paginating decrements it.
     */
    @JvmField
    var pageNo = 1
    /**
     * Rows per request, sent as the pagesize parameter.
     */
    private val pageSize = 15

    private var indexModel: IndexModel? = null
    private var rootView: View? = null
    @JvmField
    var contentAdapter: MultiItemRecyclerView? = null
    private var listContainer: ViewGroup? = null
    @JvmField
    var sectionAdapter: MultiTypeAdapter? = null
    @JvmField
    var sectionItems: ArrayList<ListEntry>? = null
    var headerItem: IndexHeaderBinder? = null
    /**
     * Given to the sort header as its sortListener, so sort changes made there reach this view.
     */
    private val sectionListener: ReaderStateListener
    /**
     * True while a next-page load is pending. It keeps the activity progress bar hidden on
     * Loading, and it makes Success append rows instead of rebuilding the list.
     */
    @JvmField
    var isPaginating: Boolean = false
    @JvmField
    var url: String? = null
    private var indexId: Int = 0
    private var gaRefreshListener: RefreshListener? = null
    /**
     * Total page count parsed from the last response's pageSummary. The disclaimer row is only
     * added once pageNo equals this value.
     */
    @JvmField
    var totalPages = INITIAL_VALUE
    private var adAdapter: TopAdViewBinder? = null
    private lateinit var tryAgainButton: Button
    private lateinit var noInternetText: TextView
    private lateinit var noInternetLayout: LinearLayout
    /**
     * Set by every loadData call. When it is true, both a Success and an error response stop the
     * list's refresh indicator.
     */
    @JvmField
    var pageLoading: Boolean = false
    /**
     * Fetched from the activity's ViewModelProvider, so every caller in the same activity that
     * asks for StateHolder3 gets this one instance and its mainStore.
     */
    private lateinit var viewModel: StateHolder3

    init {
        val clickListener = DispatchClickListener(this, 28)
        sectionListener = ReaderStateListener(this)
        fragment.marketStatusListener = MarketStatusListener(this)
        // rootView is still null while init runs, so this branch always inflates the layout and
        // creates the header binder. Its indexId is overwritten with the resolved indexId when the
        // first page is built.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_index, this, true)
            headerItem = IndexHeaderBinder(context, 0)
            headerItem!!.layoutId = R.layout.view_index_header_item
            headerItem!!.indexId = 2365
        }


        val activity = context as BaseActivity2
        viewModel = ViewModelProvider(activity).get(StateHolder3::class.java)
        noInternetLayout = rootView!!.findViewById(R.id.layout_no_internet)

        noInternetLayout.visibility = View.GONE
        noInternetText = rootView!!.findViewById(R.id.tv_no_internet)
        AppUtilities.applyFontFamily(context, com.et.reader.constants.Constants.Fonts.MONTSERRAT_REGULAR, noInternetText)
        tryAgainButton = rootView!!.findViewById(R.id.button_try_again)
        tryAgainButton.setOnClickListener(clickListener)
        listContainer = rootView!!.findViewById(R.id.list_container)

        // Creates the list wrapper and registers a ReaderStateListener for its load-more events.
        if (contentAdapter == null) {
            contentAdapter = MultiItemRecyclerView(context)
            contentAdapter!!.setLoadMoreListener(ReaderStateListener(this))
        }

        // sectionAdapter is null during construction, so the list view is first attached when the
        // first successful response creates the adapter.
        if (sectionAdapter != null) {
            listContainer?.removeAllViews()
            listContainer?.addView(contentAdapter?.rootView)
        }

        val lifeCycleOwner = context as LifecycleOwner
        // Removes every observer this lifecycle owner had on the shared mainStore before adding
        // this one, so an earlier IndexView in the same activity stops receiving results.
        viewModel.mainStore.removeObservers(lifeCycleOwner)
        viewModel.mainStore.observe(lifeCycleOwner, Observer<NetworkState<*>> {
           onNetworkStateChanged(it)
        })

        // url is null at construction, so it is always built here. A non-empty indexCode fills
        // {indexId}, with the exchange value picked by whether exchange is "bse" (ignoring case).
        // Without an indexCode, the fixed indexId for that exchange is used instead. For example,
        // exchange "BSE" with an empty indexCode gives indexId 2365 and exchangeValue "47". If
        // indexDataUrl2 is null, url stays null and loadData fetches nothing.
        if (TextUtils.isEmpty(url)) {
            var exchangeValue = "50"
            if (!TextUtils.isEmpty(indexCode)) {
                if (exchange.equals("bse", ignoreCase = true)) {
                    indexId = 2365
                    exchangeValue = "47"
                } else {
                    indexId = 2369

                }
                url = FeedConfigRepository.shared.indexDataUrl2?.replace("{indexId}", indexCode)?.replace("{exchange}", exchangeValue)
            } else if (exchange.equals("bse", ignoreCase = true)) {
                indexId = 2365
                exchangeValue = "47"
                url = FeedConfigRepository.shared.indexDataUrl2?.replace("{indexId}", indexId.toString())?.replace("{exchange}", exchangeValue)
            } else {
                indexId = 2369
                exchangeValue = "50"
                url = FeedConfigRepository.shared.indexDataUrl2?.replace("{indexId}", indexId.toString())?.replace("{exchange}", exchangeValue)
            }
        }
        // First fetch uses page 1 and the default sort of percentChange, desc.
        loadData(url)
        fragment.fetchMarketStatusData()

    }
    /**
     * Handles each state published on mainStore. Any state other than Loading, Success, Error,
     * NoInternet or NoContent throws NoWhenBranchMatchedException.
     */
    private fun onNetworkStateChanged(networkStateData: NetworkState<*>)  {
        val activity = context
        if (networkStateData is NetworkState.Loading<*>) {
            // Only a first-page load shows the activity progress bar. A next-page load shows the
            // list's loader row instead.
            if (!isPaginating) {
                (activity as BaseActivity2).showProgressBar()
            }
        } else if (networkStateData is NetworkState.Success<*>) {
            (activity as BaseActivity2).hideProgressBar()
            if (pageLoading) {
                contentAdapter?.stopRefreshing()
            }
            val details = networkStateData.data
            // A Success with null data goes to showError(false), which shows "No content
            // available" when the device is online.
            if (details != null) {
                indexModel = details as IndexModel?
                if (indexModel!!.pageSummary != null) {
                    // The page count arrives as a string. A null value gives 0, and a non-numeric
                    // value throws NumberFormatException. For example, "4" sets totalPages to 4.
                    val totalPagesValue = indexModel!!.pageSummary!!.totalPages
                    totalPages = if (indexModel!!.pageSummary != null && totalPagesValue != null) Integer.parseInt(totalPagesValue) else 0
                }
                // The last row is taken to be the loader row added for the pending page, so it is
                // removed before the new stocks are appended.
                if (isPaginating) {
                    contentAdapter?.advancePage()
                    // drop the trailing loader entry
                    sectionItems?.let { it.removeAt(it.size - 1) }
                }
                // A first-page response discards the earlier rows and rebuilds them in order. The
                // optional ad comes first. The header, graph and sort header follow only when
                // indexDetails is present. Then there is one row per stock.
                if (!isPaginating) {
                    sectionItems = ArrayList()

                    // The top ad row is added only when both walkthrough preference values read
                    // false.
                    if (!AppUtilities.getHomeBoolean(context,
                            "IS_SENSEX_WALKTHROUGH", true) && !AppUtilities.getHomeBoolean(context, "IS_NIFTY_WALKTHROUGH", true)) {
                        setAdAdapterParam(true)
                    }

                    // Passes the resolved exchange indexId to the header so it binds the right
                    // index.
                    if (headerItem != null) {
                        headerItem!!.indexId = indexId
                    }
                    val graphAdapter = GraphItemBinder(context, 0)
                    graphAdapter.layoutId = R.layout.view_index_graph_item
                    graphAdapter.timeRange = "1D"
                    graphAdapter.indexId = indexId
                    graphAdapter.exchange = exchange
                    val sortAdapter = MoversSectionHeaderAdapter(context)
                    sortAdapter.sortListener = sectionListener
                    sortAdapter.sortState = this
                    if (indexModel != null && indexModel!!.indexDetails != null) {
                        sectionItems?.add(ListEntry(indexModel?.indexDetails, headerItem).apply { spanSize = 1 })
                        sectionItems?.add(ListEntry(BusinessObject(), graphAdapter).apply { spanSize = 1 })
                        sectionItems?.add(DetailsListItem(BusinessObject(), sortAdapter).apply { spanSize = 1 })
                    }
                    if (indexModel != null && indexModel!!.stocks != null) {
                        // A single MarketItemAdapter binds all the stock rows from this response.
                        val marketItemAdapter = MarketItemAdapter(context, 6)
                        for (story in indexModel!!.stocks) {
                            marketItemAdapter.setNavigationControl(navigationControl)
                            sectionItems?.add(ListEntry(story, marketItemAdapter).apply { spanSize = 1 })
                        }
                    }
                } else if (sectionItems != null && indexModel != null && indexModel!!.stocks != null) {
                    val marketItemAdapter = MarketItemAdapter(context, 6)
                    for (story in indexModel!!.stocks) {
                        marketItemAdapter.setNavigationControl(navigationControl)
                        sectionItems?.add(ListEntry(story, marketItemAdapter).apply { spanSize = 1 })
                    }
                }

                // The first successful response creates the adapter, hooks up item events and
                // attaches the list view. Later responses replace the item list and refresh every
                // row.
                if (sectionAdapter == null) {
                    sectionAdapter = MultiTypeAdapter()
                    contentAdapter?.itemListener = ReaderStateListener(this)
                    sectionAdapter!!.setItems(sectionItems)
                    contentAdapter?.setupAdapter(sectionAdapter!!, true)
                    if (listContainer != null) {
                        listContainer!!.removeAllViews()
                        if (listContainer != null) {
                            listContainer!!.addView(if (contentAdapter != null) contentAdapter!!.rootView else null)
                        }
                    }
                } else {
                    sectionAdapter!!.setItems(sectionItems)
                    sectionAdapter?.refreshAll()
                }

                // The disclaimer is appended only when the loaded page is the last one, and
                // bindSections adds it at most once. With totalPages 0 and pageNo 1, no disclaimer
                // is added.
                if (totalPages == pageNo) {
                    bindSections(sectionAdapter, sectionItems)
                }

            } else {
                showError(false)
            }
        } else if (networkStateData is NetworkState.Error<*> || networkStateData is NetworkState.NoInternet<*> || networkStateData
                is NetworkState.NoContent<*>
        ) {
            (activity as BaseActivity2).hideProgressBar()
            if (pageLoading) {
                contentAdapter?.stopRefreshing()
            }
            // If data is already on screen, only a message is shown and the list stays visible.
            // Otherwise the full-screen error layout appears.
            if (indexModel != null) {
                if (!AppUtilities.isNetworkConnected(activity)) {
                    activity.showMessage(activity.getString(R.string.no_internet_connection_found))
                } else {
                    activity.showMessage("Oops, something went wrong. Please try after sometime.")
                }
            } else {
                showError(true)
            }

            // A failed next page removes the loader row, resets the adapter items and decrements
            // pageNo.
            if (isPaginating) {
                if (sectionItems != null) {
                    sectionItems!!.removeAt(sectionItems!!.size - 1)
                }
                if (sectionAdapter != null) {
                    sectionAdapter!!.setItems(sectionItems)
                }
                sectionAdapter?.refreshAll()
                pageNo--
            }
        } else {
            throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Appends the top ad row, reusing one TopAdViewBinder across rebuilds. It is called while a
     * first page is built, so the ad row comes before the other rows.
     */
    private fun setAdAdapterParam(refreshAdView: Boolean) {
        if (adAdapter == null) {
            adAdapter = TopAdViewBinder(context)
        }
        adAdapter?.setRefreshAdView(refreshAdView)
        adAdapter?.setDefaultAdTemplate(DefaultAdTemplate.MARKET)
        sectionItems?.add(ListEntry(sectionItem, adAdapter).apply { spanSize = 1 })
    }

    /**
     * Called after the last page has loaded: appends the disclaimer row once (disclaimerViewAdded
     * stops repeats).
     */
    private fun bindSections(adapter: MultiTypeAdapter?, items: ArrayList<ListEntry>?) {
        if (!disclaimerViewAdded && items != null) {
            disclaimerViewAdded = true
            val disclaimerEntry = ListEntry(null, DisclaimerItem(context))
            disclaimerEntry.refCount = 1
            items.add(disclaimerEntry)
            adapter?.let { it.notifyItemInsertedAt(it.itemCount) }
        }
    }

    /**
     * Reloads from page one. It serves a footer ad when hosted by BaseActivity2, refetches market
     * status, and resets both the list's paging and the local paging fields. Then it reloads the
     * same url with the current sort and finally notifies the GA refresh listener, if one is set.
     */
    fun refresh() {
        val activity = context
        if (activity is BaseActivity2) {
            activity.serveFooterAd(sectionItem)
        }

        fragment.fetchMarketStatusData()

        if (contentAdapter != null) {
            contentAdapter!!.resetPaging()
        }
        isPaginating = false
        totalPages = 0
        pageNo = 1
        loadData(url)
        if (gaRefreshListener != null) {
            gaRefreshListener!!.onRefresh()
        }
    }

    fun setOnGARefreshListener(gaRefreshListener: RefreshListener) {
        this.gaRefreshListener = gaRefreshListener
    }

    /**
     * Always hides the error layout first. For a null or empty url it stops there. Otherwise it
     * fills {sortby} and {sortorder} and appends the page values; for example, sortBy
     * percentChange, sortOrder desc and pageNo 1 add "&pageno=1&pagesize=15".
     */
    fun loadData(urlData: String?) {
        noInternetLayout.visibility = View.GONE
        if (TextUtils.isEmpty(urlData)) {
            return
        }

        val url = urlData!!.replace("{sortby}", sortBy)
                .replace("{sortorder}", sortOrder)
        val url1 = "$url&pageno=$pageNo&pagesize=$pageSize"
        pageLoading = true
        // No result is returned here. The observer registered on mainStore in init handles the
        // states that follow.
        viewModel.viewModelScope.launch {
            viewModel.getFeedResponse(url1)
        }
    }

    /**
     * When offline, it always shows the no-internet text with the retry button. When online, true
     * shows the generic error with retry, and false shows "No content available" with retry
     * hidden.
     */
    private fun showError(showNoContent: Boolean) {
        noInternetLayout.visibility = View.VISIBLE

        if (!AppUtilities.isNetworkConnected(context)) {
            tryAgainButton.visibility = View.VISIBLE
            noInternetText.setText(R.string.no_internet_connection)
            noInternetText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_alert, 0, 0)
        } else {
            if (showNoContent) {
                tryAgainButton.visibility = View.VISIBLE
                noInternetText.text = "Oops, something went wrong. Please try after sometime."
                noInternetText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_alert, 0, 0)
            } else {
                noInternetText.text = "No content available"
                noInternetText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_no_content, 0, 0)
                tryAgainButton.visibility = View.GONE
            }
        }
    }

    companion object {

        private val INITIAL_VALUE = 0

        /** The view type of the load-more row appended while the next page loads. */
        const val LOAD_MORE_TYPE = 1
    }

}
