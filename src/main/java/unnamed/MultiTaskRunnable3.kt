package unnamed

import androidx.media3.exoplayer.upstream.experimental.BandwidthEstimator

import android.os.SystemClock
import android.widget.ImageView

import androidx.lifecycle.viewModelScope
import androidx.media3.session.MediaSessionService
import androidx.recyclerview.widget.RecyclerView

import com.et.reader.activities.R
import com.et.reader.marketMood.data.models.DataList
import com.et.reader.marketMood.data.models.MBSectionItem
import com.et.reader.marketMood.views.MBAdvanceDeclineFragment
import com.et.reader.marketMood.views.MBOverviewFragment
import com.et.reader.marketMood.views.MBPeriodicFragment
import com.et.reader.models.NewsItem
import com.et.reader.myet.view.fragments.MyFeedFragment
import com.et.reader.quickReads.modals.SectionItem
import com.et.reader.quickReads.view.CustomStoryProgressView
import com.et.reader.sharkPortfolio.views.SPBestPicksFragment
import com.et.reader.sharkPortfolio.views.SPInvestorBulkBlockFragment
import com.et.reader.sharkPortfolio.views.SPInvestorFragment
import com.et.reader.views.ReferralFooterView
import com.google.android.material.button.MaterialButton
import com.google.android.material.timepicker.ClockFaceView
import com.microsoft.clarity.h.N

import `in`.dortarix.hypersdk.analytics.LogPusher
import `in`.dortarix.hypersdk.analytics.LogPusherExp
import `in`.slike.player.ui.PlayerControl
import `in`.slike.player.ui.views.PlayerView

import java.io.ByteArrayInputStream
import java.util.concurrent.Semaphore

import kotlinx.coroutines.launch

/**
 * Runs one of several small tasks on [target]; [taskId] selects which one.
 */
class MultiTaskRunnable3(
    val target: Any,
    val taskId: Int
) : Runnable {
    /**
     * taskId picks both the branch and the type target is cast to; a mismatched pair throws
     * ClassCastException, and any id above 28 falls to the last branch.
     */
    override fun run() {
        when (taskId) {
            0 -> {
                LogPusher.d(target as LogPusher)
            }
            1 -> {
                LogPusherExp.LogPushTimerTask.a(target as LogPusherExp.LogPushTimerTask)
            }
            2 -> {
                StreamReader.consume(target as ByteArrayInputStream)
            }
            3 -> {
                val dispatcher = target as FrameDispatcher
                val lock: Semaphore = dispatcher.lock
                // callback is read once; when it is null the branch returns without touching lock.
                val callback = dispatcher.callback
                if (callback != null) {
                    try {
                        // Holding lock while the frame is read and delivered keeps this delivery
                        // from overlapping others that acquire the same semaphore.
                        lock.acquire()
                        callback.onFrame(dispatcher.frameSource.currentFrame())
                    } catch (e: InterruptedException) {
                    } finally {
                        lock.release()
                    }
                }
            }
            4 -> {
                (target as TimeoutTask).onTimeout()
            }
            5 -> {
                val fragment = target as MBAdvanceDeclineFragment
                if (fragment.canLoadMore) {
                    // Cleared before the request so repeated triggers start no second page load
                    // until canLoadMore is set true again.
                    fragment.canLoadMore = false
                    fragment.binding.adapter?.showLoadMore()
                    // selectedFilterIndex must be a valid index into
                    // AdvanceDeclineFilter.values(); anything else throws
                    // ArrayIndexOutOfBoundsException.
                    val filter = AdvanceDeclineFilter.values()[fragment.selectedFilterIndex]
                    val viewModel = fragment.viewModel
                    val sectionItem: MBSectionItem? = fragment.sectionItem
                    viewModel.fetchData(sectionItem?.du, fragment.lastResult?.items, filter.apiValue, false)
                }
            }
            6 -> {
                val fragment = target as MBOverviewFragment
                if (fragment.canLoadMore) {
                    fragment.canLoadMore = false
                    val adapter = fragment.binding.adapter
                    if (adapter != null) {
                        adapter.isLoading = true
                        // Placeholder row shown while the next page loads
                        val loadMoreItem = DataList("-1", "loadMore")
                        val items = adapter.items
                        items.add(loadMoreItem)
                        // The placeholder was appended last, so its position is size - 1: with 10
                        // rows, the add makes 11 and row 10 is reported inserted.
                        adapter.notifyItemInserted(items.size - 1)
                    }
                    val viewModel = fragment.viewModel
                    val sectionItem: MBSectionItem? = fragment.sectionItem
                    // Captured before launch so the coroutine uses the section and items as they
                    // were when load-more fired.
                    val sectionUrl = sectionItem?.du
                    val items = fragment.lastResult?.items
                    // viewModelScope cancels this fetch if the view model is cleared first.
                    viewModel.viewModelScope.launch {
                        viewModel.fetchOverview(sectionUrl, false, items)
                    }
                }
            }
            7 -> {
                val fragment = target as MBPeriodicFragment
                if (fragment.canLoadMore) {
                    fragment.canLoadMore = false
                    fragment.binding.adapter?.showLoadMore()
                    // selectedPeriodIndex must be a valid index into PeriodicFilter.values().
                    val period = PeriodicFilter.values()[fragment.selectedPeriodIndex]
                    val viewModel = fragment.viewModel
                    val sectionItem: MBSectionItem? = fragment.sectionItem
                    viewModel.fetchData(sectionItem?.du, fragment.lastResult?.items, period.apiValue, false)
                }
            }
            8 -> {
                DeferredInitializer.initialize(target as DeferredInitializer)
            }
            9 -> {
                MaterialButton.a(target as MaterialButton)
            }
            10 -> {
                (target as PendingWorkHost).runPendingWork()
            }
            11 -> {
                // An empty synchronized body only waits until any thread holding that monitor
                // releases it.
                synchronized((target as MediaSessionService).a) {}
            }
            12 -> {
                (target as UpdateScheduler).isScheduled = false
            }
            13 -> {
                (target as StateRefresher).refresh(true)
            }
            14 -> {
                (target as MyFeedFragment).binding.setShowNewFeedNudge(false)
            }
            15 -> {
                N.a(target as N)
            }
            16 -> {
                val broadcast = target as ListenerRecord
                // When the reference yields null the network-type change is dropped.
                val listener = broadcast.listenerRef.get() as NetworkTypeListener?
                if (listener != null) {
                    val networkType = broadcast.networkTypeSource.networkState
                    val receiver = listener.receiver
                    // kind 0 means a BandwidthEstimator receiver; every other kind is cast to
                    // SimpleBandwidthEstimator.
                    when (listener.kind) {
                        0 -> {
                            val estimator = receiver as BandwidthEstimator
                            // The reset below runs under the estimator's monitor so it does not
                            // interleave with other updates locked on it.
                            synchronized(estimator) {
                                // With no observer yet, an unchanged type still passes the check
                                // below.
                                val previousType = estimator.networkType
                                // Only react to the first change, or to every change when resetting is enabled
                                if ((previousType == 0 || estimator.resetOnNetworkTypeChange) &&
                                    !(previousType == networkType && estimator.networkTypeObserver != null)
                                ) {
                                    // Recorded before the type filter, so types 0, 1 and 8 update
                                    // networkType but keep the current estimate and samples.
                                    estimator.networkType = networkType
                                    if (networkType != 1 && networkType != 0 && networkType != 8) {
                                        if (estimator.networkTypeObserver == null) {
                                            // Created once, on the first type that passes the
                                            // filter, and reused afterwards.
                                            estimator.networkTypeObserver =
                                                NetworkTypeObserverFactory.obtain(estimator.context)
                                        }
                                        estimator.bitrateEstimate = estimator.initialBitrateEstimate(networkType)
                                        val nowMs = SystemClock.elapsedRealtime()
                                        // Elapsed time counts only while streamCount > 0;
                                        // otherwise the sample is reported as 0 ms.
                                        val sampleElapsedTimeMs = if (estimator.streamCount > 0) {
                                            (nowMs - estimator.sampleStartTimeMs).toInt()
                                        } else {
                                            0
                                        }
                                        val sampleBytes = estimator.sampleBytesTransferred
                                        val bitrate = estimator.bitrateEstimate
                                        // A sample is reported only if something changed: 0 ms, 0
                                        // bytes and an unchanged bitrate report nothing.
                                        if (sampleElapsedTimeMs != 0 || sampleBytes != 0L ||
                                            bitrate != estimator.lastReportedBitrateEstimate
                                        ) {
                                            estimator.lastReportedBitrateEstimate = bitrate
                                            estimator.eventDispatcher.notifyBandwidthSample(
                                                sampleElapsedTimeMs, sampleBytes, bitrate
                                            )
                                        }
                                        // A new window starts at nowMs with zeroed totals, so
                                        // later samples are not mixed with those from the previous
                                        // type.
                                        estimator.sampleStartTimeMs = nowMs
                                        estimator.sampleBytesTransferred = 0L
                                        estimator.totalBytesTransferred = 0L
                                        estimator.totalElapsedTimeMs = 0L
                                        // The sliding percentile is emptied as well, so later
                                        // estimates start from the initial bitrate.
                                        val percentile = estimator.slidingPercentile
                                        percentile.samples.clear()
                                        percentile.currentSortOrder = -1
                                        percentile.nextSampleIndex = 0
                                        percentile.totalWeight = 0
                                    }
                                }
                            }
                        }
                        else -> {
                            val estimator = receiver as SimpleBandwidthEstimator
                            synchronized(estimator) {
                                val previousType = estimator.networkType
                                // Unlike kind 0, this path proceeds only when the type actually
                                // differs.
                                if ((previousType == 0 || estimator.resetOnNetworkTypeChange) &&
                                    previousType != networkType
                                ) {
                                    estimator.networkType = networkType
                                    if (networkType != 1 && networkType != 0 && networkType != 8) {
                                        estimator.bitrateEstimate = estimator.initialBitrateEstimate(networkType)
                                        val nowMs = SystemClock.elapsedRealtime()
                                        val sampleElapsedTimeMs = if (estimator.streamCount > 0) {
                                            (nowMs - estimator.sampleStartTimeMs).toInt()
                                        } else {
                                            0
                                        }
                                        val sampleBytes = estimator.sampleBytesTransferred
                                        val bitrate = estimator.bitrateEstimate
                                        if (sampleElapsedTimeMs != 0 || sampleBytes != 0L ||
                                            bitrate != estimator.lastReportedBitrateEstimate
                                        ) {
                                            estimator.lastReportedBitrateEstimate = bitrate
                                            estimator.eventDispatcher.notifyBandwidthSample(
                                                sampleElapsedTimeMs, sampleBytes, bitrate
                                            )
                                        }
                                        estimator.sampleStartTimeMs = nowMs
                                        estimator.sampleBytesTransferred = 0L
                                        estimator.totalBytesTransferred = 0L
                                        estimator.totalElapsedTimeMs = 0L
                                        val percentile = estimator.slidingPercentile
                                        percentile.samples.clear()
                                        percentile.currentSortOrder = -1
                                        percentile.nextSampleIndex = 0
                                        percentile.totalWeight = 0
                                    }
                                }
                            }
                        }
                    }
                }
            }
            17 -> {
                val trigger = target as DebouncedTrigger
                // scheduledTask is cleared even when the action has already fired.
                trigger.scheduledTask = null
                // fired makes the action run at most once while it stays true.
                if (!trigger.fired) {
                    trigger.fired = true
                    trigger.action.invoke()
                }
            }
            18 -> {
                (target as PeersTableLayout).peersTableAdapter.refresh()
            }
            19 -> {
                (target as PendingCounter).count--
            }
            20 -> {
                (target as PlayerControl).hideControl(false)
            }
            21 -> {
                val view = target as PlayerView
                view.g = view.measuredHeight
            }
            22 -> {
                val adapter = target as QuickReadsAdapter
                val pager = adapter.pager
                (pager.progressViews.get(pager.currentSection) as CustomStoryProgressView).pause()
                // Throws if that section's RecyclerView adapter is not a QuickReadsAdapter.
                val storyAdapter = (pager.recyclerViews.get(pager.currentSection) as RecyclerView).adapter
                (storyAdapter as QuickReadsAdapter).pausedStories.put(pager.currentStory, true)
                val item: SectionItem = pager.currentSectionItem()
                pager.analyticsHelper.trackAction(
                    QuickReadsAction.HOLD_SCREEN,
                    (item.newsItems.get(pager.currentStory) as NewsItem).id,
                    item.sectionName
                )
                (adapter.playPauseIcons.get(adapter.currentPosition) as ImageView).setImageResource(R.drawable.ic_play_qr)
            }
            23 -> {
                (target as ClockFaceView).l()
            }
            24 -> {
                (target as ReferralFooterView).requestLayout()
            }
            25 -> {
                PlayerDockController.update(target as PlayerDockController)
            }
            26 -> {
                val liveData = target as ScopedLiveData
                val hasActiveObservers = liveData.hasActiveObservers()
                // compareAndSet allows at most one start even if this runs concurrently; the flag
                // flips even with no active observers, and later runs then skip the load.
                if (liveData.loadStarted.compareAndSet(false, true) && hasActiveObservers) {
                    liveData.scopeOwner.coroutineScope.launch(liveData.dispatcher) {
                        liveData.load()
                    }
                }
            }
            27 -> {
                val fragment = target as SPBestPicksFragment
                // Same load-more gate as the market mood fragments: the flag is cleared before
                // fetchNextPage.
                if (fragment.canLoadMore) {
                    fragment.canLoadMore = false
                    fragment.binding.adapter?.showLoadMore()
                    fragment.fetchNextPage()
                }
            }
            28 -> {
                val fragment = target as SPInvestorBulkBlockFragment
                if (fragment.canLoadMore) {
                    fragment.canLoadMore = false
                    fragment.binding.adapter?.showLoadMore()
                    fragment.fetchNextPage()
                }
            }
            else -> {
                // Reached for id 29 and any other id not listed above.
                val fragment = target as SPInvestorFragment
                if (fragment.canLoadMore) {
                    fragment.canLoadMore = false
                    fragment.binding.adapter?.showLoadMore()
                    fragment.fetchNextPage()
                }
            }
        }
    }
}
