/*
 * Observes events for the alerts screen, taking one value per call and returning Unit. In mode 0
 * it reads a flag saying whether more data is loading and, if it is set, appends a loader row to
 * fragment.items and notifies itemsAdapter. In the other mode it first removes a trailing loader
 * row. It then routes the ApiResult to the fragment as insights, the no_data or error message, or
 * the loader animation. Finally it stops the adapter's refreshing.
 */
package unnamed

import com.et.reader.util.Utils
import androidx.appcompat.widget.ThemeUtils

import android.content.SharedPreferences
import com.airbnb.lottie.LottieAnimationView
import com.et.reader.myet.model.response.InsightsSummary
import com.et.reader.myet.model.response.SmartInsightResponse
import com.et.reader.myet.view.fragments.SmartAlertsFragment

// Mode 0 appends the "load more" row to the list; any other mode handles a result of the insights request
class SmartAlertsObserver(
    @JvmField val fragment: SmartAlertsFragment,
    @JvmField val mode: Int
) : (Any?) -> Any? {

    /**
     * The value is cast unchecked for each mode, so a value of the wrong type, or a null in mode
     * 0, throws.
     */
    override fun invoke(value: Any?): Any? {
        when (mode) {
            0 -> {
                val items = fragment.items
                // A false value leaves the list unchanged.
                if (value as Boolean) {
                    val loaderItem = AlertListItem("Loading more data..", LoadingItemView(fragment.context))
                    loaderItem.isLoader = true
                    loaderItem.viewType = 1
                    items.add(loaderItem)
                    // The notified position is the index of the row just added; for example, a
                    // size of 5 after adding gives position 4.
                    fragment.itemsAdapter?.notifyItemHasInserted(items.size - 1)
                }
                return Unit
            }
            else -> {
                val it = value as ApiResult<*>?
                val items = fragment.items
                // Drop the trailing loader row before showing the result
                if (items.isNotEmpty()) {
                    val last = items[items.size - 1]
                    if (last is AlertListItem && last.isLoader) {
                        // The index is saved before removal so that the range notification below
                        // refers to where the loader row was.
                        fragment.removedIndex = items.size - 1
                        items.removeAt(items.size - 1)
                        fragment.adapter?.clearLoader()
                        fragment.itemsAdapter?.notifyItemRangeHasRemoved(fragment.removedIndex, 1)
                    }
                }
                if (it != null) {
                    when (it) {
                        is ApiSuccess<*> -> {
                            val response = it.value as SmartInsightResponse?
                            if (response != null && !response.insights.isNullOrEmpty())
                                fragment.showInsights(response)
                            else {
                                val summary: InsightsSummary? = fragment.summary
                                if (summary != null && summary.dataEnded)
                                    if (response != null && !response.insights.isNullOrEmpty())
                                        fragment.showInsights(response)
                                    else
                                        fragment.showEmptyMessage("no_data")
                                else
                                    fragment.showEmptyMessage("no_data")
                            }
                        }
                        is ErrorResult -> fragment.showEmptyMessage("error")
                        is LoadingState<*> -> {
                            // The loading state picks the dark or light loader animation by night
                            // theme and sets fetch status 0 on the binding.
                            val loadingView: LottieAnimationView = fragment.binding.loaderView
                            val preferences: SharedPreferences? = Utils.getmSettings()
                            loadingView.setAnimation("anim/" + if (AppUtilities.isNightTheme(fragment.requireContext())) "loader_dark_mode.json" else "loader_light_mode.json")
                            fragment.binding.setFetchStatus(0)
                        }
                        is ApiError<*> -> fragment.showEmptyMessage("error")
                    }
                } else {
                    // A null result is handled the same way as an error.
                    fragment.showEmptyMessage("error")
                }
                // Runs for every result in this mode, including the loading state.
                fragment.adapter?.stopRefreshing()
                return Unit
            }
        }
    }

}
