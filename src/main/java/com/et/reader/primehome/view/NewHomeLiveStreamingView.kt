/*
 * Shows a horizontal list of live-stream items in a recycler card and hides the card, by setting
 * its height to zero, when there is no data or no way to load it. Binding calls fetchData. It gets
 * a view model scoped to the hosting context, removes the previous response observer, requests
 * data and observes the response. Each non-empty response fills the list and tries to start a
 * countdown; when the countdown finishes, refresh runs fetchData again. Attaching to the window
 * hooks the current fragment's lifecycle so start or resume runs the countdown and pause or stop
 * cancels it; detaching undoes both.
 */
package com.et.reader.primehome.view

import android.content.Context
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.NewViewLiveStreamItemBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.feed.RootFeedManager
import com.et.reader.library.controls.CustomHScrollView
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem
import com.et.reader.primehome.viewmodel.SubscriberHomePageViewModel
import com.et.reader.util.Utils
import com.et.reader.views.item.BaseRecyclerItemView
import com.et.reader.views.liveStream.LiveStreamDataResponse
import com.et.reader.views.liveStream.ResultItem

@StabilityInferred(parameters = 0)
class NewHomeLiveStreamingView(context: Context?) : BaseRecyclerItemView(context) {
    var binding: NewViewLiveStreamItemBinding? = null
    /**
     * Passed to Utils.getLiveStreamParams on every fetch, so setting it only affects requests made
     * after the change.
     */
    private var isStockTalkOnTop: Boolean = false
    /**
     * True from a start until onFinish or stopTimer. Attach, lifecycle events and every response
     * all call startTimer, and this flag keeps them from restarting a countdown that is already
     * running.
     */
    internal var timerStarted = false
    private var timer: CountDownTimer? = null
    private var viewModel: SubscriberHomePageViewModel? = null
    /**
     * Kept so the next fetchData can remove it before adding a new one; otherwise each refresh
     * would leave another observer on the same LiveData.
     */
    private var liveStreamObserver: Observer<LiveStreamDataResponse?>? = null
    /**
     * Remembers which lifecycle got the event observer, so resetData removes it from that same
     * one.
     */
    private var observedLifecycle: Lifecycle? = null
    /** Set by MoreUpdatesItemView when this card is a row of the markets update list. */
    var showTopNewsDivider: Boolean = true
    var itemNumber: String? = null
    override fun getLayoutId(): Int {
        return R.layout.new_view_live_stream_item
    }

    override fun isMultiTypedItem(): Boolean {
        return true
    }

    override fun setViewData(dataObject: Any?, holder: ThisViewHolder?) {
        binding = holder?.binding as? NewViewLiveStreamItemBinding
        if (binding != null) {
            // The cast is unchecked: any data object that is not a NewsItem throws
            // ClassCastException here.
            binding!!.type = (dataObject as NewsItem).dividerType
            fetchData(RootFeedManager.getInstance().getAthenaItemUrl(), binding!!)
        }
    }

    fun isStockTalkOnTop(isStockTalkOnTop: Boolean) {
        this.isStockTalkOnTop = isStockTalkOnTop
    }


    private fun fetchData(athenaItemUrl: String?, binding: NewViewLiveStreamItemBinding) {
        // Both interfaces are needed: the store supplies the view model and the owner is used to
        // observe. A null or empty URL collapses the card.
        if (mContext is ViewModelStoreOwner && mContext is LifecycleOwner && athenaItemUrl != null && athenaItemUrl.length != 0) {
            viewModel = ViewModelProvider(mContext as ViewModelStoreOwner)[SubscriberHomePageViewModel::class.java]
            liveStreamObserver?.let { viewModel?.liveStreamResponse?.removeObserver(it) }
            viewModel?.resetLiveData()
            viewModel?.fetchLiveStreamData(
                athenaItemUrl,
                Utils.getLiveStreamParams(isStockTalkOnTop)
            )
            // Captures the binding passed in. A repeated non-empty response repopulates the list,
            // and its startTimer call does nothing while a countdown is running.
            val observer = Observer<LiveStreamDataResponse?> { response: LiveStreamDataResponse? ->
                if (response != null && response.result != null && response.result!!
                        .isNotEmpty()
                ) {
                    handleParentView(true, binding)
                    populateView(response.result!!, binding)
                    startTimer()
                } else {
                    handleParentView(false, binding)
                }
            }
            liveStreamObserver = observer
            viewModel?.liveStreamResponse?.observe(mContext as LifecycleOwner, observer)
        } else {
            handleParentView(false, binding)
        }
    }

    override fun onImpressionTracked(dataObject: Any, position: Int) {
        homePageWidgetAnalytics(
            "Live Streaming Card",
            false,
            false,
            HashMap<String, String>(),
            dataObject,
            position
        )
    }

    // Collapses the card to zero height when there is nothing to show
    private fun handleParentView(isVisible: Boolean, binding: NewViewLiveStreamItemBinding) {
        val parent = binding.getRoot()
        val params = parent.layoutParams
        if (params != null) {
            // Zero height hides the card but keeps it in the list. If the root has no layout
            // params yet, nothing changes.
            params.height = if (isVisible) ViewGroup.LayoutParams.WRAP_CONTENT else 0
            parent.layoutParams = params
        }
    }

    private fun populateView(
        newsItemsList: ArrayList<ResultItem>,
        binding: NewViewLiveStreamItemBinding
    ) {
        // One item view serves every position, and getItemViewType always returns 0, so any
        // recycled convertView is accepted for any position.
        val lineItem = LiveStreamSingleItemView(mContext)
        lineItem.viewModel = viewModel
        binding.streamList.setViewRecycleListener(newsItemsList.size, object : CustomHScrollView.ViewRecycleListner {
            override fun getCompatibleView(
                position: Int,
                convertView: View?,
                parent: ViewGroup?
            ): View {
                return lineItem.getPopulatedView(
                    convertView,
                    parent,
                    newsItemsList[position],
                    position
                )
            }

            override fun getItemViewType(position: Int): Int {
                return 0
            }
        })

        // Set again on every populate, replacing the earlier listener.
        binding.viewAllContainer.setOnClickListener {
            AnalyticsTracker.getInstance().trackEvent(
                "ETLive-Core",
                "Click",
                "Home-View All",
                GADimensions.getEtLiveStreamGaDimensions(null, null, null),
                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
            )
            com.et.reader.company.helper.Utils.openAthenaWebView(
                RootFeedManager.getInstance().getAthenaHomeUrl(),
                context,
                true,
                "Prime Home"
            )
        }

    }


    /**
     * Restores the lifecycle hook that detach removed, then resumes the countdown.
     */
    override fun onViewAttachedToWindow() {
        addObserver()
        startTimer()
    }

    override fun onViewDetachedFromWindow() {
        resetData()
    }

    /**
     * Only the lifecycle observer and the timer are dropped; the observer added in fetchData stays
     * on the LiveData.
     */
    private fun resetData() {
        if (mContext is LifecycleOwner) {
            observedLifecycle?.removeObserver(
                activityLifecycleEventObserver
            )
            observedLifecycle = null
        }
        stopTimer()
    }

    private fun addObserver() {

        if (mContext is ViewModelStoreOwner && mContext is LifecycleOwner) {
            viewModel = ViewModelProvider(mContext as ViewModelStoreOwner)[SubscriberHomePageViewModel::class.java]
            // Casts the context to BaseActivity, which throws if it is another kind of activity.
            // With no current fragment, nothing is hooked and only attach and responses start the
            // timer.
            observedLifecycle = (mContext as BaseActivity).currentFragment?.lifecycle
            observedLifecycle?.addObserver(
                activityLifecycleEventObserver
            )
        }
    }

    private val activityLifecycleEventObserver =
        LifecycleEventObserver { _: LifecycleOwner?, event: Lifecycle.Event ->
            when (event) {
                Lifecycle.Event.ON_START, Lifecycle.Event.ON_RESUME -> startTimer()
                Lifecycle.Event.ON_STOP, Lifecycle.Event.ON_PAUSE -> stopTimer()
                else -> {}
            }
        }

    private fun startTimer() {
        try {
            // The refresh time is multiplied by 1000, so a value of 60 gives a 60000 ms countdown
            // ticking every second. A value of zero or less disables refreshing.
            val refershTime =
                RootFeedManager.getInstance().getAthenaRefreshTime()
                    .toLong() * 1000
            Log.d("TAG", "Timer Already Started = $timerStarted")
            if (refershTime > 0 && !timerStarted) {
                // An existing timer is reused with the duration it was built with. stopTimer
                // clears it, so the next start reads the current refresh time.
                if (timer == null) {
                    timer = object : CountDownTimer(refershTime, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            val seconds = millisUntilFinished / 1000
                            Log.d("TAG", "onTick: Seconds remaining = $seconds")
                        }

                        // refresh runs before the flag is cleared. The timer object stays, so a
                        // later startTimer, for example from the observer when the refreshed
                        // response arrives, restarts it.
                        override fun onFinish() {
                            refresh()
                            timerStarted = false
                        }
                    }
                }
                if (timer != null) {
                    timer!!.start()
                }
                timerStarted = true
            }
        } catch (ex: Exception) {
            // Any exception while reading the time or starting the timer is only logged, and the
            // flags keep their previous values.
            Log.d("TAG", "startTimer: error = " + ex.message)
        }
    }

    private fun stopTimer() {
        if (timer != null) {
            timer!!.cancel()
        }
        // Dropping the instance forces a new CountDownTimer on the next start.
        timer = null
        timerStarted = false
    }




    /**
     * Does nothing until setViewData has bound the view.
     */
    fun refresh() {
        if (binding != null) {
            fetchData(RootFeedManager.getInstance().getAthenaItemUrl(), binding!!)
        }
    }

    /**
     * Lets a caller stop auto-refresh without a detach; the LiveData observer is left in place.
     */
    fun stopRefreshingView() {
        resetData()
    }


}
