/*
 * MultiTaskRunnable3LibraryKinds: the kinds 2, 3, 4, 8, 9, 10, 11, 13, 15, 16, 17, 18, 19, 23, 25, 26 of MultiTaskRunnable3, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Also kinds 21 (the player view's measured height) and 27, 28 (shark portfolio load-more, live in
 * the fragments' own onLoadMore); the default branch is kept here only.
 * Moved here unchanged from MultiTaskRunnable3; not built (build/library-kinds.txt, README).
 */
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
class MultiTaskRunnable3LibraryKinds(
    val target: Any,
    val taskId: Int
) : Runnable {
    /**
     * Dispatches on taskId to one small action per value, and each action casts target to the type
     * it expects, so a mismatched target fails with ClassCastException. Most branches pass
     * straight to a method of the target. The longer ones hold a lock around a frame callback (3),
     * apply a network type change to a bandwidth estimator (16), fire a debounced action at most
     * once (17), or start a one-time load (26). Kinds 27 and 28, and every value without a branch,
     * run the same load-more step on three fragment types.
     */
    override fun run() {
        when (taskId) {
            21 -> {
                val view = target as PlayerView
                // Copies the view's current measuredHeight into its field g.
                view.g = view.measuredHeight
            }
            27 -> {
                val fragment = target as SPBestPicksFragment
                // canLoadMore is cleared before the fetch starts, so further runs skip the fetch
                // while it stays false. The adapter, if present, shows its load-more row first.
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
                val callback = dispatcher.callback
                // The callback is checked before the lock is taken, so with none set no permit is
                // taken.
                if (callback != null) {
                    try {
                        lock.acquire()
                    } catch (e: InterruptedException) {
                        Thread.currentThread().interrupt()
                        return
                    }
                    try {
                        // The release sits in finally, so an onFrame that throws still frees the
                        // permit for the next run.
                        callback.onFrame(dispatcher.frameSource.currentFrame())
                    } finally {
                        lock.release()
                    }
                }
            }
            4 -> {
                (target as TimeoutTask).onTimeout()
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
                // The empty block only enters and leaves the monitor of a, so the run returns once
                // no other thread holds it.
                synchronized((target as MediaSessionService).a) {}
            }
            13 -> {
                (target as StateRefresher).refresh(true)
            }
            15 -> {
                N.a(target as N)
            }
            16 -> {
                val broadcast = target as ListenerRecord
                val listener = broadcast.listenerRef.get() as NetworkTypeListener?
                if (listener != null) {
                    // The current network type is read once and handed to the estimator variant
                    // that the listener's kind selects: 0, or any other value.
                    val networkType = broadcast.networkTypeSource.networkState
                    val receiver = listener.receiver
                    when (listener.kind) {
                        0 -> {
                            val estimator = receiver as BandwidthEstimator
                            synchronized(estimator) {
                                val previousType = estimator.networkType
                                // Only react to the first change, or to every change when resetting is enabled
                                if ((previousType == 0 || estimator.resetOnNetworkTypeChange) &&
                                    !(previousType == networkType && estimator.networkTypeObserver != null)
                                ) {
                                    // Beyond the rule above, an unchanged type is ignored only
                                    // once an observer exists. With no observer, even an unchanged
                                    // type is taken, and the observer is created below.
                                    estimator.networkType = networkType
                                    // Types 0, 1 and 8 are stored but start no reset. Every other
                                    // type reseeds the estimate from initialBitrateEstimate and
                                    // opens a fresh sample.
                                    if (networkType != 1 && networkType != 0 && networkType != 8) {
                                        if (estimator.networkTypeObserver == null) {
                                            estimator.networkTypeObserver =
                                                NetworkTypeObserverFactory.obtain(estimator.context)
                                        }
                                        estimator.bitrateEstimate = estimator.initialBitrateEstimate(networkType)
                                        val nowMs = SystemClock.elapsedRealtime()
                                        // The open sample's time counts only while streams are
                                        // active. For example, streamCount 1, a start at 1000 ms
                                        // and now at 1600 ms give 600, while no streams give 0.
                                        val sampleElapsedTimeMs = if (estimator.streamCount > 0) {
                                            (nowMs - estimator.sampleStartTimeMs).toInt()
                                        } else {
                                            0
                                        }
                                        val sampleBytes = estimator.sampleBytesTransferred
                                        val bitrate = estimator.bitrateEstimate
                                        // A sample is reported if it has time or bytes, or if the
                                        // bitrate differs from the last one reported, so an empty
                                        // sample with an unchanged estimate is not sent.
                                        if (sampleElapsedTimeMs != 0 || sampleBytes != 0L ||
                                            bitrate != estimator.lastReportedBitrateEstimate
                                        ) {
                                            estimator.lastReportedBitrateEstimate = bitrate
                                            estimator.eventDispatcher.notifyBandwidthSample(
                                                sampleElapsedTimeMs, sampleBytes, bitrate
                                            )
                                        }
                                        // The sample window then restarts at now, and the byte,
                                        // time and percentile state is cleared, so older samples
                                        // do not weigh on the new estimate.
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
                        else -> {
                            val estimator = receiver as SimpleBandwidthEstimator
                            synchronized(estimator) {
                                val previousType = estimator.networkType
                                // This variant accepts a change only when the type actually
                                // differs and creates no observer. The reset below matches the one
                                // in the first variant.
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
                // The scheduled task reference is dropped before firing, and fired stays true, so
                // the action runs at most once per trigger however often this kind runs.
                trigger.scheduledTask = null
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
            23 -> {
                (target as ClockFaceView).l()
            }
            25 -> {
                PlayerDockController.update(target as PlayerDockController)
            }
            26 -> {
                val liveData = target as ScopedLiveData
                val hasActiveObservers = liveData.hasActiveObservers()
                // The first run that finds the flag false sets it whatever the observer count.
                // load() starts only if that run also saw active observers, and it runs in the
                // owner's coroutine scope on liveData.dispatcher.
                if (liveData.loadStarted.compareAndSet(false, true) && hasActiveObservers) {
                    liveData.scopeOwner.coroutineScope.launch(liveData.dispatcher) {
                        liveData.load()
                    }
                }
            }
            else -> {
                val fragment = target as SPInvestorFragment
                // This is the same load-more step as kinds 27 and 28, here for SPInvestorFragment
                // and for every taskId without its own branch.
                if (fragment.canLoadMore) {
                    fragment.canLoadMore = false
                    fragment.binding.adapter?.showLoadMore()
                    fragment.fetchNextPage()
                }
            }
        }
    }
}
