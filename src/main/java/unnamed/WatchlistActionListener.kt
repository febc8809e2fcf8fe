/*
 * Handles a click on one action control of a screener detail screen, with the action fixed at
 * construction. onClick reads the fragment's view model and either calls it directly, hands work
 * to the fragment, or opens a sheet or screen through the private helpers. Save, settings and
 * bookmark check login first and send the user to the fragment's login screen when logged out. The
 * sort sheet and the edit sheet feed the user's choice back into the view model's request or the
 * fragment's callbacks.
 */
package unnamed

import android.content.Intent
import android.view.View
import androidx.lifecycle.viewModelScope
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.feed.RootFeedManager
import com.et.reader.recos.activity.BRRecosFilterActivity
import com.et.reader.scrip_view_component.data.ScripSortData
import com.et.reader.scrip_view_component.widget.ScripEditBottomSheet
import com.et.reader.scrip_view_component.widget.ScripEditDialogUiModel
import com.et.reader.util.Utils
import com.et.reader.watchlist.models.ScripSettingsUrl

/**
 * The action codes are 0 for query filter, 1 share, 2 save, 3 edit, 4 filter, 5 sort,
 * 6 settings, 7 info and 8 bookmark.
 */
class WatchlistActionListener(
    val fragment: ScreenerDetailFragment,
    val action: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val viewModel = fragment.viewModel
        when (action) {
            0 -> viewModel.saveFilter("manage")
            1 -> fragment.onShareClicked()
            2 -> {
                viewModel.sendScreenerClick("Screener-Save-Intiated")
                // The save click is logged before the login check, so it is sent even when the
                // user is redirected to log in.
                if (Utils.isUserLoggedIn()) viewModel.saveScreener() else fragment.openLoginScreen()
            }
            3 -> openEditBottomSheet()
            4 -> openFilterScreen()
            5 -> openSortBottomSheet()
            6 -> openSettingsScreen()
            7 -> {
                // Navigation is posted only when the filter data and its view detail are both
                // present; otherwise the click does nothing.
                viewModel.filterLiveData.value?.viewDetail?.let { viewModel.screenerNavigation.postValue(it) }
            }
            else -> {
                // Any action value not matched above, not only 8, lands in this bookmark branch.
                if (!Utils.isUserLoggedIn()) {
                    fragment.openLoginScreen()
                    return
                }
                // The tag is 1 when not bookmarked (add) and 0 when bookmarked (remove).
                val bookmarkAction = v?.getTag(R.string.tag_save) as Int
                // A tag of 1 logs an add and any other value logs a removal; the same value is
                // passed to the request lambda launched below.
                viewModel.sendScreenerClick(if (bookmarkAction == 1) "Screener-Bookmark" else "Screener-Remove Bookmark")
                // The bookmark request runs in the view model's coroutine scope rather than in the
                // click handler.
                CoroutineLauncher.launch(viewModel.viewModelScope, null, null, ScreenerRequestLambda(viewModel, bookmarkAction, null, 1), 3)
            }
        }
    }

    private fun openEditBottomSheet() {
        val model = ScripEditDialogUiModel(
            fragment.getString(R.string.edit_screener),
            fragment.getString(R.string.edit_filter),
            fragment.getString(R.string.rename),
            fragment.getString(R.string.delete_screener)
        )
        val sheet = ScripEditBottomSheet.getInstance(model)
        val callbacks = ScreenerFragmentCallbacks(fragment, 3)
        // The index of the chosen edit row is forwarded to a callbacks object built for this
        // fragment with kind 3.
        sheet.setScripEditClickListener { callbacks.onIndexChanged(it) }
        sheet.show(fragment.parentFragmentManager, ScripEditBottomSheet.TAG)
    }

    private fun openFilterScreen() {
        fragment.viewModel.sendScreenerClick("Screener-Global Filter")
        val intent = Intent(fragment.context, BRRecosFilterActivity::class.java)
        intent.putExtra("filterUrl", RootFeedManager.getInstance().screenerFilter?.fu)
        // The update flag goes in as a nullable Int: "12" gives 12, while a missing filter or a
        // non-numeric value gives null.
        intent.putExtra("fu_upd", RootFeedManager.getInstance().screenerFilter?.fuUpd?.toIntOrNull())
        fragment.secondResultLauncher.launch(intent)
    }

    private fun openSortBottomSheet() {
        fragment.viewModel.sendScreenerClick("Screener-Sort By")
        val request = fragment.viewModel.screenerRequest.value
        val sortList = ArrayList<ScripSortData>()
        // The sort fields are copied into a fresh list, and with no fields the sheet is not shown
        // at all.
        sortList.addAll(fragment.mScripComponentView.sortFields ?: emptyList())
        if (sortList.isEmpty()) return
        // A default sort is preselected only when the request holds exactly one sort condition.
        val defaultSort = if (request?.sort?.size == 1) request.sort?.get(0) else null
        newScripSortFragment(sortList, defaultSort, ScreenerType.Screener).apply {
            sheetDelegate = object : SortCallback {
                override fun onSortSelected(item: ScripSortData) {
                    fragment.viewModel.screenerRequest.value?.run {
                        // A selection replaces the whole sort list with that one item, republishes
                        // the same request object through setValue and posts true to
                        // resultLiveData; with a null request the selection is dropped.
                        sort = arrayListOf(item)
                        fragment.viewModel.screenerRequest.setValue(this)
                        fragment.viewModel.resultLiveData.postValue(true)
                    }
                }
            }
        }.show(
            (fragment.hostContext as BaseActivity).supportFragmentManager,
            SortBottomSheetDialogFragment.simpleName
        )
    }

    private fun openSettingsScreen() {
        fragment.viewModel.sendScreenerClick("Screener-View Settings")
        if (!Utils.isUserLoggedIn()) {
            fragment.openLoginScreen()
            return
        }
        val baseUrl = RootFeedManager.getInstance().screenerBaseUrl
        // All five endpoints append a fixed path to the screener base url, so a base of "b" gives
        // "b/saveViewName" and so on.
        val settingUrls = ScripSettingsUrl(
            "$baseUrl/saveViewName",
            "$baseUrl/getViewBySsoId",
            "$baseUrl/saveOrderView",
            "$baseUrl/removeviewbyid",
            "$baseUrl/getScreenerSelectCategoryFieldMapping"
        )
        (fragment.hostContext as BaseActivity).changeFragment(
            ScripViewSettingsFragment.getInstance(settingUrls, ScreenerType.Screener, fragment),
            null,
            false,
            false
        )
    }
}
