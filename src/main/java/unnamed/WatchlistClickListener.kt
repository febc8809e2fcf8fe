/*
 * Handles three click actions on a watchlist screen, chosen by kind: 0 opens the sort sheet, 1
 * opens the duration picker, and any other value opens search. Each branch reads its data from the
 * fragment it was created with, and the dialogs are shown through the host activity's fragment
 * manager, so the host context must be a BaseActivity or the cast throws.
 */
package unnamed

import android.content.Intent
import android.view.View
import com.et.reader.activities.BaseActivity
import com.et.reader.corporateaction.model.DurationData
import com.et.reader.models.GADimensions
import com.et.reader.scrip_view_component.data.ScripSortData
import com.et.reader.watchlist.views.DurationBottomSheetDialog
import com.et.reader.watchlist.views.WatchlistOthersFragment
import com.et.search.view.SearchActivity

class WatchlistClickListener(
    val fragment: WatchlistOthersFragment,
    val kind: Int
) : View.OnClickListener {


    override fun onClick(view: View) {
        when (kind) {
            0 -> {

                var scripSortData: ScripSortData? = null
                // A current sort is preselected only when the request holds exactly one sort
                // entry; none or several leave it null.
                if (fragment.viewModel.watchlistRequest.sort
                        ?.size == 1
                ) {
                    scripSortData = fragment.viewModel.watchlistRequest.sort
                        ?.get(0)
                }
                val items: ArrayList<ScripSortData> =
                    fragment.viewModel.items

                //Analytics Event
                AnalyticsTracker2.track(
                    "AOS Watchlist Clicks",
                    "Clicks-Sort-By",
                    "NA",
                    GADimensions.getWatchlistGaDimension("watchlist-" + fragment.sectionItem?.name),
                    AnalyticsTarget.SELDELIX
                )
                // The click is tracked even when there are no sort items; the sheet only opens
                // when items is non-empty.
                if (items.isNotEmpty()) {
                    newScripSortFragment(
                        items,
                        scripSortData,
                        ScreenerType.OtherAssets
                    ).apply {
                        // Choices made in the sheet go back to the fragment through this delegate.
                        sheetDelegate = FragmentActionListener(
                            fragment,
                            5
                        )
                    }.show(
                        (fragment.hostContext as BaseActivity)
                            .supportFragmentManager,
                        SortBottomSheetDialogFragment.simpleName
                    )
                }
            }
            1 -> {
                val durations: ArrayList<DurationData> =
                     fragment.durations
                // Every duration whose id equals the default's id is marked selected and all
                // others are cleared before the dialog opens.
                for (duration in durations) {
                    if (duration.id == fragment.defaultDuration.id) {
                        duration.isSelected = true
                    } else {
                        duration.isSelected = false
                    }
                }
                UtilityFunctions.createDurationDialog(
                    durations
                ).apply {
                    selectionListener = MultiRoleHolder2(
                        21,
                        fragment,
                        this
                    )
                }.show(
                    (fragment.hostContext as BaseActivity)
                        .supportFragmentManager,
                    DurationBottomSheetDialog.TAG
                )
                return
            }
            else -> {
                // Search opens for a result through the fragment's launcher, carrying the
                // navigation control as an extra.
                fragment.resultLauncher.launch(
                    Intent(
                        fragment.requireContext(),
                        SearchActivity::class.java
                    ).apply {
                        putExtra("SearchNaviagtionControlBundle", fragment.navigationControl)
                    }
                )
            }
        }
    }
}
