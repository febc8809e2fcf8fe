/*
 * Shows the detail page for one Commodity. loadFundamentals fills a URL template with the
 * commodity's symbol and expiry, asks CommodityViewModel to fetch it and observes
 * keyFundamentalData. handleNetworkState then either shows an error or no-content state, or
 * rebuilds the whole item list of ad, header, graph and titled sections and hands it to a
 * MultiTypeAdapter on pageLayout. loadFundamentals and showErrorState dereference errorLayout,
 * contentContainer and the message views with !!, so these and viewModel must be set before either
 * is called.
 */
package unnamed
import com.et.reader.viewmodel.CommodityViewModel

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.et.networking.NetworkState
import com.et.reader.activities.R
import com.et.reader.models.BusinessObject
import com.et.reader.models.Commodity
import com.et.reader.models.CommodityKeyFundamentalModel
import com.et.reader.models.DefaultAdTemplate
import java.util.Objects

class CommodityDetailView(context: Context, q: Commodity?) : BaseCustomView(context, 0) {

    private var rootView: View? = null
    private var adapter: MultiTypeAdapter? = null
    /**
     * Replaced with a fresh list on every successful response, so stale sections never carry over.
     */
    private var items: ArrayList<Any?>? = null
    /**
     * Scratch holder reused for each entry while the list is built; after a build it points at the
     * last entry added.
     */
    private var currentItem: ListEntry? = null
    private var pageLayout: MultiItemRecyclerView? = null
    private var contentContainer: ViewGroup? = null
    private val commodity: Commodity? = q

    /**
     * Created once and reused across rebuilds, only its refresh flag and template are reapplied.
     */
    private var adItem: TopAdViewBinder? = null
    /**
     * Passed as rowType to the header adapter on each rebuild.
     */
    var headerType = 0
    private var refreshListener: RefreshListener? = null
    private var errorLayout: LinearLayout? = null
    private var messageText: TextView? = null
    private var retryButton: Button? = null
    private lateinit var viewModel: CommodityViewModel
    /**
     * Set by setmExpiryDate; loadFundamentals takes its expiry from its own parameter and the
     * commodity, not from this field.
     */
    var expiryDate = ""

    /**
     * Appends the ad entry keyed by sectionItem, so items must already hold the new list; z
     * becomes the binder's refresh-ad flag.
     */
    private fun setAdAdapterParam(z: Boolean) {
        if (adItem == null)
            adItem = TopAdViewBinder(mContext)
        adItem!!.setRefreshAdView(z)
        adItem!!.setDefaultAdTemplate(DefaultAdTemplate.MARKET)
        val adEntry = ListEntry(sectionItem, adItem!!)
        adEntry.refCount = 1
        items!!.add(adEntry)
    }

    fun loadFundamentals(expiry: String?, forceRefresh: Boolean, showLoading: Boolean) {
        // With no commodity there is nothing to put into the URL, so the generic error with retry
        // is shown instead.
        if (commodity == null) {
            showErrorState(true)
            return
        }
        errorLayout!!.visibility = View.GONE
        contentContainer!!.visibility = View.VISIBLE
        // Assumes the hosting context is a BaseActivity2; otherwise the cast throws.
        if (showLoading)
            (mContext as BaseActivity2).showProgressBar()
        val feedItems = FeedConfigRepository.shared.checkFeedItems

        // The feed config URL wins when it is non-empty; a null or empty value falls back to
        // RootFeedManager's URL.
        var urlFundamental: String? = feedItems?.commodityData?.overviewFundamentalUrl.let {
            if (it != null && it.length > 0) {
                feedItems!!.commodityData!!.overviewFundamentalUrl!!
            }
            else
                com.et.reader.feed.RootFeedManager.getInstance().getCommodityOverviewFundamentalURL()
        }
        if (urlFundamental != null) {
            // A null symbol fills "<symbol>" with an empty string rather than failing.
            urlFundamental = urlFundamental.replace("<symbol>", commodity.symbol ?: "")
            // Expiry precedence is the argument, then commodity.expiryDate, then empty; e.g. a
            // null argument with an empty commodity expiry leaves "<expiry>" replaced by nothing.
            var showExpiryDate = expiry
            if (TextUtils.isEmpty(showExpiryDate)) {
                if (!TextUtils.isEmpty(commodity.expiryDate))
                    showExpiryDate = commodity.expiryDate!!
                else
                    showExpiryDate = ""
            }

            urlFundamental = urlFundamental.replace("<expiry>", showExpiryDate!!)
            viewModel.getKeyFundamentalData(urlFundamental)
        }
        // Uses the activity as lifecycle owner, and the observer passes this call's forceRefresh
        // into every delivered state.
        viewModel.keyFundamentalData.observe(context as BaseActivity2, Observer { networkState ->
            handleNetworkState(networkState, forceRefresh )
        })
    }

    fun setOnGARefreshListener(u: RefreshListener?) {
        refreshListener = u
    }

    private fun handleNetworkState(networkState: NetworkState<*>, forceRefresh: Boolean) {
        when (networkState) {
            is NetworkState.Loading<*> -> TODO()

            is NetworkState.Success<*> -> {
                (mContext as BaseActivity2).hideProgressBar()
                // The refresh callback and stopRefreshing run only on a forced refresh with an
                // existing pageLayout.
                if (pageLayout != null && forceRefresh) {
                    if (forceRefresh)
                        refreshListener?.onRefresh()
                    pageLayout!!.stopRefreshing()
                }
                // A null payload counts as success without data and leads to the no-content state,
                // whose retry button is hidden.
                val fundamentalModel = networkState.data as CommodityKeyFundamentalModel?
                if (fundamentalModel != null) {
                    // Section order is ad, header, graph, Key Fundamentals title and rows,
                    // optional spot section, optional comparison section, Peer Range, then other
                    // contracts; every entry gets refCount 1.
                    items = ArrayList<Any?>()
                    setAdAdapterParam(true)
                    val headerLq = CommodityDetailHeaderAdapter(mContext, 0)
                    headerLq.layoutId = R.layout.view_commodity_detail_header_item
                    headerLq.rowType = headerType
                    headerLq.clickHandler = this
                    currentItem = ListEntry(fundamentalModel, headerLq)
                    currentItem!!.refCount = 1
                    items!!.add(currentItem)
                    val graphDelegate = CommodityGraphDelegate(mContext, 0)
                    graphDelegate.viewType = R.layout.view_index_graph_item
                    graphDelegate.period = "1D"
                    currentItem = ListEntry(fundamentalModel, graphDelegate)
                    currentItem!!.refCount = 1
                    items!!.add(currentItem)
                    var baseFeedItemView: BaseFeedItemView?
                    val title = "Key Fundamentals"
                    baseFeedItemView = DefaultWidgetView(mContext, 5)
                    currentItem = DetailsListItem(title, baseFeedItemView)
                    currentItem!!.refCount = 1
                    items!!.add(currentItem)
                    baseFeedItemView = MarketItemAdapter(mContext, 0, 2)
                    baseFeedItemView.layoutRes = R.layout.view_item_commodity_fundamental
                    currentItem = ListEntry(fundamentalModel, baseFeedItemView)
                    currentItem!!.refCount = 1
                    items!!.add(currentItem)

                    // loadFundamentals returns before observing when commodity is null, so
                    // commodity is non-null here; the spot section is added only when spotSymbol
                    // is non-empty.
                    if (!TextUtils.isEmpty(commodity!!.spotSymbol)) {
                        val spotTitle = commodity.showCommodityName + " Spot Details"
                        baseFeedItemView = DefaultWidgetView(mContext, 5)
                        currentItem = DetailsListItem(spotTitle, baseFeedItemView)
                        currentItem!!.refCount = 1
                        items!!.add(currentItem)
                        baseFeedItemView = CommoditySpotAdapter(mContext, Objects.requireNonNull<String>(commodity.spotSymbol))
                        val o = BusinessObject()
                        currentItem = ListEntry(o, baseFeedItemView)
                        currentItem!!.refCount = 1
                        items!!.add(currentItem)
                    }
                    // The response's own commodity gates the comparison section, whose header and
                    // row also need both commodityHead and symbol to be non-empty.
                    if (fundamentalModel!!.commodity != null) {
                        if (!TextUtils.isEmpty(fundamentalModel!!.commodity.commodityHead) && !TextUtils.isEmpty(fundamentalModel!!.commodity.symbol)) {
                            var contractsTitle = fundamentalModel!!.commodity.showCommodityName + " v/s Other " + fundamentalModel!!.commodity.commodityHead
                            baseFeedItemView = DefaultWidgetView(mContext, 5)
                            currentItem = DetailsListItem(contractsTitle, baseFeedItemView)
                            currentItem!!.refCount = 1
                            items!!.add(currentItem)
                            // The row is keyed by this view's commodity.symbol, while the title
                            // above comes from the response's commodity.
                            baseFeedItemView = CommodityWatchAdapter(mContext, Objects.requireNonNull<String>(commodity.symbol))
                            baseFeedItemView.setNavigationControl(mNavigationControl)
                            val o = BusinessObject()
                            currentItem = ListEntry(o, baseFeedItemView)
                            currentItem!!.refCount = 1
                            items!!.add(currentItem)
                        }
                    }
                    baseFeedItemView = DefaultWidgetView(mContext, 5)
                    currentItem = DetailsListItem("Peer Range", baseFeedItemView)
                    currentItem!!.refCount = 1
                    items!!.add(currentItem)
                    // Throws if this view's commodity has no symbol, so a commodity without a
                    // symbol cannot reach the peer and contracts sections.
                    baseFeedItemView = PeerRangeAdapter(mContext, commodity.symbol!!)
                    val o = BusinessObject()
                    currentItem = ListEntry(o, baseFeedItemView)
                    currentItem!!.refCount = 1
                    items!!.add(currentItem)

                    baseFeedItemView = DefaultWidgetView(mContext, 5)
                    currentItem = DetailsListItem((commodity.showCommodityName ) + " v/s Other Contracts", baseFeedItemView)
                    currentItem!!.refCount = 1
                    items!!.add(currentItem)
                    baseFeedItemView = CommodityWatchAdapterItem(mContext, Objects.requireNonNull<String>(commodity.symbol))
                    val o1 = BusinessObject()
                    currentItem = ListEntry(o1, baseFeedItemView)
                    currentItem!!.refCount = 1
                    items!!.add(currentItem)

                    // The first successful build creates the adapter and puts pageLayout's root
                    // view into contentContainer, replacing its children; later builds only swap
                    // items and refresh.
                    if (adapter == null) {
                        adapter = MultiTypeAdapter()
                        pageLayout!!.itemListener = object : FailureListener {
                        }
                        adapter!!.setItems(items!!)
                        pageLayout!!.setupAdapter(adapter!!, true)
                        if (contentContainer != null) {
                            contentContainer!!.removeAllViews()
                            contentContainer!!.addView(pageLayout!!.rootView)
                        }
                    } else {
                        adapter!!.setItems(items!!)
                        adapter!!.refreshAll()
                    }
                } else {
                    showErrorState(false)
                }
            }

            is NetworkState.Error<*>, is NetworkState.NoContent<*>, is NetworkState.NoInternet<*> -> {
                (mContext as BaseActivity2).hideProgressBar()
                // Failure, empty and offline states share the same refresh handling, then show the
                // retryable error.
                if (pageLayout != null && forceRefresh) {
                    if (forceRefresh)
                        refreshListener?.onRefresh()
                    pageLayout!!.stopRefreshing()
                }
                showErrorState(true)
            }
        }
    }

    fun setmExpiryDate(t: String) {
        expiryDate = t
    }

    /**
     * Hides content and shows the error layout. Lack of network overrides z and always shows the
     * no-internet message with retry; otherwise z true gives the generic error with retry, and
     * false gives no-content with retry hidden.
     */
    fun showErrorState(z: Boolean) {
        contentContainer!!.visibility = View.GONE
        errorLayout!!.visibility = View.VISIBLE
        val prefs = AppPreferences.prefs
        val hasInternetConnection = NetworkUtils.isNetworkConnected(mContext)
        if (!hasInternetConnection) {
            retryButton!!.visibility = View.VISIBLE
            messageText!!.setText(R.string.no_internet_connection)
            messageText!!.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_alert, 0, 0)
        } else {
            if (z) {
                retryButton!!.visibility = View.VISIBLE
                messageText!!.setText("Oops, something went wrong. Please try after sometime.")
                messageText!!.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_alert, 0, 0)
            } else {
                messageText!!.setText("No content available")
                messageText!!.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_no_content, 0, 0)
                retryButton!!.visibility = View.GONE
            }
        }
    }

    private val refreshAction = ClickActionListener2(this, 25)
}
