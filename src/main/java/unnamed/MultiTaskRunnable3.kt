/*
 * Runs one small UI task on target, chosen by taskId, with target cast to the type that task
 * expects; a mismatched target throws ClassCastException and an unlisted taskId does nothing.
 * Tasks 5, 6 and 7 are load-more steps for three market mood fragments. Each runs only while
 * canLoadMore is true, clears it, shows the adapter's loading row and asks the view model for the
 * next page. Task 22 pauses the current quick-reads story, and each of the rest makes one call on
 * a view, player or fragment.
 */
package unnamed


import android.widget.ImageView

import androidx.lifecycle.viewModelScope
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

import `in`.slike.player.ui.PlayerControl
import `in`.slike.player.ui.views.PlayerView


import kotlinx.coroutines.launch

/**
 * Runs one of several small tasks on [target]; [taskId] selects which one.
 */
class MultiTaskRunnable3(
    val target: Any,
    val taskId: Int
) : Runnable {
    override fun run() {
        when (taskId) {
            5 -> {
                val fragment = target as MBAdvanceDeclineFragment
                if (fragment.canLoadMore) {
                    // Cleared before the fetch, so a second run posted before something sets it
                    // true again does nothing.
                    fragment.canLoadMore = false
                    fragment.binding.adapter?.setLoading()
                    // position must be a valid index into MarketPeriod.entries; anything else
                    // throws ArrayIndexOutOfBoundsException.
                    val filter = MarketPeriod.entries[fragment.position]
                    val viewModel = fragment.viewModel
                    val sectionItem: MBSectionItem? = fragment.mbSectionItem
                    // Null filter values are dropped and the rest copied into a mutable list; with
                    // no filterDataInput the argument is null.
                    viewModel.getDataList(sectionItem?.du, fragment.filterDataInput?.filterValue?.filterNotNull()?.toMutableList(), filter.value, false)
                }
            }
            6 -> {
                val fragment = target as MBOverviewFragment
                if (fragment.canLoadMore) {
                    fragment.canLoadMore = false
                    val adapter = fragment.binding.adapter
                    if (adapter != null) {
                        // Placeholder row shown while the next page loads, appended last (with
                        // 10 rows, the add makes 11 and row 10 is reported inserted).
                        adapter.setLoading()
                    }
                    val viewModel = fragment.viewModel
                    val sectionItem: MBSectionItem? = fragment.mbSectionItem
                    // Captured before the fetch so it uses the section and filter as they were
                    // when load-more fired.
                    val sectionUrl = sectionItem?.du
                    val items = fragment.filterDataInput?.filterValue?.filterNotNull()?.toMutableList()
                    viewModel.getOverviewDataList(sectionUrl, items, false)
                }
            }
            7 -> {
                val fragment = target as MBPeriodicFragment
                if (fragment.canLoadMore) {
                    fragment.canLoadMore = false
                    fragment.binding.adapter?.setLoading()
                    // selectedPosition must be a valid index into ChartPeriod.values().
                    val period = ChartPeriod.values()[fragment.selectedPosition]
                    val viewModel = fragment.viewModel
                    val sectionItem: MBSectionItem? = fragment.mbSectionItem
                    // Unlike tasks 5 and 6, the filter list is passed as it is, nulls included.
                    viewModel.loadSummaries(sectionItem?.du, fragment.filterData?.filterValue, period.label, false)
                }
            }
            12 -> {
                (target as MemePlayer).started = false
            }
            14 -> {
                (target as MyFeedFragment).binding.setShowNewFeedNudge(false)
            }
            20 -> {
                (target as PlayerControl).hideControl(false)
            }
            22 -> {
                val adapter = target as QuickReadsAdapter
                // actionListener acts as the story pager, and storyIndex picks the current story
                // in both of its lists.
                val pager = adapter.actionListener
                (pager.progressViews.get(pager.storyIndex) as CustomStoryProgressView).pause()
                val storyAdapter = (pager.storyRecyclerViews.get(pager.storyIndex) as RecyclerView).adapter
                (storyAdapter as QuickReadsAdapter).expandedStates.put(pager.storyPosition, true)
                // Reported as a hold action while the story stays paused.
                pager.fireAnalytics(PlayerAction.HOLD_SCREEN)
                (adapter.imageViewCache.get(adapter.lastPosition) as ImageView).setImageResource(R.drawable.ic_play_qr)
            }
            // Only asks for a new layout pass; no view state is changed here.
            24 -> {
                (target as ReferralFooterView).requestLayout()
            }
        }
    }
}
