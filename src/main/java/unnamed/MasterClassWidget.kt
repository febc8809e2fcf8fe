/*
 * Shows master-class cards in a horizontal list with one dot per card, under a marquee title whose
 * prefix and lines come from the root feed configuration. bind submits the cards, rebuilds the
 * dots in a posted task and attaches a layout listener and a scroll listener, removing each one
 * first so rebinds do not stack them. Both listeners call trackVisibleCard, which selects the dot
 * of the card nearest the list's centre and sends one impression per card position, using
 * alreadySent to skip repeats. onItemVisible sends a separate impression for the whole widget,
 * once per instance.
 */
package unnamed
import com.et.reader.analytics.GaModel
import com.et.reader.feed.RootFeedManager

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.R
import com.et.reader.market.views.HorizontalMarginItemDecoration as SpacingItemDecoration
import com.et.reader.views.masterClass.MasterClassAdapter as DelegatingListAdapter
import com.et.reader.activities.databinding.MasterClassWidgetViewBinding as MarqueeTabBinding
import com.et.reader.analytics.AnalyticsData
import com.et.reader.analytics.AnalyticsUtil
import com.et.reader.application.ETApplication
import com.et.reader.masterClass.models.MasterClassSubItem
import com.et.reader.models.NewsItem
import com.et.reader.models.RootFeedItems
import kotlin.math.abs

class MasterClassWidget(context: Context) : BaseItemView(context) {

    lateinit var binding: MarqueeTabBinding
    private var slotPosition: Int = 0
    private var impressionSent = false
    /**
     * Replaced on each bind; the list, the dots and alreadySent all use the same positions.
     */
    private var masterClassItems: ArrayList<MasterClassSubItem> = ArrayList()
    private val lastReportedPosition = -1
    /**
     * Card positions already reported. A position is added before its event is sent, so later
     * layout or scroll passes over the same card send nothing.
     */
    val alreadySent: MutableSet<Int> = LinkedHashSet()
    private val trackingParams: HashMap<String, Any> = HashMap()
    private val analyticsData = AnalyticsData("Learn&Grow", "Home")
    /**
     * RecyclerView refuses stable ids once the adapter has observers, which it gains when attached
     * to a list, so they are turned on at construction.
     */
    private val adapter = DelegatingListAdapter().apply { setHasStableIds(true) }

    /**
     * Added to the list only when it has no decoration yet, so rebinding the same view does not
     * double the spacing.
     */
    private val itemDecoration = SpacingItemDecoration(context, R.dimen.dimen_16dp)

    /**
     * Held in fields so bind can remove these same listener instances before adding them again.
     */
    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener { trackVisibleCard(this) }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            trackVisibleCard(this@MasterClassWidget)
        }
    }

    companion object {
        // Selects the dot of the card closest to the carousel centre and reports each card once
        fun trackVisibleCard(
            widget: MasterClassWidget
        ) {
            val layoutManager = widget.binding.masterListView.layoutManager as? LinearLayoutManager ?: return
            // This is -1 when no card is fully visible, and it is used only as the fallback when
            // no visible view is found.
            val centerPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
            if (widget.lastReportedPosition != centerPosition) {
                // Example: a list 1000 px wide has its centre at 500. A card spanning 100 to 700
                // has centre 400 and distance 100, so it beats one spanning 720 to 1320 at
                // distance 520.
                val carouselX = widget.binding.masterListView.width / 2
                var minDistance = Int.MAX_VALUE
                val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                var newEntryPosition = -1
                if (firstVisibleItem <= lastVisibleItem) {
                    for (i in firstVisibleItem..lastVisibleItem) {
                        val itemView: View? = layoutManager.findViewByPosition(i)
                        if (itemView != null) {
                            val itemViewX = (itemView.left + itemView.right) / 2
                            val distance = abs(carouselX - itemViewX)
                            if (distance < minDistance) {
                                minDistance = distance
                                newEntryPosition = i
                            }
                        }
                    }
                }
                // Falls back to the first fully visible card when the loop found no visible view.
                val finalPosition = if (newEntryPosition == -1) centerPosition else newEntryPosition
                if (finalPosition != -1) {
                    // getTabAt returns null while the posted dots are not yet built, so no dot is
                    // selected then, but the impression is still sent.
                    val tab = widget.binding.dotsTabLayout.getTabAt(finalPosition)
                    tab?.let { widget.binding.dotsTabLayout.selectTab(it, true) }
                    if (!widget.alreadySent.contains(finalPosition)) {
                        widget.alreadySent.add(finalPosition)
                        val item = widget.masterClassItems.getOrNull(finalPosition)
                        if (item != null) {
                            item.title
                            val title = item.title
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
        val rootFeedItems: RootFeedItems? = rootFeedManager.rootFeedItems
        // The prefix is null, and the marquee list empty, when the root feed or its master-class
        // config is missing.
        val prefix = if (rootFeedItems != null && rootFeedItems.masterClassConfig != null)
            rootFeedItems.masterClassConfig.title else null
        val marqueeFeedItems: RootFeedItems? = rootFeedManager.rootFeedItems
        val marqueeList = if (marqueeFeedItems != null && marqueeFeedItems.masterClassConfig != null)
            marqueeFeedItems.masterClassConfig.marqueeTitleList else ArrayList()
        binding = (holder.binding) as MarqueeTabBinding

        binding.marqueeTitleView.setPrefixText(prefix)
        binding.marqueeTitleView.setMarqueeList(marqueeList)
        if (binding.masterListView.itemDecorationCount == 0) {
            binding.masterListView.addItemDecoration(itemDecoration)
        }
        (binding.masterListView).setAdapter(adapter)
        adapter.submitList(masterClassItems)
        binding.dotsTabLayout.removeAllTabs()
        // The dots are rebuilt from the newly set card list after the current frame, since
        // removeAllTabs has just emptied them.
        binding.dotsTabLayout.post { setViewData(this) }
        // Removing before adding leaves a single copy of each listener when the view is bound
        // again.
        binding.masterListView.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        binding.masterListView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
        binding.masterListView.removeOnScrollListener(scrollListener)
        binding.masterListView.addOnScrollListener(scrollListener)
    }

    // Adds one non-clickable dot tab per card
    private fun setViewData(widget: MasterClassWidget) {
        // Adds one dot per card, and makes each dot non-clickable so the dots only follow the
        // scroll.
        widget.masterClassItems.forEach { _ ->
            val tab = widget.binding.dotsTabLayout.newTab()
            tab.customView = LayoutInflater.from(tab.view.context)
                .inflate(R.layout.carousel_dot_tab, tab.view, false)
            tab.customView = tab.customView // public route to the package-private Tab.updateView()
            tab.view.isClickable = false
            tab.customView?.isClickable = false
            widget.binding.dotsTabLayout.addTab(tab)
        }
    }

    override fun onItemVisible(position: Int, item: Any) {
        if (!impressionSent) {
            impressionSent = true
            val map = HashMap(trackingParams)
            // The widget impression sends the slot position together with the analytics properties
            // of analyticsData.
            map.putAll(AnalyticsUtil.getSeldeLixProperties(analyticsData))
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
