/*
 * Dispatches on `kind`: kind 0 handles a loading-visibility Boolean, and every other kind handles
 * an `ApiResult` for the feed. When the Boolean is true, kind 0 appends a locked loading row to
 * `fragment.sectionItems`. The other path removes that row when it is the last entry. It then
 * stops the refresh indicators and sends the result to the fragment's insight, refresh or error
 * handlers. Both paths rely on a locked last entry in the shared list marking the loading row.
 */
package unnamed

import unnamed.Assertions
import androidx.appcompat.widget.ThemeUtils

import com.et.reader.myet.model.response.SmartInsightResponse
import com.et.reader.myet.view.fragments.MyFeedFragment

class FeedFragmentCallback(
    private val fragment: MyFeedFragment,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        return when (kind) {
            0 -> {
                val isVisible = result as Boolean
                fragment.sectionItems.apply {
                    if (isVisible) {
                        val loadingEntry = ListEntry("Loading more data..", LoadingView(fragment.context))
                        // `locked` is how the result branch later recognises and removes this row.
                        loadingEntry.locked = true
                        loadingEntry.foldType = 1
                        add(loadingEntry)
                        // `size - 1` is the index of the entry just added: a list of 5 becomes 6,
                        // so index 5 is reported.
                        fragment.adapter?.notifyItemInsertedAt(size - 1)
                    }
                }
                Unit
            }
            else -> {
                val response = result as ApiResult<*>?
                // Drop the trailing loading entry before showing the new result
                fragment.sectionItems.apply {
                    // `isNotEmpty` prevents `get(-1)` on an empty list, and only a locked last
                    // entry is treated as the loading row.
                    if (isNotEmpty() && (get(size - 1) as ListEntry).locked) {
                        // The index is stored before removal so `refreshItem` gets the slot the
                        // loading row occupied; with 6 entries, 5 is stored.
                        fragment.pendingScrollPosition = size - 1
                        removeAt(size - 1)
                        fragment.recyclerHolder?.advancePage()
                        fragment.adapter?.refreshItem(fragment.pendingScrollPosition)
                    }
                }

                fragment.recyclerHolder?.swipeRefreshLayout?.isRefreshing = false

                if (response != null) {
                    if (response is ApiSuccess<*>) {
                        val smartResponse = response.data as SmartInsightResponse?
                        if ("no_data".equals(smartResponse?.dataStatus, ignoreCase = true)) {
                            // With a "no_data" status, insights are shown only if the summary says
                            // data has ended; otherwise the fragment refreshes.
                            val summary = fragment.viewModel.insightsSummary
                            if (summary != null && summary.dataEnded) {
                                if (smartResponse?.insights != null && smartResponse.insights!!.size > 0) {
                                    fragment.onSmartInsightsLoaded(smartResponse)
                                }
                            } else {
                                fragment.onDataRefresh()
                            }
                        } else if (smartResponse?.insights != null && smartResponse.insights!!.size > 0) {
                            fragment.onSmartInsightsLoaded(smartResponse)
                        } else {
                            fragment.onDataRefresh()
                        }
                    } else if (response is ApiError) {
                        fragment.showErrorIfEmpty()
                    } else if (response is LoadingState) {
                        // The full-page loader is shown only when there are no rows yet, so
                        // existing items stay visible.
                        if (fragment.sectionItems.size == 0) {
                            fragment.binding.loadingAnimation.setAnimation("anim/" + (if (AppUtilities.isNightTheme(fragment.fragmentContext)) "loader_dark_mode.json" else "loader_light_mode.json"))
                            fragment.binding.setPageType(0)
                        }
                    } else if (response is ErrorResult) {
                        fragment.showErrorIfEmpty()
                    } else {
                        // An unrecognised result type returns null here and skips `stopRefreshing`
                        // below.
                        Assertions.fail()
                        return null
                    }
                } else {
                    // A null result is handled the same way as an error.
                    fragment.showErrorIfEmpty()
                }

                // This runs for every handled result, after the swipe indicator was already
                // cleared above.
                fragment.recyclerHolder?.stopRefreshing()
                Unit
            }
        }
    }
}
