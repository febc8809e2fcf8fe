/*
 * Shows index futures or options data as a custom view. Init inflates the layout and wires the
 * retry button and list helper callbacks. It gets a view model keyed by type from the hosting
 * activity and observes its first-page and more responses through the fragment's lifecycle.
 * reloadData and loadMore build a query URL with buildDataUrl, from user filters or the first
 * search result, and launch the fetch in the view model's scope. populateList turns indexData into
 * list entries. The filters and indexData are shared by getUrl, buildDataUrl and populateList, and
 * reset clears them.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.et.networking.NetworkState
import com.et.reader.activities.R
import com.et.reader.fragments.BaseFragment
import com.et.reader.models.IndexFutureOptionsModel
import com.et.reader.views.IndexFutureOptionsView.VIEW_TYPE as IndexType
import kotlinx.coroutines.launch

/**
 * The context must be a ComponentActivity, because init casts it to one to reach the view model
 * store.
 */
class IndexFutureOptionsView(
    context: Context,
    val type: IndexType,
    fragment: BaseFragment
) : BaseCustomView(context, 0) {
    /**
     * Created on the first populateList call; while it is null, the next population also attaches
     * the list to the container.
     */
    var adapter: MultiTypeAdapter? = null

    /**
     * A null or empty filter makes getUrl and buildDataUrl fall back to the first search result's
     * value. reset sets all three filters to empty strings, which TextUtils.isEmpty treats the
     * same as null.
     */
    var expiryFilter: String? = null
    var optionTypeFilter: String? = null
    var strikePriceFilter: String? = null
    val noInternetLayoutView: LinearLayout

    val noInternetView: TextView
    val tryAgainButton: Button
    val root: View

    var listView: ViewGroup? = null

    var listHelper: MultiItemRecyclerView
    var pendingData: IndexFutureOptionsModel? = null

    /**
     * The last loaded model; it supplies the fallback query values and the source of every list
     * entry.
     */
    var indexData: IndexFutureOptionsModel? = null
    var futureOptionsView: IndexFutureOptionsAdapter?=null

    /**
     * Rebuilt from scratch on each populateList call.
     */
    var items:ArrayList<ListEntry>?=null

    /**
     * One instance is reused as the selection listener for every header adapter that populateList
     * creates.
     */
    val onSelectCallback = StateCallbackAdapter(this, 0)
    val viewModel: com.et.reader.market.viewmodel.IndexFutureOptionsVM

    /**
     * Set by loadMore to true and by reloadData to its isMore argument.
     */
    var isFetchingMore = false
    /** Cleared by reset until the next data arrives. */
    var isReady = false
    /**
     * Overwritten by buildDataUrl before every fetch.
     */
    var dataUrl: String? = null


    // Chart URL for the header; falls back to the default chart host when the feed config has none.
    private fun getUrl(): String {
        // Any type other than FUTURE is requested as options.
        var id: String = if (IndexType.FUTURE == type) {
            "FUTIDX"
        } else {
            "OPTIDX"
        }
        // orEmpty followed by ifEmpty selects the default host both when the config value is null
        // and when it is empty; indexid stays fixed at 2369.
        var url =
            "${FeedConfigRepository.shared.getCheckFeedItems()?.indexData?.mktGraphBaseUrl.orEmpty().ifEmpty { "https://charts.example/" }}FOIndexSparkLine?indexid=2369&chartmode=intraday&width=110&height=40&instrumentname=$id"
        var expiry = ""
        var optionType = ""
        var strikePrice = ""

        // Only the first search result supplies fallback values, and its null fields become empty
        // strings, so no parameter is appended for them below.
        indexData?.searchresult?.let { searchResult ->
            if(searchResult.isNotEmpty()){
                searchResult?.get(0)?.let {
                    expiry = it.expiryDate ?: ""
                    optionType = it.optionType ?: ""
                    strikePrice = it.strikePrice ?: ""
                }
            }
        }
        // Each parameter is appended at most once: the user filter wins, otherwise the first
        // result's value is used, otherwise the parameter is left out. For example, an empty
        // expiryFilter and a first expiryDate of "E" give &expirydate=E.
        if (!TextUtils.isEmpty(expiryFilter)) {
            url += "&expirydate=$expiryFilter"
        } else if (expiry.isNotEmpty()) {
            url += "&expirydate=$expiry"
        }
        if (!TextUtils.isEmpty(optionTypeFilter)) {
            url += "&optiontype=$optionTypeFilter"
        } else if (optionType.isNotEmpty()) {
            url += "&optiontype=$optionType"
        }
        if (!TextUtils.isEmpty(strikePriceFilter)) {
            url += "&strikeprice=$strikePriceFilter"
        } else if (strikePrice.isNotEmpty()) {
            url += "&strikeprice=$strikePrice"
        }
        return url
    }


    /**
     * Writes into dataUrl instead of returning a value, with the same filter-then-first-result
     * rule as getUrl. isNext only changes the path from indexderivative to indexderivativemore.
     */
    fun buildDataUrl(isNext:Boolean) {
        var expiry = ""
        var optionType = ""
        var strikePrice = ""

        indexData?.searchresult?.let { searchResult ->
            if(searchResult.isNotEmpty()){
                searchResult?.get(0)?.let {
                    expiry = it.expiryDate ?: ""
                    optionType = it.optionType ?: ""
                    strikePrice = it.strikePrice ?: ""
                }
            }
        }

        val id: String = if (IndexType.FUTURE == type) {
            "FUTIDX"
        } else {
            "OPTIDX"
        }
        val nextTxt = if (isNext) {
            "more"
        } else {
            ""
        }
        // For example, FUTURE with no configured base and isNext false gives the default host plus
        // indexderivative?instrumentname=FUTIDX&indexid=2369&ismobile=true, and the filter
        // parameters are then appended.
        dataUrl = "${FeedConfigRepository.shared.getCheckFeedItems()?.indexData?.mktDataEtserviceBaseUrl.orEmpty().ifEmpty { "https://feedcache.example/service/" }}indexderivative${nextTxt}?instrumentname=$id&indexid=2369&ismobile=true"

        if (!TextUtils.isEmpty(expiryFilter)) {
            dataUrl += "&expirydate=$expiryFilter"
        } else if (expiry.isNotEmpty()) {
            dataUrl += "&expirydate=$expiry"
        }
        if (!TextUtils.isEmpty(optionTypeFilter)) {
            dataUrl += "&optiontype=$optionTypeFilter"
        } else if (optionType.isNotEmpty()) {
            dataUrl += "&optiontype=$optionType"
        }
        if (!TextUtils.isEmpty(strikePriceFilter)) {
            dataUrl += "&strikeprice=$strikePriceFilter"
        } else if (strikePrice.isNotEmpty()) {
            dataUrl += "&strikeprice=$strikePrice"
        }
    }


    /**
     * The order matters: views are looked up after inflation, and the view model and observers
     * exist before the cached-response check, which may call reloadData.
     */
    init {
        fragment.marketStatusListener = MarketStatusForwarder(this)

        // With attachToRoot true, inflate returns this view, so the lookups below search the whole
        // inflated layout.
        root = inflater.inflate(R.layout.fragment_index, this, true)
        noInternetLayoutView = root.findViewById(R.id.layout_no_internet)
        // Stays hidden until updateEmptyState shows it.
        noInternetLayoutView.setVisibility(View.GONE)
        noInternetView = root.findViewById(R.id.tv_no_internet)
        noInternetView?.let {
            com.et.reader.util.Utils.setFont(context, com.et.reader.constants.Constants.Fonts.MONTSERRAT_REGULAR, it)
        }
        tryAgainButton = root.findViewById(R.id.button_try_again)
        // A retry always does a full first-page reload.
        tryAgainButton.setOnClickListener {
            reloadData(false)
        }
        listView = root.findViewById(R.id.list_container)
        listHelper = MultiItemRecyclerView(context)
        listHelper.itemListener = StateCallbackAdapter(this, 2)
        // populateList later replaces this load-more listener through resetListener.
        listHelper.setLoadMoreListener(StateCallbackAdapter(this, 3))

        // A plain cast, so it throws if the context is not a ComponentActivity itself.
        val owner = context as ComponentActivity
        val modelFactory: ViewModelProvider.Factory = owner.defaultViewModelProviderFactory
        val extras = owner.defaultViewModelCreationExtras
        val provider = ViewModelProvider(
            owner.viewModelStore,
            modelFactory,
            extras
        )
        // One view model per index type
        viewModel = provider.get(
            "IndexFutureOptionsVM_${type}",
            com.et.reader.market.viewmodel.IndexFutureOptionsVM::class.java
        )
        // The fragment, not its view: the fragment keeps its view and these pages across a trip
        // through the back stack, and its observers go when the fragment is destroyed.
        val lifecycleOwner: LifecycleOwner = fragment
        // Observers are removed first so recreating the view for the same fragment does not stack
        // a second pair of callbacks.
        viewModel.indexFutureOptionsResponse.removeObservers(lifecycleOwner)
        viewModel.indexFutureOptionsMoreResponse.removeObservers(lifecycleOwner)
        // The first-page response and the more response feed OnDataLoaded with 0 and 1
        // respectively.
        viewModel.indexFutureOptionsResponse.observe(lifecycleOwner, FunctionAdapter2(11, OnDataLoaded(this, 0)))
        viewModel.indexFutureOptionsMoreResponse.observe(lifecycleOwner, FunctionAdapter2(11, OnDataLoaded(this, 1)))

        // Reuse data already held by the view model, otherwise fetch it
        if (viewModel.indexFutureOptionsResponse.value == null || viewModel.indexFutureOptionsResponse.value is NetworkState.Error<*> || viewModel.indexFutureOptionsResponse.value is NetworkState.NoInternet<*> || viewModel.indexFutureOptionsResponse.value is NetworkState.NoContent<*>) {
            // A null, error, no-internet or no-content response refetches. Any other state matches
            // neither branch and leaves the observers to deliver the result.
            reloadData(false)
        } else if (viewModel.indexFutureOptionsResponse.value is NetworkState.Success<*>) {
            viewModel.indexFutureOptionsResponse.value.let {
                if(it is NetworkState.Success<*>){
                    // Success with null data reaches the reload below instead of populating an
                    // empty list.
                    indexData = it.data as IndexFutureOptionsModel?
                }
            }
            if(indexData!=null){
                populateList()
            }else {
                reloadData(false)
            }
        }
        // Market status is requested on every construction, after the list setup above.
        fragment.fetchMarketStatusData()
    }

    /**
     * Puts the list back into its container if it was detached. It refetches when the response is
     * missing or failed. On Success it populates only while this view holds no data, so an
     * existing list is not rebuilt, but a view cleared by reset is filled again.
     */
    fun refreshIfReady() {
        listView?.let { container ->
            if (listHelper.rootView?.parent == null) {
                container.removeAllViews()
                container.addView(listHelper.rootView)
            }
        }
        if (viewModel.indexFutureOptionsResponse.value == null || viewModel.indexFutureOptionsResponse.value is NetworkState.Error<*> || viewModel.indexFutureOptionsResponse.value is NetworkState.NoInternet<*> || viewModel.indexFutureOptionsResponse.value is NetworkState
        .NoContent<*>) {
            reloadData(false)
        } else if (viewModel.indexFutureOptionsResponse.value is NetworkState.Success<*>) {
            var model: IndexFutureOptionsModel? = null
            viewModel.indexFutureOptionsResponse.value.let {
                if(it is NetworkState.Success<*>){
                    model = it.data as IndexFutureOptionsModel?
                }
            }
            if (model != null && this.indexData == null) {
                indexData = model
                populateList()
            }
        }
    }

    fun resetListener() {
        // Called at the start of each populateList, replacing the load-more listener set in init.
        listHelper.setLoadMoreListener(StateCallbackAdapter(this, 1))
    }

    /**
     * Always builds the first-page URL, whatever isMore is; isMore only sets isFetchingMore. The
     * result comes back through the indexFutureOptionsResponse observer.
     */
    fun reloadData(isMore: Boolean) {
        // Hides any earlier error or empty message before the new fetch.
        noInternetLayoutView?.setVisibility(View.GONE)

        buildDataUrl(false)
        if(TextUtils.isEmpty(dataUrl)){
            return
        }
        isFetchingMore = isMore
        // Copying dataUrl into a local keeps later buildDataUrl calls from changing the URL this
        // coroutine uses.
        val url = dataUrl!!
        viewModel.viewModelScope.launch {
            viewModel.fetchIndexFutureOptions(url)
        }
    }

    /**
     * Fetches the next page from the more endpoint; its result reaches the
     * indexFutureOptionsMoreResponse observer.
     */
    fun loadMore() {
        buildDataUrl(true)
        if(TextUtils.isEmpty(dataUrl)){
            return
        }
        isFetchingMore = true
        val url = dataUrl!!
        viewModel.viewModelScope.launch {
            viewModel.fetchIndexFutureOptionsMore(url)
        }

    }

    /**
     * Adds up to three entries: the header adapter, then a details title only when there is at
     * least one search result, then the fundamentals row. When indexData or its searchresult is
     * null, items stays empty.
     */
    fun populateList() {
        resetListener()
        items = ArrayList<ListEntry>()
        var entry: ListEntry?
        var symbol = getUrl()
        // A new header adapter is made on every call and given the current type and chart URL.
        futureOptionsView = IndexFutureOptionsAdapter(
            context, 0
        ).apply {
            instrumentType = this@IndexFutureOptionsView.type
            this.symbol = symbol
        }
        futureOptionsView?.setOnSelectFutureOptions(onSelectCallback)
        val widgetView = DefaultWidgetView(context, 5)
        val moreDetailsView = CommodityFundamentalsAdapter(context, 0)
        moreDetailsView.layoutId = R.layout.view_future_options_more_details_item

        indexData?.let { indexData ->
            indexData.searchresult?.let { searchResult ->
                entry = ListEntry(indexData, futureOptionsView)
                entry!!.refCount = 1
                items!!.add(entry!!)

                var size = searchResult.size

                // This is null when the first result has no expiryDate.
                var expiry = if(size>0) indexData.searchresult?.get(0)?.expiryDate
                else{
                    ""
                }
                if (size > 0) {

                    // With an expiry of "E" the title is "More Details on Nifty (E)"; with a null
                    // or empty expiry it is "More Details on Nifty".
                    entry = DetailsListItem(
                        "More Details on Nifty ${expiry.let {
                            if (expiry?.isNotEmpty() == true) {
                                " ($expiry)"
                            } else {
                                ""
                            }
                        }}",
                        widgetView
                    )
                    entry!!.refCount = 1
                    items!!.add(entry!!)
                }

                entry = ListEntry(indexData, moreDetailsView)
                entry!!.refCount = 1
                items!!.add(entry!!)
            }
        }
        // The first call creates the adapter, adds the divider decoration once and puts the list
        // root in the container. Later calls only swap the items and refresh them, so decorations
        // do not pile up.
        if (adapter == null) {
            adapter = MultiTypeAdapter()
            adapter?.setItems(items)
            listHelper.setupAdapter(adapter, true)
            val recyclerView = listHelper.recyclerView
            if (recyclerView != null) {
                val decoration = DividerDecoration()
                decoration.mDivider = context.getDrawable(R.drawable.line_divider)
                recyclerView.addItemDecoration(decoration)
            }
            val container = listView
            if (container != null) {
                container.removeAllViews()
                container.addView(listHelper.rootView ?: null)
            }
        } else {
            adapter?.setItems(items)
            adapter?.refreshAll()
        }
    }

    /**
     * Drops the filters and the loaded data, then resets the view model. The adapter and the
     * displayed items are left as they are until populateList runs again.
     */
    fun reset(){
        this.expiryFilter = ""
        this.optionTypeFilter = ""
        this.strikePriceFilter = ""
        this.indexData = null
        this.pendingData = null
        futureOptionsView = null
        isReady = false

        viewModel.resetData()


    }

    /**
     * No connectivity is checked first and wins whatever isError is, showing retry with an alert
     * icon. When connected, an error shows retry with a generic message, and otherwise "No content
     * available" appears with retry hidden.
     */
    fun updateEmptyState(isError: Boolean) {
        noInternetLayoutView?.setVisibility(View.VISIBLE)
        if (!AppUtilities.isNetworkConnected(context)) {
            tryAgainButton.setVisibility(View.VISIBLE)
            noInternetView.setText(R.string.no_internet_connection)
            noInternetView.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.drawable.ic_alert,
                0,
                0
            )
        } else if (isError) {
            tryAgainButton.setVisibility(View.VISIBLE)
            noInternetView.text = "Oops, something went wrong. Please try after sometime."
            noInternetView.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.drawable.ic_alert,
                0,
                0
            )
        } else {
            tryAgainButton.setVisibility(View.GONE)
            noInternetView.text = "No content available"
            noInternetView.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.drawable.ic_no_content,
                0,
                0
            )
        }
    }
}
