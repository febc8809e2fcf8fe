/*
 * Shows a horizontal carousel of master class cards inside a feed row, with a marquee title above
 * and a row of dot tabs that follow the card nearest the carousel's center. setViewData loads the
 * NewsItem's list into the adapter and rebuilds the dots in a posted task. It also adds a one-shot
 * layout listener and a scroll listener, and both call updateDots. updateDots selects the matching
 * dot and hands the position to checkAndSendGAVisibleCards for a per-card impression. A separate
 * widget-level impression goes out once through onImpressionTracked, using the slot position that
 * binding stores in homeCdpMap.
 */
package com.et.reader.views.masterClass

import android.content.Context
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.R
import com.et.reader.activities.databinding.MasterClassWidgetViewBinding
import com.et.reader.analytics.AnalyticsData
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.AnalyticsUtil
import com.et.reader.analytics.GaModel
import com.et.reader.feed.RootFeedManager
import com.et.reader.market.views.HorizontalMarginItemDecoration
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.masterClass.models.MasterClassSubItem
import com.et.reader.models.NewsItem
import com.et.reader.views.item.BaseRecyclerItemView
import kotlin.math.abs

class MasterClassWidgetView(context: Context) : BaseRecyclerItemView(context) {

    private lateinit var binding: MasterClassWidgetViewBinding
    private var adapterPosition: Int = 0
    private var mMasterClassList : List<MasterClassSubItem> = mutableListOf()
    private val masterClassAdapter: MasterClassAdapter
    private val itemDecoration: HorizontalMarginItemDecoration
    private var currentPosition: Int = -1
    /**
     * Positions whose card impression has already been tracked. Nothing in this class clears it,
     * so rebinding the same view does not resend impressions for positions already recorded.
     */
    val alreadySent = mutableSetOf<Int>()
    /**
     * Filled with slot_position during binding and copied into the widget impression event.
     */
    private var homeCdpMap: HashMap<String, String> = hashMapOf()
    private val analyticsData = AnalyticsData("Learn&Grow", "Home")

    init {
        masterClassAdapter = MasterClassAdapter()
        masterClassAdapter.setHasStableIds(true)
        itemDecoration = HorizontalMarginItemDecoration(context, R.dimen.dimen_16dp)
    }

    /**
     * Flipped once, so this view instance reports the widget impression at most one time.
     */
    private var isImpressionSent = false

    override fun getLayoutId(): Int {
        return R.layout.master_class_widget_view
    }

    override fun isDataBindingEnabled(): Boolean {
        return true
    }

    override fun isMultiTypedItem(): Boolean {
        return false
    }

    override fun onImpressionTracked(dataObject: Any, position: Int) {
        if (!isImpressionSent) {
            isImpressionSent = true
            // Copied so that putAll adds the analytics properties to this event without changing
            // homeCdpMap.
            val overallEvent = HashMap<String, String>(homeCdpMap)
            overallEvent.putAll(AnalyticsUtil.getSeldeLixProperties(analyticsData))
            homePageWidgetAnalytics(
                "MasterClass Card", false, false,
                 overallEvent, dataObject, position)
        }
    }

    override fun setAdapterAndPosition(recyclerViewAdapter: RecyclerView.Adapter<*>?, position: Int, obj: Any?) {
        adapterPosition = position
    }

    override fun setViewData(obj: Any?, thisViewHolder: ThisViewHolder) {
        val newsItem = obj as NewsItem
        mMasterClassList = newsItem.masterClassList;
        // The slot is one less than the adapter position; for example, adapter position 3 gives
        // slot "2". Position 0 leaves any earlier value in place.
        if (adapterPosition > 0) {
            homeCdpMap["slot_position"] = (adapterPosition - 1).toString()
        }
        val masterClassTitle = RootFeedManager.getInstance().getMasterClassTitle();
        val marqueeTitleList = RootFeedManager.getInstance().getMarqueeTitleList();
        binding = thisViewHolder.binding as MasterClassWidgetViewBinding
        binding.marqueeTitleView.setPrefixText(masterClassTitle)
        binding.marqueeTitleView.setMarqueeList(marqueeTitleList)
        // Without this check, every rebind would add the decoration again and stack the horizontal
        // margins.
        if (binding.masterListView.itemDecorationCount == 0) {
            binding.masterListView.addItemDecoration(itemDecoration)
        }
        binding.masterListView.adapter = masterClassAdapter
        masterClassAdapter.submitList(mMasterClassList)
        // The old dots are cleared right away, and new ones are added in a post, one per card, so
        // a dot's index matches its card's index. The dots are not clickable, so they only reflect
        // scrolling.
        binding.dotsTabLayout.removeAllTabs()
        binding.dotsTabLayout.post {
            mMasterClassList.forEach { item ->
                val tab = binding.dotsTabLayout.newTab()
                tab.setCustomView(R.layout.carousel_dot_tab)
                tab.view.isClickable = false;
                tab.customView?.isClickable = false;
                binding.dotsTabLayout.addTab(tab)
            }
        }
        // Removes itself on the first layout pass, so updateDots runs once after the cards are
        // measured, before any scroll.
        binding.masterListView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.masterListView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                updateDots()
            }
        })

        // One listener instance, so rebinding does not stack another one.
        binding.masterListView.removeOnScrollListener(scrollListener)
        binding.masterListView.addOnScrollListener(scrollListener)
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            updateDots()  // Call this to update the dot position on scroll
        }
    }

    private fun updateDots() {
        val layoutManager = binding.masterListView.layoutManager as? LinearLayoutManager ?: return
        var activePosition = layoutManager.findFirstCompletelyVisibleItemPosition()
        // currentPosition stays at -1 here, so this returns early when no card is fully visible,
        // because RecyclerView.NO_POSITION is also -1.
        if (currentPosition == activePosition) return

        val recyclerViewCenterX = binding.masterListView.width / 2
        var minDistance = Int.MAX_VALUE
        var nearestPosition = RecyclerView.NO_POSITION

        // Picks the visible card whose center is closest to the list's center. For example, with a
        // width of 1000 the center is 500; a card spanning 0..800 (center 400, distance 100) wins
        // over one spanning 816..1616 (center 1216, distance 716).
        for (i in layoutManager.findFirstVisibleItemPosition()..layoutManager.findLastVisibleItemPosition()) {
            val view = layoutManager.findViewByPosition(i) ?: continue
            val viewCenterX = (view.left + view.right) / 2
            val distance = abs(recyclerViewCenterX - viewCenterX)

            if (distance < minDistance) {
                minDistance = distance
                nearestPosition = i
            }
        }

        // Falls back to the first fully visible card when no visible view could be found.
        activePosition = if (nearestPosition != RecyclerView.NO_POSITION) nearestPosition else activePosition

        // Update tab layout
        if (activePosition != RecyclerView.NO_POSITION) {
            // getTabAt gives null while the posted dot rebuild is still pending, so no dot is
            // selected then, but the impression below is still checked.
            binding.dotsTabLayout.getTabAt(activePosition)?.let { binding.dotsTabLayout.selectTab(it) }
            checkAndSendGAVisibleCards(activePosition)
        }
    }

    fun checkAndSendGAVisibleCards(position: Int) {
        if (!alreadySent.contains(position)) {
            alreadySent.add(position)
            var masterClass: MasterClassSubItem? = null
            // getOrNull yields null for a position past the end of the current list, so no event
            // is sent for it.
            masterClass = mMasterClassList.getOrNull(position)
            if (masterClass != null) {
                val title = masterClass.title
                "Index is : $position and MasterClass : $title"
                // The event carries the card's title and the GA4 mandatory map built from
                // analyticsData for the Learn&Grow home widget.
                val gaModel = GaModel(
                    "HP_Widget_Learn&Grow",masterClass.title,
                    "impression_card",
                    FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(analyticsData)
                )
                AnalyticsTracker.getInstance().trackEvent(
                    gaModel,
                    AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
            }
        }
    }
}
