/*
 * Handles clicks on the watchlist toolbar, where the action code picks the target: 0 opens the
 * sort sheet, 1 the duration sheet, 2 the settings screen, and any other value the search screen.
 * Each path reads and writes state on the fragment, such as its view model request, its duration
 * list and its section item.
 */
package unnamed

import android.content.Intent
import android.view.View
import com.et.reader.activities.BaseActivity
import com.et.reader.scrip_view_component.data.ScripSortData
import com.et.reader.watchlist.models.ScripSettingsUrl
import com.et.reader.watchlist.views.DurationBottomSheetDialog
import com.et.reader.watchlist.views.WatchlistHomeFragment
import com.et.search.view.SearchActivity

class WatchlistToolbarClickListener(
    val fragment: WatchlistHomeFragment,
    val action: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when(action) {
            0 -> {
                openSortBottomSheet()
            }
            1 -> {
                openDurationBottomSheet()
            }
            2 -> {
                openSettingsScreen()
            }
            else -> {
                openSearchActivity()
            }
        }
    }

    private fun openSettingsScreen() {
        // Settings open only for a logged-in user with a section item; otherwise the click does
        // nothing and is not tracked.
        if(!com.et.reader.util.Utils.isUserLoggedIn() || fragment.sectionItem == null)
            return
        fragment.trackClick("View Setting", "WL:watchlist-stocks")

        // The filter URL falls back to a fixed screener mapping endpoint when the section item has
        // none.
        val settingUrls = ScripSettingsUrl(
            fragment.sectionItem!!.createUrl,
            fragment.sectionItem!!.defaultUrl,
            fragment.sectionItem!!.updateUrl,
            fragment.sectionItem!!.deleteUrl,
            fragment.sectionItem!!.filterUrl ?: "https://screener.example/screener/getScreenerSelectCategoryFieldMapping"
        )

        (fragment.hostContext as BaseActivity).changeFragment(
            ScripViewSettingsFragment.getInstance(settingUrls,ScreenerType.Watchlist,fragment),
            null,
            false,
            true,
            false
        )
    }

    private fun openSearchActivity() {
        fragment.trackClick("Search", "Search")
        val intent = Intent(fragment.requireContext(), SearchActivity::class.java)
        intent.putExtra("SearchNaviagtionControlBundle",fragment.navigationControl)
        // Launched through the fragment's result launcher, so the search result returns to the
        // fragment.
        fragment.activityResultLauncher.launch(intent)
    }

    private fun openDurationBottomSheet() {
        val durationList = fragment.durations
        // Marks exactly the durations whose id matches the current default, changing the
        // fragment's list in place before the sheet shows it.
        for (item in durationList) {
            item.isSelected =item.id==fragment.defaultDuration.id
        }
        DurationSheetFactory.newInstance(durationList).apply {
            selectionListener = WatchlistDurationListener(fragment, this)
        }.show(
            (fragment.hostContext as BaseActivity)
                .supportFragmentManager, DurationBottomSheetDialog.TAG
        )
    }

    private fun openSortBottomSheet() {
        val sortList = ArrayList<ScripSortData>()
        var defaultSort: ScripSortData? = null
        val condition = fragment.viewModel.watchlistRequestData.value?.sort
        // A default sort is preselected only when the current request has exactly one sort; none
        // or several leave it null.
        if (condition?.size == 1) {
            defaultSort = fragment.viewModel.watchlistRequestData.value?.sort?.get(0)
        }

        sortList.addAll(fragment.mScriptComponentView.getSortFields() ?: emptyList())

        fragment.trackClick("Sort-By", "NA")

        // The click is tracked even when no sort fields exist, and in that case no sheet opens.
        if (sortList.isNotEmpty()) {
            newScripSortFragment(sortList, defaultSort,ScreenerType.Watchlist)
                .apply {
                    sheetDelegate = object: SortCallback{
                        override fun onSortSelected(item: ScripSortData) {
                            // A duration that shares the chosen sort's id becomes the new default
                            // duration.
                            fragment.durations.filter { it.id.equals(item.id) }.firstOrNull()?.let { fragment.defaultDuration = it }

                            // The request's sort list is replaced by the single chosen item, and
                            // the request is sent back to the view model. With no request value
                            // nothing happens.
                            fragment.viewModel.watchlistRequestData.value?.run {
                                this.sort?.run {
                                    clear()
                                    add(item)
                                }
                                fragment.viewModel.updateWatchlistScripRequest(this)
                            }
                        }
                    }
                }.show(
                    (fragment.hostContext as BaseActivity).supportFragmentManager,
                    SortBottomSheetDialogFragment.simpleName
                )
        }
    }
}
