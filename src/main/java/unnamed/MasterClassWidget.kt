package unnamed
import com.et.reader.feed.RootFeedManager

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.R
import com.et.reader.analytics.AnalyticsData
import com.et.reader.application.ETApplication
import com.et.reader.masterClass.models.MasterClassSubItem
import com.et.reader.models.NewsItem
import com.et.reader.models.RootFeedItems
import kotlin.math.abs

class MasterClassWidget(context: Context) : BaseItemView(context) {

    lateinit var binding: MarqueeTabBinding
    private var slotPosition: Int = 0
    private var impressionSent = false
    private var masterClassItems: ArrayList<MasterClassSubItem> = ArrayList()
    /**
     * Stays -1, so the check in trackVisibleCard only skips when the centre position is -1.
     */
    private val lastReportedPosition = -1
    /**
     * Positions already reported; never cleared, so each card is reported at most once per widget
     * instance.
     */
    val alreadySent: MutableSet<Int> = LinkedHashSet()
    private val trackingParams: HashMap<String, Any> = HashMap()
    private val analyticsData = AnalyticsData("Learn&Grow", "Home", 124, null, false, null, null)
    private val adapter = DelegatingListAdapter().apply { setHasStableIds(true) }

    private val itemDecoration = SpacingItemDecoration(context, 0)

    companion object {
        // Selects the dot of the card closest to the carousel centre and reports each card once
        private fun trackVisibleCard(
            widget: MasterClassWidget
        ) {
            val layoutManager = widget.binding.recyclerView.layoutManager as? LinearLayoutManager ?: return
            val centerPosition = layoutManager.U0()
            if (widget.lastReportedPosition != centerPosition) {
                // For a 1080 px wide list the centre is 540; a card spanning 100 to 900 has centre
                // 500, distance 40.
                val carouselX = widget.binding.recyclerView.width / 2
                var minDistance = Int.MAX_VALUE
                val firstVisibleItem = layoutManager.X0()
                val lastVisibleItem = layoutManager.Y0()
                var newEntryPosition = -1
                if (firstVisibleItem <= lastVisibleItem) {
                    for (i in firstVisibleItem..lastVisibleItem) {
                        val itemView: View? = layoutManager.r(i)
                        if (itemView != null) {
                            val itemViewX = (itemView.left + itemView.right) / 2
                            val distance = abs(carouselX - itemViewX)
                            // Strict comparison keeps the earlier card on a tie.
                            if (distance < minDistance) {
                                minDistance = distance
                                newEntryPosition = i
                            }
                        }
                    }
                }
                // Falls back to the centre position when no visible view was found.
                val finalPosition = if (newEntryPosition == -1) centerPosition else newEntryPosition
                if (finalPosition != -1) {
                    val tab = widget.binding.dotsTabLayout.i(finalPosition)
                    tab?.let { widget.binding.dotsTabLayout.n(it, true) }
                    if (!widget.alreadySent.contains(finalPosition)) {
                        widget.alreadySent.add(finalPosition)
                        // getOrNull skips positions beyond the current list.
                        val item = widget.masterClassItems.getOrNull(finalPosition)
                        if (item != null) {
                            item.title
                            val title = item.title
                            // The builder and its application are created lazily on first use and
                            // then shared.
                            val params = com.et.reader.manager.FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(widget.analyticsData, null)
                            val event = com.et.reader.analytics.GaModel("HP_Widget_Learn&Grow", title, "impression_card", params)
                            com.et.reader.analytics.AnalyticsTracker.getInstance().trackEvent(event, com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
                        }
                    }
                }
            }
        }
    }

    override fun onBindPosition(adapter: androidx.recyclerview.widget.RecyclerView.Adapter<*>?, position: Int, item: Any?) {
        slotPosition = position
    }

    override fun bind(item: Any?, holder: ItemHolder2) {
        masterClassItems = (item as NewsItem).masterClassList
        if (slotPosition > 0) {
            trackingParams["slot_position"] = (slotPosition - 1).toString()
        }
        val rootFeedManager = RootFeedManager.instance
        val rootFeedItems: RootFeedItems? = rootFeedManager.getRootFeedItems()
        val prefix = if (rootFeedItems != null && rootFeedItems.masterClassConfig != null)
            rootFeedItems.masterClassConfig.title else null
        val marqueeFeedItems: RootFeedItems? = rootFeedManager.getRootFeedItems()
        val marqueeList = if (marqueeFeedItems != null && marqueeFeedItems.masterClassConfig != null)
            marqueeFeedItems.masterClassConfig.marqueeTitleList else ArrayList()
        binding = (holder.binding) as MarqueeTabBinding

        binding.marqueeView.setPrefixText(prefix)
        binding.marqueeView.setMarqueeList(marqueeList)
        // Bind runs repeatedly, so the decoration is added only while none is present.
        if (binding.recyclerView.itemDecorationCount == 0) {
            binding.recyclerView.i(itemDecoration)
        }
        (binding.recyclerView).setAdapter(adapter)
        adapter.setItems(masterClassItems)
        binding.dotsTabLayout.l()
        // Dots are built on a later pass, from whatever masterClassItems holds at that time.
        binding.dotsTabLayout.post { setViewData(this) }
        // Reporting runs after each layout and on every scroll, so cards reached either way are
        // counted.
        binding.recyclerView
            .viewTreeObserver
            .addOnGlobalLayoutListener { trackVisibleCard(this) }
        binding.recyclerView.l(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    trackVisibleCard(this@MasterClassWidget)
                }
            }
        )
    }

    // Adds one non-clickable dot tab per card
    private fun setViewData(widget: MasterClassWidget) {
        widget.masterClassItems.forEach { _ ->
            val tab = widget.binding.dotsTabLayout.j()
            tab.customView = LayoutInflater.from(tab.view.context)
                .inflate(R.layout.carousel_dot_tab, tab.view, false)
            tab.updateView()
            // Dots follow the scrolled card only, through trackVisibleCard.
            tab.view.isClickable = false
            tab.customView?.isClickable = false
            widget.binding.dotsTabLayout.b(tab)
        }
    }

    override fun onItemVisible(position: Int, item: Any) {
        if (!impressionSent) {
            impressionSent = true
            // Combines the slot position with the Learn&Grow analytics parameters.
            val map = HashMap(trackingParams)
            map.putAll(AnalyticsParams.toParamMap(analyticsData))
            trackHomeFeedEvent(
                "MasterClass Card",
                false,
                false,
                map,
                item,
                position
            )
        }
    }

    override fun getLayoutId(): Int = R.layout.master_class_widget_view

    override fun isListView(): Boolean = false

    override fun isDataBindingEnabled(): Boolean = true
}
