/*
 * Runs one of several UI and bookkeeping actions chosen by `taskId` on an untyped `target`, so one
 * `Runnable` class serves many posting sites. Each branch casts `target` to the type it needs, and
 * a target of another type makes that cast throw. Any id without a branch falls to `else`, which
 * treats the target as a `WatchlistCorpAnnouncementFragment`. The paging branches share one guard:
 * check a flag, clear it, put the adapter into a loading state and request more data. As a result,
 * a repeated run before the flag is set again does nothing.
 */
package unnamed


import `in`.slike.player.v3core.utils.SAException


import android.app.ProgressDialog
import android.content.Context
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import com.et.reader.activities.R
import com.et.reader.fragments.whatsappEnroll.TimeSlotFragment
import com.et.reader.myet.model.response.CorporateAnnouncementData
import com.et.reader.sharkPortfolio.views.SPInvestorHoldingsFragment
import com.et.reader.sharkPortfolio.views.SPKeyChangesFragment
import com.et.reader.sharkPortfolio.views.SPMostHeldFragment
import com.et.reader.sharkPortfolio.views.SPOvEntryExitFragment
import com.et.reader.sharkPortfolio.views.SPRecentDealsFragment
import com.et.reader.sharkPortfolio.views.SharkPortfolioFragment
import com.et.reader.videoShowRevamp.view.VideoDetailActivity
import com.et.reader.views.SubscribeBottomBanner
import com.et.reader.watchlist.views.WatchlistCorpAnnouncementFragment
import java.util.HashMap

class TaskRunnable2(
    val target: Any?,
    val taskId: Int
) : Runnable {

    override fun run() {
        when (taskId) {
            26 -> (target as VideoDetailActivity).getBinding().recyclerViewVideos.startPlaybackAt(0)
            // A null target is skipped. `show` is called only when the dialog is hidden, and any
            // exception it throws is recorded with Crashlytics instead of propagating.
            20 -> (target as ProgressDialog?)?.let { it: ProgressDialog ->
                try {
                    if (!it.isShowing) it.show()
                } catch (e: Exception) {
                    com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e)
                }
            }

            19 -> (target as ProgressBar?)?.visibility = View.GONE
            16 -> (target as SubscribeBottomBanner).requestLayout()
            15 -> (target as HashMap<String, String>).let { map ->
                val applicationContext = AppContextHolder.getAppContext().applicationContext
                val intPrefValue =
                    com.et.reader.util.Utils.getIntPreferences(applicationContext, "free_article_count", 0)
                // Example: a stored 0 becomes 1, which fires the first-view event and writes 1. A
                // stored 2 becomes 3, which fires the third-view event. From 3 on nothing runs, so
                // the counter stops at 3.
                if (intPrefValue < 3) {
                    val i = intPrefValue + 1
                    if (i == 1) AnalyticsTracker2.trackAsync("sng_first_article_view", map as Map<String, Any>)
                    if (i == 3) AnalyticsTracker2.trackAsync("sng_third_article_view", map as Map<String, Any>)
                    com.et.reader.util.Utils.writeToPreferences(AppContextHolder.getAppContext(), "free_article_count", i)
                }
            }

            12 -> (target as VideoPlayerManager).let { manager ->
                manager.listener?.onError(
                    SAException(
                        TrackingUtils.getMessage(
                            manager.listener,
                            R.string.slk_no_internet
                        ), 409
                    )
                )
            }

            7 -> (((target as ContentChangeObserver).target as Context).getSystemService(Context.AUDIO_SERVICE) as AudioManager?)?.let {
                val j =
                    it.getStreamVolume(AudioManager.STREAM_MUSIC)
                Handler(
                    Looper.getMainLooper()
                ).post(FlagRunnable(j, 0))
                var i =
                    (j * 100.0 / it.getStreamMaxVolume(AudioManager.STREAM_MUSIC).toFloat()).toInt()
                val settings: `in`.slike.player.v3core.configs.PlayerConfig =
                    PlayerRegistry.instance.getSettings()
                // Caps the value so the stored player volume never exceeds 100, even when the
                // current volume exceeds the reported maximum.
                if (i > 100) i = 100
                settings.playerVolume = i
            }

            8 -> (target as SharkPortfolioFragment).blockerView?.playVideoDisclaimer()

            10 -> (target as FacebookVideoPlayer).let {
                // Posted by FacebookPlayerJsBridge.onLoaded: the page gets the configured volume and
                // the current state is reported again.
                it.webView?.setVolume(PlayerRegistry.instance.getPlayerSettings().playerVolume)
                it.notifyState(it.playbackState)
            }

            // Clearing the flag before fetching makes a second run ignored until the fragment sets
            // `isLoading` again. The branches for ids 0, 1, 2 and 4 follow the same order with
            // their own flags.
            3 -> (target as SPOvEntryExitFragment).let { fragment ->
                if (fragment.isLoading) {
                    fragment.isLoading = false
                    fragment.binding.adapter?.setLoading()
                    fragment.fetchPage()
                }
            }
            0 -> (target as SPInvestorHoldingsFragment).let { fragment ->
                if (fragment.hasMorePages) {
                    fragment.hasMorePages = false
                    fragment.adapter.setLoading()
                    fragment.loadHoldings()
                }
            }
            1 -> (target as SPKeyChangesFragment).let { fragment ->
                if (fragment.pendingRefresh) {
                    fragment.pendingRefresh = false
                    fragment.adapterLazy.value.setLoading()
                    fragment.requestPage()
                }
            }
            2 -> (target as SPMostHeldFragment).let { fragment ->
                if (fragment.isRefreshing) {
                    fragment.isRefreshing = false
                    fragment.binding.adapter?.setLoading()
                    fragment.fetchPage()
                }
            }
            4 -> (target as SPRecentDealsFragment).let { fragment ->
                if (fragment.hasLoadedDeals) {
                    fragment.hasLoadedDeals = false
                    fragment.dealsAdapter.setLoading()
                    fragment.requestDeals()
                }
            }
            // Passes a new `Exception` with no message to the callback.
            21 -> (target as BitmapCallback).onError(Exception())
            24 -> (target as TimeSlotFragment).hasSelection = false
            else ->
                if ((target as WatchlistCorpAnnouncementFragment).isLoading) {
                    target.isLoading = false
                    // Add loader
                    target.binding.adapter?.run {
                        isLoading = true
                        dataList.add(CorporateAnnouncementData.Announcement(viewType = "loadMore"))
                        // The loader row was just appended, so its index is `dataList.size - 1`.
                        notifyItemInserted(dataList.size - 1)
                    }
                    target.viewModel.fetchAnnouncements()
                }
        }
    }
}
