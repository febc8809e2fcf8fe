/*
 * Shows a horizontal, snapping carousel of cards from a NewsItem and advances it one card at a
 * time on a main-thread timer. bind sets up the list, the scroll listener and the delay, then
 * starts the timer. autoScrollRunnable moves one step and re-posts itself through
 * scheduleAutoScroll. The autoScrollScheduled flag keeps at most one step posted, and the scroll
 * listener, an empty list and window detach each cancel it. Analytics go out once per view: an
 * impression from bind and a click event from onItemVisible.
 */
package unnamed
import com.et.reader.analytics.GaModel

import com.google.android.material.carousel.CarouselSnapHelper

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.R
import com.et.reader.activities.databinding.HomeMktGptTopHeaderViewBinding as CarouselBinding
import com.et.reader.analytics.AnalyticsData
import com.et.reader.application.ETApplication
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem
import `in`.til.ui.subscription.model.common.SubscriptionUISdk

class MarketsGptTopHeaderView(context: Context) : BaseItemView(context) {

    lateinit var binding: CarouselBinding
    private val adapter by lazy { NavigationAdapter(context, { _, _ -> }, getCarouselTheme()) }
    /**
     * The handler uses the main looper, so each auto-scroll step runs on the UI thread that owns
     * the RecyclerView.
     */
    val handler = Handler(Looper.getMainLooper())
    var currentPosition = 0
    private var autoScrollPaused = false
    var autoScrollDelay = 3000L
    /**
     * True while a step is posted and not yet run. Every post and every removeCallbacks updates
     * it, so the guard in scheduleAutoScroll stays accurate.
     */
    private var autoScrollScheduled = false

    /**
     * Position of this item in the stream (from bindPosition). Used, minus one, for slot_position in analytics.
     */
    private var slotPosition = 0

    /** Whether impression has been tracked for this view. Used to avoid duplicate impression events. */
    private var impressionTracked = false

    /** Whether the click event has already been sent for this carousel. Used to avoid duplicate click events. */
    private var impressionSent = false

    /** Key-value parameters built from analyticsData plus slot_position, headline. Used for click events. */
    private var extraParams: HashMap<String, String> = hashMapOf()

    /** Analytics input for this carousel. Source for extraParams. */
    val analyticsData = AnalyticsData(
        "MarketsGPT",
        "HP_ETPrime",
        GADimensions.getETProductContentType(GADimensions.PRODUCT_TYPE.MARKET_GPT)
    )

    private val autoScrollRunnable = Runnable {
        // Cleared first, so the scheduleAutoScroll call at the end of this step can post the next
        // one.
        autoScrollScheduled = false
        if (adapter.itemCount <= 1) {
            return@Runnable
        }
        // Syncs with the card the user left fully visible, so a manual swipe is not undone by the
        // next step.
        val shown = (binding.topMktGptListview.layoutManager as? LinearLayoutManager)
            ?.findFirstCompletelyVisibleItemPosition() ?: RecyclerView.NO_POSITION
        if (shown != RecyclerView.NO_POSITION) currentPosition = shown
        // Wraps back to the first card: with 4 cards and card 3 shown, (3 + 1) % 4 = 0.
        currentPosition = (currentPosition + 1) % adapter.itemCount
        binding.topMktGptListview.smoothScrollToPosition(currentPosition)
        scheduleAutoScroll()
    }

    override fun onBindPosition(holder: androidx.recyclerview.widget.RecyclerView.Adapter<*>, pos: Int, newsItem: Any?) {
        slotPosition = pos
    }

    override fun bind(newsItem: Any?, itemHolder: ItemHolder2) {
        val item = newsItem as? NewsItem ?: return
        // binding is set here before any card is submitted. The runnable only gets posted once the
        // adapter holds more than one card, so it finds binding assigned.
        binding = itemHolder.binding as CarouselBinding
        com.et.reader.helper.PrimeHelper.getInstance()
        binding.root.setBackgroundColor(
            context.getColor(
                if (SubscriptionUISdk.isUserSubscribed(ETApplication.appContext)) {
                    R.color.color_ffded4_352a2a
                } else {
                    R.color.home_background
                }
            )
        )

        val cards = item.masterClassList.orEmpty()
        binding.root.visibility = if (cards.isNotEmpty()) View.VISIBLE else View.GONE
        binding.bannermktgpt.visibility = if (cards.isNotEmpty()) View.VISIBLE else View.GONE
        // With no cards the view is hidden and any pending step is cancelled, so the timer does
        // not scroll an empty list.
        if (cards.isEmpty()) {
            if (autoScrollScheduled) {
                handler.removeCallbacks(autoScrollRunnable)
                autoScrollScheduled = false
            }
            return
        }

        // Delay in milliseconds from refreshTime: "5000" gives 5000, while null, non-numeric, zero
        // or negative text falls back to 3000.
        autoScrollDelay = item.refreshTime?.toLongOrNull()?.takeIf { it > 0L } ?: 3000L

        val recyclerView = binding.topMktGptListview
        // Setup runs only when this adapter is not yet attached, so rebinding does not stack snap
        // helpers or scroll listeners.
        if (recyclerView.adapter != adapter) {
            recyclerView.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                adapter = this@MarketsGptTopHeaderView.adapter
                overScrollMode = OVER_SCROLL_NEVER
                // SnapHelper.attachToRecyclerView throws if the RecyclerView already has an
                // OnFlingListener, so the listener is cleared first.
                onFlingListener = null
                CarouselSnapHelper().attachToRecyclerView(this)
                clearOnScrollListeners()
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        // Dragging and settling both count as motion. Any motion cancels the
                        // pending step, and the return to idle posts a fresh full delay.
                        val paused = newState == RecyclerView.SCROLL_STATE_DRAGGING ||
                                newState == RecyclerView.SCROLL_STATE_SETTLING
                        if (paused != autoScrollPaused) {
                            autoScrollPaused = paused
                            if (autoScrollPaused && autoScrollScheduled) {
                                handler.removeCallbacks(autoScrollRunnable)
                                autoScrollScheduled = false
                            } else if (!autoScrollPaused) {
                                scheduleAutoScroll()
                            }
                        }
                    }
                })
            }
        }

        adapter.differ.submitList(cards)
        // Each bind restarts at the first card and unpauses, since the new list may have a
        // different size.
        currentPosition = 0
        binding.topMktGptListview.scrollToPosition(0)
        autoScrollPaused = false

        // Impression event (track once per view)
        if (!impressionTracked) {
            val gaParams = com.et.reader.manager.FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(analyticsData, null)
            val event = com.et.reader.analytics.GaModel(
                "AOS ET_Home Banner",
                "impression",
                "ET_Home Market_GPT",
                gaParams,
                com.et.reader.analytics.AnalyticsUtil.getSeldeLixProperties(analyticsData)
            )
            impressionTracked = true
            com.et.reader.analytics.AnalyticsTracker.getInstance().trackEvent(event, com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
        }

        // Build params for click event only (not for impression)
        extraParams = HashMap(com.et.reader.analytics.AnalyticsUtil.getSeldeLixProperties(analyticsData)).apply {
            // slot_position is the bound position minus one: position 3 gives "2", and position 0
            // leaves the key out.
            if (slotPosition > 0) {
                put("slot_position", "${slotPosition - 1}")
            }
            put("headline", item.template)
        }

        scheduleAutoScroll()
    }

    /**
     * Schedules the next auto-scroll to run after the configured delay.
     * No-op when auto-scroll is paused, fewer than 2 items, or already scheduled.
     */
    private fun scheduleAutoScroll() {
        if (autoScrollPaused || adapter.itemCount <= 1 || autoScrollScheduled) {
            return
        }
        autoScrollScheduled = true
        handler.postDelayed(autoScrollRunnable, autoScrollDelay)
    }

    override fun getLayoutId(): Int = R.layout.home_mkt_gpt_top_header_view

    /**
     * Sends the click event once per carousel, with extraParams merged with the default analytics params.
     */
    override fun onItemVisible(position: Int, rowItem2: Any) {
        // This flag is separate from impressionTracked, so only the first visible call sends a
        // click event.
        if (impressionSent) {
            return
        }
        impressionSent = true
        trackClick(position, rowItem2)
    }

    private fun trackClick(position: Int, rowItem2: Any) {
        // The default properties are put last, so they overwrite any equal key in extraParams.
        // slot_position and headline survive unless a default uses the same key.
        val analytics = HashMap(extraParams).apply {
            putAll(com.et.reader.analytics.AnalyticsUtil.getSeldeLixProperties(analyticsData))
        }
        val title = "ET_Home Market_GPT"
        sendClickAnalytics(title, false, false, analytics, rowItem2, position)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // && binds tighter than ||. When a step is already pending, scheduleAutoScroll returns at
        // its guard, so reattaching never posts twice.
        if (!autoScrollPaused && adapter.itemCount > 1 || autoScrollScheduled) {
            scheduleAutoScroll()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removes the pending step so no scroll runs while detached; onAttachedToWindow posts it
        // again when not paused.
        if (autoScrollScheduled) {
            handler.removeCallbacks(autoScrollRunnable)
            autoScrollScheduled = false
        }
    }
}
