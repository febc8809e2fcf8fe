/*
 * Shows a horizontally scrolling strip of live-stream entries inside a recycler list and keeps it
 * refreshed through a view model shared across the activity. setViewData binds the layout, gets or
 * creates the view model, styles the card and calls setData. setData starts a fetch and registers
 * one observer, which fills the strip, shows a "no data" message, or collapses the card and tells
 * the listener. Attaching to the window hooks the current fragment's lifecycle and starts the
 * refresh timer; detaching removes the data observer, the lifecycle hook and the timer.
 * setViewData must run before anything that reads binding without an isInitialized check.
 */
package com.et.reader.views.liveStream

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewHomeMarketLiveBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.feed.RootFeedManager
import com.et.reader.library.controls.CustomHScrollView
import com.et.reader.listener.ViewRenderingListener
import com.et.reader.models.GADimensions
import com.et.reader.models.NavigationControl
import com.et.reader.util.Utils
import com.et.reader.views.item.BaseRecyclerItemView

class LiveStreamingView : BaseRecyclerItemView {
    lateinit var binding: ViewHomeMarketLiveBinding
    var itemList: ArrayList<ResultItem>? = null
    var viewModel: LiveStreamViewModel? = null
    lateinit var dataObserver: Observer<LiveStreamDataResponse>
    /**
     * Written only by the ViewRenderingListener built in updateDataIntoList, with whatever the
     * item view reports.
     */
    var dataLoadedInListing = false
    var isFromHome = true
    private var isStockTalkOnTop = false
    private var liveStreamingViewListener: LiveStreamingViewListener? = null
    private var showFooterDivider = true
    private var position = -1
    /**
     * Nothing shown resets this, so each instance sends at most one impression, even if it is
     * rebound to another position.
     */
    private var isImpressionSent = false
    /**
     * Holds "slot_position" from setAdapterAndPosition; onImpressionTracked sends a copy of it
     * plus the product key.
     */
    private var homeCdpMap: HashMap<String, String> = HashMap()

    constructor(context: Context?) : super(context) {}

    constructor(context: Context?, attrs: AttributeSet?) : super(
        context,
        attrs
    ) {
    }

    /**
     * Returns without adding anything when the context is not a BaseActivity or it has no current
     * fragment, so refreshing then depends only on attach and detach.
     */
    private fun addLifeCycleObserver() {
        if (mContext is BaseActivity) {
            val fragment =
                (mContext as BaseActivity).currentFragment
                    ?: return
            fragment.lifecycle.addObserver(activityLifecycleEventObserver)
        }
    }

    /**
     * Compares the two positions, for example (2, 3) gives "Swipe-Right-2-3" and (3, 2) gives
     * "Swipe-Left-3-2"; equal positions count as left.
     */
    private fun getSwipeLabel(lastItemPos: Int, currentItemPos: Int): String {
        return if (lastItemPos < currentItemPos) "Swipe-Right-$lastItemPos-$currentItemPos" else "Swipe-Left-$lastItemPos-$currentItemPos"
    }

    /**
     * A height of 0 hides the card but keeps its slot in the list; setViewData starts collapsed,
     * and setLiveNewsList expands it once items arrive.
     */
    private fun handleParentView(show: Boolean) {
        val params = binding.root.layoutParams
        if (!show) params.height = 0 else params.height = LayoutParams.WRAP_CONTENT
        binding.root.layoutParams = params
    }

    override fun getLayoutId(): Int {
        return R.layout.view_home_market_live
    }

    /**
     * executePendingBindings applies the change at once rather than on the next frame; before the
     * first bind the call does nothing.
     */
    override fun hideDivider() {
        if (::binding.isInitialized) {
            binding.showFooterDivider = false
            binding.executePendingBindings()
        }
    }

    // Pauses the periodic refresh while the hosting fragment is stopped
    private val activityLifecycleEventObserver = LifecycleEventObserver { _, event ->
        when (event) {
            // startRefreshingView stops any running timer first, so repeated ON_START events never
            // stack timers.
            Lifecycle.Event.ON_START -> startRefreshingView()
            Lifecycle.Event.ON_STOP -> stopRefreshingView()
            else -> {}
        }
    }

    /**
     * Guarded because it can run before setViewData has bound the layout.
     */
    fun hideProgressBar() {
        if (::binding.isInitialized) {
            binding.errorContainer.visibility = GONE
            binding.progressBar.visibility = GONE
        }
    }

    fun initViews() {
        binding.tvViewAll.setCompoundDrawablesWithIntrinsicBounds(
            null, null,
            resources.getDrawable(R.drawable.ic_next_arrow), null
        )
        binding.isFromHome = isFromHome
        // Both branches set a 120dp height, zero elevation and 5dp left padding; only the
        // background color differs. Masking with 0x00ffffff drops the alpha byte, so a color
        // 0xFF123456 is formatted as 0x123456.
        if (isFromHome) {
            binding.bgColor =
                String.format(
                    resources.getString(R.string.hexa_color),
                    ContextCompat.getColor(context, R.color.color_efefef_1e1e1e) and 0x00ffffff
                )
            binding.container.layoutParams.height = Utils.convertDpToPixelInt(120f,
                mContext
            )
            binding.container.cardElevation = 0f

            binding.liveContainer.setPadding(
                Utils.convertDpToPixelInt(5f,
                    mContext
                ), 0, 0, 0
            )
        } else {
            binding.bgColor =
                String.format(
                    resources.getString(R.string.hexa_color),
                    ContextCompat.getColor(context, R.color.color_ffffff_000000) and 0x00ffffff
                )
            binding.container.cardElevation = 0f
            binding.container.layoutParams.height = Utils.convertDpToPixelInt(120f,
                mContext
            )
            binding.liveContainer.setPadding(
                Utils.convertDpToPixelInt(5f,
                    mContext
                ), 0, 0, 0
            )
        }
    }

    override fun isMultiTypedItem(): Boolean {
        return true
    }

    fun isStockTalkOnTop(stockTalkOnTop: Boolean) {
        isStockTalkOnTop = stockTalkOnTop
    }

    fun isfromHomePage(isFromHome: Boolean) {
        this.isFromHome = isFromHome
    }

    /**
     * Only tvViewAll gets this view as its click listener in setViewData; it opens the home URL
     * from the root feed in a web view, then logs the click.
     */
    override fun onClick(v: View?) {
        com.et.reader.company.helper.Utils.openAthenaWebView(
            RootFeedManager.getInstance().getAthenaHomeUrl(),
            context,
            isFromHome,
            "Home"
        )
        sendGA()
    }

    override fun onImpressionTracked(
        dataObject: Any,
        position: Int
    ) {
        if (!isImpressionSent) {
            isImpressionSent = true
            // A copy, so the "et_product" key does not end up in the field map that later bindings
            // reuse.
            val homeCdpMap = HashMap(
                homeCdpMap
            )
            homeCdpMap["et_product"] =
                GADimensions.getETProductContentType(GADimensions.PRODUCT_TYPE.ET_LIVE_STREAM)
            homePageWidgetAnalytics(
                "Live Streaming Card",
                false,
                false,
                homeCdpMap,
                dataObject,
                position
            )
        }
    }

    override fun onViewAttachedToWindow() {
        addLifeCycleObserver()
        startRefreshingView()
    }

    override fun onViewDetachedFromWindow() {
        // dataObserver exists only once setData has run, and the view model may be null if the
        // view was never bound.
        if (::dataObserver.isInitialized && viewModel != null && viewModel!!.getLiveStreamData() != null) {
            viewModel!!.getLiveStreamData()!!.removeObserver(dataObserver)
        }
        removeLifeCycleObserver()
        stopRefreshingView()
    }

    override fun setAdapterAndPosition(
        adapter: RecyclerView.Adapter<*>?,
        position: Int,
        item: Any?
    ) {
        this.position = position
        // The stored slot is one less than the adapter position: position 3 gives "2". Positions 0
        // and below leave any earlier value untouched.
        if (position > 0) {
            homeCdpMap["slot_position"] = (position - 1).toString()
        }
    }

    fun setData(url: String) {
        // The fetch is started before the observer is attached; LiveData hands the latest value to
        // a new observer once its owner is active.
        if (viewModel != null) {
            val liveStreamParams = Utils.getLiveStreamParams(isStockTalkOnTop)
            viewModel!!.fetchLiveStreamList(url, liveStreamParams, false)
        }
        // startRefreshingView checks this URL, so the refresh timer starts only after setData has
        // run at least once.
        viewModel?.apiUrl = url
        // The observer is built once per view and reused, so rebinding re-registers the same
        // instance instead of adding new ones.
        if (!::dataObserver.isInitialized) {
            dataObserver = Observer { liveStreamDataResponse: LiveStreamDataResponse ->
                hideProgressBar()
                // A non-empty result fills the strip, an empty one shows the error text, and a
                // null result collapses the card and reports false with the current position.
                if (liveStreamDataResponse.result != null) {
                    if (liveStreamDataResponse.result!!.isNotEmpty()) {
                        setLiveNewsList(liveStreamDataResponse)
                    } else {
                        val msg = resources.getString(R.string.no_data_available)
                        showErrView(msg)
                    }
                } else {
                    handleParentView(false)
                    liveStreamingViewListener?.handleViewRendering(false, position)
                }
            }
        }
        if (viewModel != null && viewModel!!.getLiveStreamData() != null) {
            // Observed with the activity as owner, so delivery follows the activity's lifecycle,
            // not the view's; onViewDetachedFromWindow removes it by hand.
            viewModel!!.getLiveStreamData()!!.observe(context as BaseActivity, dataObserver)
        }
    }

    fun setLiveStreamingViewListener(listener: LiveStreamingViewListener) {
        liveStreamingViewListener = listener
    }

    override fun setViewData(
        genericItem: Any?,
        thisViewHolder: ThisViewHolder?
    ) {
        // The holder and its binding must be non-null and of this layout type, or the cast throws.
        binding = thisViewHolder?.binding as ViewHomeMarketLiveBinding
        handleParentView(false)
        if (viewModel == null) {
            // Scoped to the activity, so every instance of this view in that activity shares one
            // view model and its data.
            viewModel = ViewModelProvider(context as ViewModelStoreOwner).get(
                LiveStreamViewModel::class.java
            )
            // Set only when this view creates its view model reference, not on later binds.
            viewModel!!.refreshSeconds = RootFeedManager.getInstance().getAthenaRefreshTime()
        }
        if (mNavigationControl == null) {
            mNavigationControl =
                NavigationControl()
        }
        ClickStreamCustomDimension.setLastClickInNavigationControl(
            mNavigationControl, ClickStreamCustomDimension.getLastSource(
                mapCdpProperties
            ), "LiveStreaming"
        )

        binding.showFooterDivider = showFooterDivider
        initViews()
        setData(RootFeedManager.getInstance().getAthenaItemUrl())
        binding.tvViewAll.setOnClickListener(this)
    }

    override fun showDivider() {
        if (::binding.isInitialized) {
            binding.showFooterDivider = true
            binding.executePendingBindings()
        }
    }

    fun startRefreshingView() {
        // Stopping first keeps exactly one timer running however often this is called.
        stopRefreshingView()
        if (viewModel?.apiUrl != null) {
            viewModel!!.initTimerToRefreshData()
        }
    }

    fun stopRefreshingView() {
        if (viewModel != null) {
            viewModel!!.removeTimerToRefreshData()
        }
    }

    /**
     * position is whatever setAdapterAndPosition stored, or -1 if it was never called.
     */
    interface LiveStreamingViewListener {
        fun handleViewRendering(isAdded: Boolean, position: Int)
    }

    private fun removeLifeCycleObserver() {
        if (mContext is BaseActivity) {
            val fragment =
                (mContext as BaseActivity).currentFragment
                    ?: return
            fragment.lifecycle.removeObserver(activityLifecycleEventObserver)
        }
    }

    private fun sendGA() {
        AnalyticsTracker.getInstance().trackEvent(
            "ETLive-Core",
            "Click",
            "Home-View All", GADimensions.getEtLiveStreamGaDimensions(null, null, null),
            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )
    }

    private fun setLiveNewsList(liveStreamDataResponse: LiveStreamDataResponse) {
        // Replaces the list wholesale; the observer only routes here when the result is non-empty.
        itemList = (liveStreamDataResponse.result ?: emptyList()) as ArrayList<ResultItem>?
        if (!itemList.isNullOrEmpty()) handleParentView(true)
        binding.liveContainer.visibility = VISIBLE
        updateDataIntoList()
        liveStreamingViewListener?.handleViewRendering(true, position)
    }

    /**
     * Swaps the strip for the message; the card's height is not touched here.
     */
    private fun showErrView(msg: String) {
        hideProgressBar()
        binding.liveContainer.visibility = GONE
        binding.errorContainer.visibility = VISIBLE
        binding.errorMsg.text = msg
    }

    /**
     * One item view populates every position, and the local items reference keeps this adapter
     * tied to the list from this call even if itemList is replaced.
     */
    private fun updateDataIntoList() {
        val items = itemList ?: return
        val fixedItemCount: Int = items.size
        val renderingListener: ViewRenderingListener =
            object : ViewRenderingListener {
                override fun viewAdded(isViewAdded: Boolean) {
                    dataLoadedInListing = isViewAdded
                }
            }
        val liveStreamingItemView =
            LiveStreamingItemView(
                mContext, fixedItemCount, renderingListener
            )
        liveStreamingItemView.viewBoundedOnHomeListing = isFromHome
        binding.liveContainer.setViewRecycleListener(items.size, object :
            CustomHScrollView.ViewRecycleListner {
            override fun getCompatibleView(
                position: Int,
                convertView: View?,
                parent: ViewGroup?
            ): View {
                return liveStreamingItemView.getPopulatedView(
                    convertView, parent, items[position], position
                )
            }

            // A single view type lets any recycled child be reused for any position.
            override fun getItemViewType(position: Int): Int {
                return 0
            }
        })
    }
}
