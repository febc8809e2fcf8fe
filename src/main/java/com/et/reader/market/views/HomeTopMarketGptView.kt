/*
 * Shows a horizontal, page-snapping carousel of MarketGpt items that advances itself on a
 * main-thread Handler. setData builds the adapter and scroll listener once, resets the position
 * and the interaction flag, reads the delay from timerKey and posts the first start. The runnable
 * reposts itself after each step. A user drag stops it until the next setData. Attaching to the
 * window restarts the loop and detaching stops it. The first attach also sends an impression
 * event.
 */
package com.et.reader.market.views

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import com.et.reader.activities.databinding.HomeMktGptTopHeaderViewBinding
import com.et.reader.analytics.AnalyticsData
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.AnalyticsUtil
import com.et.reader.analytics.GaModel
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.market.adapters.HomeTopMktGptAdapter
import com.et.reader.models.GADimensions
import com.et.reader.models.MarketGpt
import com.et.reader.models.NavigationControl

class HomeTopMarketGptView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding =
        HomeMktGptTopHeaderViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var adapter: HomeTopMktGptAdapter? = null
    private var isGaImpressionCalled = false
    private val handler = Handler(Looper.getMainLooper())
    /**
     * The delay is in milliseconds and is replaced on each setData.
     */
    private var autoScrollInterval: Long = 3000L
    private var userInteracted = false
    private var isAutoScrollRunning = false
    private var currentPos = 0
    /**
     * With 3 items, currentPos goes 1, 2, then 0. The wrap uses scrollToPosition to jump straight
     * back instead of smoothly scrolling across every page.
     */
    private val autoScrollRunnable = object : Runnable {
        override fun run() {
            val itemCount = adapter?.itemCount ?: return
            if (itemCount <= 1 || userInteracted) return

            val isEnd = currentPos == itemCount - 1
            currentPos = if (isEnd) 0 else currentPos + 1

            if (isEnd) {
                binding.topMktGptListview.scrollToPosition(0)
            } else {
                binding.topMktGptListview.smoothScrollToPosition(currentPos)
            }

            handler.postDelayed(this, autoScrollInterval)
        }
    }

    private fun startAutoScroll() {
        if (adapter != null && !userInteracted) {
            val itemCount = adapter!!.itemCount
            // The isAutoScrollRunning guard keeps at most one pending runnable on the handler.
            if (itemCount > 1 && !isAutoScrollRunning) {
                isAutoScrollRunning = true
                handler.postDelayed(autoScrollRunnable, autoScrollInterval)
            }
        }
    }

    private fun stopAutoScroll() {
        if (!isAutoScrollRunning) return
        handler.removeCallbacks(autoScrollRunnable)
        isAutoScrollRunning = false
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (adapter != null) {
            if (!userInteracted && adapter!!.itemCount > 1) {
                startAutoScroll()
            } else if (isAutoScrollRunning) {
                startAutoScroll()
            }
        }
        // sendAnalytics sets the flag whatever the action, so an impression is only sent if no
        // event has been sent from this instance yet.
        if (!isGaImpressionCalled) {
            sendAnalytics("impression")
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removing the callbacks stops the handler from firing scroll steps while the view is off
        // screen.
        stopAutoScroll()
    }

    fun sendAnalytics(action: String) {
        val data = AnalyticsData(
            "MarketsGPT",
            "MKT HP",
            GADimensions.getETProductContentType(GADimensions.PRODUCT_TYPE.MARKET_GPT)
        )
        val ga4Mandatory = FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(data)
        val gaSeldeLix = AnalyticsUtil.getSeldeLixProperties(data)
        val gaModel =
            GaModel("AOS MKT HP Banner", action, "Market_GPT", ga4Mandatory, gaSeldeLix)
        isGaImpressionCalled = true
        AnalyticsTracker.getInstance().trackEvent(gaModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
    }

    fun setData(marketGpt: MarketGpt, navigationControl: NavigationControl) {
        val items = marketGpt.items ?: emptyList()

        binding.root.isVisible = items.isNotEmpty()
        binding.bannermktgpt.isVisible = items.isNotEmpty()

        if (items.isEmpty()) {
            // With no items, the view collapses to zero size and any running loop is stopped.
            layoutParams = LayoutParams(0, 0)
            stopAutoScroll()
            return
        }

        // This restores full-width sizing when an earlier call had collapsed the view to 0 by 0.
        if (layoutParams == null || layoutParams.width == 0 && layoutParams.height == 0) {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        }

        stopAutoScroll()
        // A timerKey of "5000" gives 5000 ms. A null, non-numeric, zero or negative value falls
        // back to 3000 ms.
        autoScrollInterval = marketGpt.timerKey?.toLongOrNull()?.takeIf { it > 0 } ?: 3000L

        // The adapter, layout manager, listener and snap helper are created only on the first
        // setData; later calls just pass new items to the existing adapter.
        if (adapter == null) {
            adapter = HomeTopMktGptAdapter(context, navigationControl)
            binding.topMktGptListview.apply {
                layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                adapter = this@HomeTopMarketGptView.adapter
                overScrollMode = OVER_SCROLL_NEVER
                clearOnScrollListeners()
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        // Only a user drag sets the flag, so programmatic smooth scrolls do not
                        // stop the loop. The flag stays set until setData resets it.
                        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                            userInteracted = true
                            stopAutoScroll()
                        }
                    }
                })
            }
            // attachToRecyclerView throws if the RecyclerView already has an OnFlingListener, so
            // it is cleared first.
            binding.topMktGptListview.onFlingListener = null
            PagerSnapHelper().attachToRecyclerView(binding.topMktGptListview)
        }

        adapter?.addData(items)
        currentPos = 0
        userInteracted = false

        // Posting defers the start to a later main-thread message, after this call has returned.
        binding.topMktGptListview.post {
            startAutoScroll()
        }
    }
}
