package unnamed

import com.et.reader.scrip_view_component.data.ScripSortData
import com.et.reader.watchlist.views.WatchlistOthersFragment

/**
 * Sort sheet callback of the watchlist's other-assets page (WatchlistClickListener, kind 5): the
 * chosen sort replaces the request's sort conditions and the section loads again with it.
 */
class FragmentActionListener(
    private val fragment: WatchlistOthersFragment,
    private val kind: Int
) : SortCallback {

    override fun onSortSelected(scripSortData: ScripSortData) {
        val request = fragment.viewModel.watchlistRequest
        val sort = request.sort ?: ArrayList<ScripSortData>().also { request.sort = it }
        sort.clear()
        sort.add(scripSortData)
        fragment.refreshFeed()
    }
}
