/*
 * Shows a horizontal, snapping carousel of a news item's master-class entries that moves forward
 * on a timer until the user drags it. setViewData runs each bind: it sets the background from
 * subscription state, hides the view when the list is empty, reads the interval, wires the
 * RecyclerView once, submits the list, resets position and interaction, and starts the timer. The
 * timer is a Runnable that reposts itself on the main-thread Handler, and isAutoScrollRunning
 * keeps at most one post pending. Window attach and detach and user drags start and stop it, and
 * the analytics map built during bind is reused when the impression callback fires.
 */
package com.et.reader.market.views

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.R
import com.et.reader.activities.databinding.HomeMktGptTopHeaderViewBinding
import com.et.reader.analytics.AnalyticsData
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.AnalyticsUtil
import com.et.reader.analytics.GaModel
import com.et.reader.helper.PrimeHelper
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.market.adapters.HomeMktGptAdapter
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem
import com.et.reader.views.item.BaseRecyclerItemView

class HomeMarketGptView(context: Context) : BaseRecyclerItemView(context) {
    lateinit var binding: HomeMktGptTopHeaderViewBinding
    /**
     * Set by a drag and cleared on each bind; while true the carousel never moves by itself.
     */
    var userInteracted = false
    private var isAutoScrollRunning = false
    /**
     * Index the timer last scrolled to; manual drags do not update it.
     */
    var currentPos = 0
    private var isImpressionSent = false
    private var adapterPosition = 0

    private var isGaImpressionCalled = false

    val adapter by lazy {
        HomeMktGptAdapter(context, mNavigationControl).apply {
            setHasStableIds(true)
        }
    }

    private val handler = Handler(Looper.getMainLooper())
    var autoScrollIntervalMs: Long = 3_000L
    private var homeCdpMap = HashMap<String, String>()

    val analyticsData = AnalyticsData(
        "MarketsGPT",
        "HP_ETPrime",
        GADimensions.getETProductContentType(GADimensions.PRODUCT_TYPE.MARKET_GPT)
    )

    private val autoScrollRunnable = object : Runnable {
        override fun run() {
            // Ends the loop without reposting and clears the flag, so a later startAutoScroll can
            // post again.
            if (userInteracted || adapter.itemCount <= 1) {
                isAutoScrollRunning = false
                return
            }

            // After the last item, jump back to the first one
            val lastIndex = adapter.itemCount - 1
            // With 4 items the timer visits 1, 2 and 3, then jumps straight back to 0 without
            // animation.
            if (currentPos == lastIndex) {
                currentPos = 0
                binding.topMktGptListview.scrollToPosition(0)
            } else {
                currentPos++
                binding.topMktGptListview.smoothScrollToPosition(currentPos)
            }
            // The Runnable reposts itself to keep the cycle going, and startAutoScroll posts
            // nothing while the flag is set, so only this one post is ever pending.
            handler.postDelayed(this, autoScrollIntervalMs)
        }
    }

    private fun setupRecyclerView() {
        val recyclerView = binding.topMktGptListview

        // Rebinds reuse the existing wiring, so a second snap helper and scroll listener are never
        // added.
        if (recyclerView.adapter == adapter) return

        recyclerView.layoutManager = LinearLayoutManager(
            recyclerView.context,
            RecyclerView.HORIZONTAL,
            false
        )
        recyclerView.adapter = adapter
        recyclerView.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        // LinearSnapHelper.attachToRecyclerView throws if a fling listener is already set, so it
        // is cleared first.
        recyclerView.onFlingListener = null
        LinearSnapHelper().attachToRecyclerView(recyclerView)

        // Removes older listeners so that only this drag listener remains.
        recyclerView.clearOnScrollListeners()
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                // Only a user drag counts; programmatic smooth scrolls move through SETTLING and
                // leave the loop running.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    userInteracted = true
                    stopAutoScroll()
                }
            }
        })
    }

    private fun startAutoScroll() {
        if (userInteracted || adapter.itemCount <= 1 || isAutoScrollRunning) return
        isAutoScrollRunning = true
        handler.postDelayed(autoScrollRunnable, autoScrollIntervalMs)
    }

    private fun stopAutoScroll() {
        if (!isAutoScrollRunning) return
        handler.removeCallbacks(autoScrollRunnable)
        isAutoScrollRunning = false
    }

    override fun getLayoutId(): Int = R.layout.home_mkt_gpt_top_header_view

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Resumes the carousel on reattach; startAutoScroll checks again, so a loop that is
        // already running is not posted twice.
        if (!userInteracted && adapter.itemCount > 1 || isAutoScrollRunning) {
            startAutoScroll()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAutoScroll()
    }

    override fun setAdapterAndPosition(
        adapter: RecyclerView.Adapter<*>?,
        position: Int,
        `object`: Any?
    ) {
        // Kept only for the slot_position analytics value built in setViewData.
        adapterPosition = position
    }

    override fun setViewData(`object`: Any?, thisViewHolder: ThisViewHolder?) {
        val newsItem = `object` as? NewsItem ?: return

        binding = thisViewHolder?.binding as HomeMktGptTopHeaderViewBinding
        binding.root.setBackgroundColor(
            ContextCompat.getColor(
                context, if (PrimeHelper.getInstance()
                        .isUserSubscribed
                ) R.color.color_ffded4_352a2a else R.color.home_background
            )
        )
        val masterClassList = newsItem.masterClassList.orEmpty()

        binding.apply {
            root.isVisible = masterClassList.isNotEmpty()
            bannermktgpt.isVisible = masterClassList.isNotEmpty()
        }

        // An empty list hides the view and halts any loop left over from an earlier bind.
        if (masterClassList.isEmpty()) {
            stopAutoScroll()
            return
        }
        // A refreshTime of "5000" gives 5000 ms; null, "0", "-1" or non-numeric text fall back to
        // 3000 ms.
        autoScrollIntervalMs = newsItem.refreshTime?.toLongOrNull()?.takeIf { it > 0 }
            ?: 3_000L

        setupRecyclerView()
        adapter.submitList(masterClassList)
        // Each bind starts at the first item with interaction cleared, so a drag on the earlier
        // data does not block auto-scroll for the new data.
        currentPos = 0
        binding.topMktGptListview.scrollToPosition(0)
        userInteracted = false
        // sendAnalytics sets isGaImpressionCalled, so this GA impression goes out at most once per
        // view instance.
        if (!isGaImpressionCalled) sendAnalytics("impression")
        homeCdpMap = AnalyticsUtil.getSeldeLixProperties(analyticsData) as HashMap<String, String>
        // slot_position is one less than the adapter position: position 3 gives "2", and position
        // 0 leaves the key unset.
        var temp = this.adapterPosition
        if (temp > 0) {
            temp--
            homeCdpMap["slot_position"] = temp.toString()
        }
        homeCdpMap["headline"] = newsItem.template

        startAutoScroll()
    }

    /**
     * Sent once per view instance. putAll overwrites keys in homeCdpMap that also appear in the
     * fresh SeldeLix properties.
     */
    override fun onImpressionTracked(`object`: Any, insequencePosition: Int) {
        if (!isImpressionSent) {
            isImpressionSent = true
            // Copying keeps homeCdpMap itself unchanged by the putAll below.
            val gp = HashMap(homeCdpMap as HashMap<String?, String>)
            gp.putAll(AnalyticsUtil.getSeldeLixProperties(analyticsData))
            homePageWidgetAnalytics(
                "ET_Home Market_GPT",
                false,
                false,
                gp,
                `object`,
                insequencePosition
            )
        }
    }


    fun sendAnalytics(action: String) {
        val gaModel = GaModel(
            "AOS ET_Home Banner",
            action,
            "ET_Home Market_GPT",
            FirebaseAnalyticsManager.getInstance()
                .getGA4MandatoryMap(analyticsData),
            AnalyticsUtil.getSeldeLixProperties(analyticsData)
        )
        isGaImpressionCalled = true
        AnalyticsTracker.getInstance()
            .trackEvent(gaModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
    }
}
