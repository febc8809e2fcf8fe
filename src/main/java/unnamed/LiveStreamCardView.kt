/*
 * A home-feed card that shows a live-stream list. bind gets a LiveStreamViewModel scoped to the
 * host context, collapses the root, styles the card and calls setData. setData starts a fetch and
 * registers dataObserver on the view model's LiveData. Each response then goes to
 * applyLiveStreamResponse: an empty result shows an error message, a non-empty one fills
 * liveContainer and expands the card, and a null result keeps it collapsed and notifies the
 * listener. Attaching to a window ties a refresh ticker to the current fragment's lifecycle, and
 * detaching undoes both the data and lifecycle observers. Impressions are tracked once per
 * instance.
 */
package unnamed

import com.et.reader.activities.databinding.ViewHomeMarketLiveBinding as CardLiveBinding

import androidx.lifecycle.Observer
import com.et.reader.analytics.ClickStreamCustomDimension
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.R
import com.et.reader.models.GADimensions
import com.et.reader.models.NavigationControl
import com.et.reader.views.liveStream.LiveStreamDataResponse
import com.et.reader.views.liveStream.LiveStreamViewModel
import com.et.reader.views.liveStream.LiveStreamingView.LiveStreamingViewListener as LiveStreamListener
import com.et.reader.views.liveStream.ResultItem

class LiveStreamCardView(hostContext: Context,) : BaseItemView(hostContext) {

    /**
     * Assigned in bind; divider and response handlers check isInitialized because they can run
     * before the first bind.
     */
    lateinit var binding: CardLiveBinding
    /**
     * Created lazily on the first bind and kept for later binds. ViewModelProvider returns the
     * same instance for every card sharing the same owner context.
     */
    var viewModel: LiveStreamViewModel? = null
    var itemList: ArrayList<ResultItem>? = null
    var dataLoadedInListing: Boolean = false
    /**
     * Created once in setData so that onViewDetachedFromWindow can remove the exact instance that
     * was registered.
     */
    lateinit var dataObserver: Observer<LiveStreamDataResponse?>
    private var liveStreamListener: LiveStreamListener? = null
    @JvmField
    var hasStockTalkWidget = false
    /**
     * Makes onItemVisible report only its first call for this instance, however often the card
     * becomes visible again.
     */
    private var impressionSent = false
    var fromHome = true
    val showDivider = true
    /**
     * Stays -1 until onBindPosition runs; it is passed to the listener's handleViewRendering.
     */
    private var slotPosition: Int = -1
    /**
     * Holds "slot_position" once a position above 0 is bound; its contents are copied into each
     * impression event.
     */
    private val extraParams: HashMap<String, String> = HashMap()
    /**
     * Remembered so that detach removes the observer from the same lifecycle it was added to, even
     * if the activity's current fragment has changed since.
     */
    private var observedLifecycle: Lifecycle? = null

    /**
     * The slotPosition parameter shadows the field. The map is copied so that adding et_product
     * does not write into extraParams.
     */
    override fun onItemVisible(slotPosition: Int, adapterPosition: Any) {
        if (impressionSent) return
        impressionSent = true
        val info = HashMap(extraParams)
        info["et_product"] = GADimensions.getETProductContentType(GADimensions.PRODUCT_TYPE.ET_LIVE_STREAM)
        trackHomeFeedEvent(
            "Live Streaming Card", false, false, info, adapterPosition, slotPosition
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.view_home_market_live
    }

    /**
     * Collapses the root first, so the card stays at height 0 until a non-empty response calls
     * setContentVisible(true).
     */
    override fun bind(item: Any?, holder: ItemHolder2) {
        binding = holder.binding as CardLiveBinding
        setContentVisible(false)
        if (viewModel == null) {
            // The context must be a ViewModelStoreOwner, otherwise this cast throws.
            val model = ViewModelProvider(context as ViewModelStoreOwner).get(LiveStreamViewModel::class.java)
            viewModel = model
            model.refreshSeconds = com.et.reader.feed.RootFeedManager.getInstance().getAthenaRefreshTime()
        }
        if (navigationControl == null) {
            navigationControl = NavigationControl()
        }
        // Records the last click with the page_template value from cdpProperties, or an empty
        // string when cdpProperties is null or has no such key.
        ClickStreamCustomDimension.setLastClickInNavigationControl(
            navigationControl,
            if (this.cdpProperties != null && this.cdpProperties.containsKey("page_template")) this.cdpProperties["page_template"].toString() else "",
            TITLE
        )
        binding.setShowFooterDivider(showDivider)
        binding.tvViewAll.setCompoundDrawablesWithIntrinsicBounds(
            null, null, resources.getDrawable(R.drawable.ic_next_arrow), null
        )
        binding.setIsFromHome(fromHome)
        // the formatted colour string is computed but not applied
        if (fromHome) {
            // Masking with 0xFFFFFF drops the alpha byte before formatting; for example,
            // 0xFF123456 becomes 0x123456.
            val color = String.format(
                resources.getString(R.string.hexa_color),
                context.getColor(R.color.color_efefef_1e1e1e) and 0xFFFFFF
            )
            // Both branches set the same 120dp height, zero elevation and 5dp left padding; only
            // the colour resource differs.
            binding.container.layoutParams.height = com.et.reader.util.Utils.convertDpToPixelInt(120f, hostContext)
            binding.container.cardElevation = 0f
            binding.liveContainer.setPadding(com.et.reader.util.Utils.convertDpToPixelInt(5f, hostContext),0,0,0)

        } else {
            val color = String.format(
                resources.getString(R.string.hexa_color),
                context.getColor(R.color.color_ffffff_000000) and 0xFFFFFF
            )
            binding.container.cardElevation = 0f
            binding.container.layoutParams.height = com.et.reader.util.Utils.convertDpToPixelInt(120f, hostContext)
            binding.liveContainer.setPadding(com.et.reader.util.Utils.convertDpToPixelInt(5f, hostContext),0,0,0)
        }
        // The fetch starts on every bind; tvViewAll clicks are handled by onClick.
        setData(com.et.reader.feed.RootFeedManager.getInstance().getAthenaItemUrl())
        binding.tvViewAll.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Inside apply, this is the Athena home URL string, which is passed on to open the web
        // view before the GA click is tracked.
        com.et.reader.feed.RootFeedManager.getInstance().getAthenaHomeUrl().apply {
            com.et.reader.company.helper.Utils.openAthenaWebView(this, context, fromHome, "Home")
        }
        AnalyticsTracker2.track(
            "ETLive-Core", "Click", "Home-View All",
            GADimensions.getEtLiveStreamGaDimensions(null, null, null),
            AnalyticsTarget.GA_SELDELIX
        )

    }

    /**
     * The position is stored unchanged, but slot_position is stored one lower and only for
     * positions above 0. For example, position 3 gives "2", while position 0 leaves any earlier
     * value in place.
     */
    override fun onBindPosition(recyclerView: androidx.recyclerview.widget.RecyclerView.Adapter<*>?, position: Int, obj: Any?) {
        this.slotPosition = position
        if (position > 0) {
            extraParams["slot_position"] = (position - 1).toString()
        }
    }

    override fun isMultiTypedItem(): Boolean {
        return true
    }

    fun setContentVisible(visible: Boolean) {
        // Reassigning layoutParams makes the view request a layout. A height of 0 hides the card
        // while keeping it in the list.
        binding.root.layoutParams =
            binding.root.layoutParams.apply { height = if (visible) ViewGroup.LayoutParams.WRAP_CONTENT else 0 }
    }

    fun setLiveStreamingViewListener(listener: LiveStreamListener) {
        liveStreamListener = listener
    }

    //set data
    fun setData(refId: String) {
        // The apiUrl stored next is what startTicker checks before it starts the refresh timer.
        viewModel?.fetchLiveStreamList(
            refId, com.et.reader.util.Utils.getLiveStreamParams(
                this.hasStockTalkWidget
            ), false
        )
        viewModel?.apiUrl = refId
        if (!this::dataObserver.isInitialized) dataObserver = Observer { this.applyLiveStreamResponse(it!!) }
        // The host activity is used as the LifecycleOwner, so the context must also be a
        // BaseActivity2.
        viewModel?.getLiveStreamData()?.observe(
            context as BaseActivity2, dataObserver
        )
    }

    fun applyLiveStreamResponse(it: LiveStreamDataResponse) {
        if(this::binding.isInitialized) {
            binding.errorContainer.visibility = View.GONE
            binding.progressBar.visibility = View.GONE
        }
        // apply returns its non-null receiver, so the let branch runs only when result itself is
        // null.
        it.result?.apply {
            if (this.isEmpty()) {
                val message = resources.getString(R.string.no_data_available)
                if(this@LiveStreamCardView::binding.isInitialized) {
                    binding.errorContainer.visibility = View.GONE
                    binding.progressBar.visibility = View.GONE
                }
                binding.liveContainer.visibility = View.GONE
                binding.errorContainer.visibility = View.VISIBLE
                binding.errorMsg.text = message
            } else
                setLiveNewsList(it)
        } ?: let {
            setContentVisible(false)
            liveStreamListener?.handleViewRendering(false, slotPosition)
        }
    }

    /**
     * Expands the card only for a non-empty list, but always reports handleViewRendering(true) to
     * the listener.
     */
    private fun setLiveNewsList(it: LiveStreamDataResponse) {
        itemList = it.result.orEmpty() as ArrayList<ResultItem>
        itemList?.let {
            if (it.isNotEmpty()) setContentVisible(true)
            binding.liveContainer.visibility = View.VISIBLE
            val list: ArrayList<ResultItem> = it
            val itemView = LiveNewsItemView(hostContext, list.size,  MultiHandler(this, 15))
            itemView.viewBoundedOnHomeListing = this.fromHome
            binding.liveContainer.initAdapter(list.size, MultiRoleHolder(11, itemView, list))
        }
        liveStreamListener?.handleViewRendering(true, slotPosition)
    }

    override fun hideDivider() {
        // executePendingBindings applies the divider change immediately instead of on the next
        // binding pass.
        if (this::binding.isInitialized) {
            binding.setShowFooterDivider(false)
            binding.executePendingBindings()
        }
    }

    override fun showDivider() {
        if (this::binding.isInitialized) {
            binding.setShowFooterDivider(true)
            binding.executePendingBindings()
        }
    }

    override fun onViewAttachedToWindow() {
        // This is null when the host is not a BaseActivity2 or has no current fragment. In that
        // case only the ticker is started, and no lifecycle events restart it.
        observedLifecycle = (this.hostContext as? BaseActivity2)?.currentFragment?.lifecycle
        observedLifecycle?.addObserver(this.lifecycleObserver)
        startTicker()
    }

    override fun onViewDetachedFromWindow() {
        if (this::dataObserver.isInitialized) viewModel?.getLiveStreamData()?.removeObserver(this.dataObserver)
        observedLifecycle?.removeObserver(this.lifecycleObserver)
        observedLifecycle = null
        stopTicker()
    }

    /**
     * Each start is preceded by a stop, so attaching followed by ON_RESUME issues remove, init,
     * remove, init on the view model.
     */
    fun startTicker() {
        stopTicker()
        // Starts only after setData has set apiUrl.
        if (viewModel?.apiUrl != null)
            viewModel?.initTimerToRefreshData()
    }

    fun stopTicker() {
        viewModel?.removeTimerToRefreshData()
    }

    /**
     * Only ON_RESUME and ON_STOP act. ON_RESUME restarts the ticker and ON_STOP stops it, while
     * every other event is ignored.
     */
    private val lifecycleObserver = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> startTicker()
            Lifecycle.Event.ON_STOP -> stopTicker()
            Lifecycle.Event.ON_START -> {}
            Lifecycle.Event.ON_PAUSE -> {}
            Lifecycle.Event.ON_CREATE -> {}
            Lifecycle.Event.ON_DESTROY -> {}
            else -> {}
        }
    }

    companion object {
        /**
         * Passed as the label when recording the last click in the navigation control.
         */
        private val TITLE: String = "LiveStreaming"
    }
}
